package com.prisario.bpl_schedule;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.sports.ui.DelayedTask;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final YoutubePlayerActivity owner;

    public InterstitialCallback(YoutubePlayerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad shows, so the shown ad is not kept.
        owner.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A replacement ad starts loading and the player is made visible again; DelayedTask runs on
        // the main thread 500 ms later.
        owner.loadInterstitialAd();
        owner.playerView.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this), 500);
    }
}
