// Stand-in for the ad SDK's interstitial load callback.
package interstitial;

import ads.LoadFailure;

public abstract class FullScreenAdLoadCallback {
    public abstract void onFailedToLoad(LoadFailure error);

    public abstract void onLoaded(Object ad);
}
