// Stand-in for the ad SDK's banner (see com.google.android.gms.ads.b_2).
package ads;

import android.content.Context;

public class BannerView extends com.google.android.gms.ads.b_2 {
    public BannerView(Context context) {
        super(context);
    }
}
