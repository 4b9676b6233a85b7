/*
 * Configures the shared image loader when the process starts.
 */
package com.prisario.bpl_schedule;

import android.app.Application;

import com.squareup.picasso.Picasso;

/**
 * Builds the app's Picasso once per process, with AssetRequestHandler serving the bundled
 * file:///android_asset/ images.
 */
public class ScheduleApplication extends Application {
    /**
     * Picasso.setSingletonInstance throws if a singleton already exists, and Robolectric creates a
     * new Application for each test in the same JVM. This static flag keeps a second onCreate from
     * calling it again.
     */
    private static boolean picassoSet;

    @Override
    public void onCreate() {
        super.onCreate();
        if (!picassoSet) {
            picassoSet = true;
            Picasso.setSingletonInstance(
                    new Picasso.Builder(this).addRequestHandler(new AssetRequestHandler(this)).build());
        }
    }
}
