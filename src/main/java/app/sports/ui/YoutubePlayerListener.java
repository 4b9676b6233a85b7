/*
 * One shared instance of an ad SDK initialization listener that does nothing when initialization
 * finishes.
 */
package app.sports.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class YoutubePlayerListener implements OnInitializationCompleteListener {
    public static final YoutubePlayerListener INSTANCE = new YoutubePlayerListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
    }
}
