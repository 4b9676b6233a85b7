// Stand-in for the ad SDK (a service that is not rebuilt): initializing reports back at once.
package ads;

import android.content.Context;

public final class AdsSdk {
    public static void initialize(Context context, k2.c_2 listener) {
        listener.a(new k2.b_2());
    }
}
