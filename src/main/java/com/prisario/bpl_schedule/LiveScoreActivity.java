/*
 * Loads the link passed in the live_score_link extra into a WebView and lets a pull-to-refresh
 * gesture reload it through ScoreLoadListener.
 */
package com.prisario.bpl_schedule;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.MobileAds;

import app.sports.ui.LiveScoreListener;
import app.sports.ui.ScoreLoadListener;

/**
 * Shows the page of the live score link; pulling down reloads it.
 */
public class LiveScoreActivity extends AppCompatActivity {
    public SwipeRefreshLayout swipeRefreshLayout;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        webView = findViewById(R.id.webView);
        MobileAds.initialize(this, LiveScoreListener.INSTANCE);
        // MainActivity fills this extra from its settings response.
        webView.loadUrl(getIntent().getStringExtra("live_score_link"));
        // ScreensTest expects one pull to call reload once and to leave the spinner stopped
        // afterwards.
        swipeRefreshLayout.setOnRefreshListener(new ScoreLoadListener(this));
    }
}
