// Stand-in for the ad SDK's banner view: an empty View that loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import ads.BannerSize;
import ads.LoadRequest;

public class b_2 extends View {
    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(BannerSize size) {
    }

    /** Loads an ad. */
    public void b(LoadRequest request) {
    }

    /** Destroys the banner. */
    public void a() {
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }
}
