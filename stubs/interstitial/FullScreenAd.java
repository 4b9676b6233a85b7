// Stand-in for the ad SDK's interstitial: a load always delivers an ad, and showing it reports
// shown, then dismissed, as if the user closed it at once.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.ContentCallback;
import ads.LoadRequest;

public class FullScreenAd {
    private ContentCallback callback;

    public static void load(Context context, String unitId, LoadRequest request, FullScreenAdLoadCallback callback) {
        callback.onLoaded(new FullScreenAd());
    }

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onShown();
        callback.onDismissed();
    }
}
