package com.prisario.bpl_schedule;

import android.app.Application;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.b_2;

/**
 * Builds the app's Picasso once per process, with b_2 serving the bundled file:///android_asset/
 * images.
 */
public class ScheduleApplication extends Application {
    private static boolean picassoSet;

    @Override
    public void onCreate() {
        super.onCreate();
        if (!picassoSet) {
            picassoSet = true;
            Picasso.setSingletonInstance(new Picasso.Builder(this).addRequestHandler(new b_2(this)).build());
        }
    }
}
