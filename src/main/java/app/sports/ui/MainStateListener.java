/*
 * Shared no-op listener for ad SDK initialization; the status it receives is ignored, so startup
 * triggers no follow-up work.
 */
package app.sports.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainStateListener implements OnInitializationCompleteListener {
    public static final MainStateListener INSTANCE = new MainStateListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
    }
}
