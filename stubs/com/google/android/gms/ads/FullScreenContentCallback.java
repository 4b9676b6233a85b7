// Stand-in for the ad SDK's full-screen content callback.
package com.google.android.gms.ads;

/**
 * All three methods are abstract here; in the SDK they default to doing nothing.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdFailedToShowFullScreenContent(AdError error);

    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();
}
