/*
 * Single shared instance of an empty ad SDK initialization callback, so the SDK can be started
 * without handling its result.
 */
package app.sports.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PointTableListener implements OnInitializationCompleteListener {
    public static final PointTableListener INSTANCE = new PointTableListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
    }
}
