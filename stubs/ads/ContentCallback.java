// Stand-in for the ad SDK's full-screen content callback.
package ads;

public abstract class ContentCallback {
    public abstract void onShowFailed(AdFailure error);

    public abstract void onShown();

    public abstract void onDismissed();
}
