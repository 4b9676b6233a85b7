// Stand-in for the ad SDK's banner size.
package ads;

import android.content.Context;

public class BannerSize {
    public static BannerSize adaptiveFor(Context context, int width) {
        return new BannerSize();
    }
}
