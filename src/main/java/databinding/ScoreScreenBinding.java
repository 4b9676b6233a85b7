/*
 * Looks up the progress bar, the error layout and the list of a server-loaded screen once, from
 * the inflated root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.prisario.bpl_schedule.R;

/**
 * The views of a list loaded from the server (layouts activity_schedules and activity_point_table;
 * the point table has no progressBar or errorLayout).
 */
public final class ScoreScreenBinding {
    public final View rootView;
    public final ProgressBar progressBar;
    public final LinearLayout errorLayout;
    public final RecyclerView recyclerView;

    public ScoreScreenBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an absent id, so on the point table progressBar and
        // errorLayout are null and must not be touched there.
        progressBar = rootView.findViewById(R.id.progressBar);
        errorLayout = rootView.findViewById(R.id.errorLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }
}
