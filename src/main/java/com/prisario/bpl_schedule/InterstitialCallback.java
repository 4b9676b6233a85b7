package com.prisario.bpl_schedule;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.emoji2.text.k_2;

import ads.AdFailure;
import ads.ContentCallback;

public class InterstitialCallback extends ContentCallback {
    public final YoutubePlayerActivity owner;

    public InterstitialCallback(YoutubePlayerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onShowFailed(AdFailure adError) {

    }

    @Override
    public void onShown() {
        // Cleared as soon as the ad shows, so the shown ad is not kept.
        owner.interstitialAd = null;
    }

    @Override
    public void onDismissed() {
        // A replacement ad starts loading and the player is made visible again; k_2 runs on the
        // main thread 500 ms later.
        owner.loadInterstitialAd();
        owner.playerView.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new k_2(this), 500);
    }
}
