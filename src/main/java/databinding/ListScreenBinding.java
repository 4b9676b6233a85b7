/*
 * Holds the three views of the banner-over-list layout so PlayersActivity can reach them without
 * repeated lookups.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a list under a banner (layout activity_teams).
 */
public final class ListScreenBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final RecyclerView recyclerViewId;

    /**
     * The int parameter is accepted and ignored; PlayersActivity passes 1.
     */
    public ListScreenBinding(RelativeLayout rootView, LinearLayout adView, RecyclerView recyclerViewId, int unused) {
        this.rootView = rootView;
        this.adView = adView;
        this.recyclerViewId = recyclerViewId;
    }
}
