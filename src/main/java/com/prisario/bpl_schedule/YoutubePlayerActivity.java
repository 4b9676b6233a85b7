/*
 * Plays a video in a fullscreen YouTube player and shows interstitial ads around it. When
 * initialization succeeds, the listener loads the video ID passed in the launching intent and
 * configures fullscreen, minimal style and a playback listener through the embedded player's
 * service. Interstitials load into a shared field that InterstitialCallback clears once the ad
 * shows; after dismissal it calls loadInterstitialAd to refill it. A single-thread scheduler runs
 * DelayedTask every 240 seconds until onDestroy shuts it down.
 */
package com.prisario.bpl_schedule;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import app.sports.ui.DelayedTask;

import embed.EmbeddedPlayer;
import embed.PlaybackListenerBridge;
import embed.PlayerException;

import support.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class YoutubePlayerActivity extends com.google.android.youtube.player.YouTubeBaseActivity {
    /**
     * Null until a load succeeds, after a failed load, and after the ad has been shown.
     */
    public InterstitialAd interstitialAd;
    public YouTubePlayerView playerView;
    public YouTubePlayer player;
    public ScheduledExecutorService executor;
    public static final int DEFAULT_INDEX = 0;


    /**
     * Loading is asynchronous: the method returns at once and the callback later sets or clears
     * interstitialAd, and MobileAds.initialize is called on every load.
     */
    public final void loadInterstitialAd() {
        MobileAds.initialize(this, initializationStatus -> {
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        InterstitialAd.load(this, getString(R.string.adMobInterstitial), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The full-screen callback is attached as soon as the ad arrives, so the show and
                // dismiss hooks apply to every ad this method loads.
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback(YoutubePlayerActivity.this));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        // view declaring
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        playerView = findViewById(R.id.YouTubePlayerViewId);
        playerView.setVisibility(View.VISIBLE);


        // player initializing
        YouTubePlayer.OnInitializedListener initListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(
                    YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

                // The video ID comes from the launching intent's extras under "live_stream_link",
                // and DEFAULT_INDEX, zero, is passed as the second argument.
                String liveId = getIntent().getExtras().getString("live_stream_link");
                EmbeddedPlayer youTubePlayerImpl = (EmbeddedPlayer) player;
                // Each service call rethrows a RemoteException as PlayerException, so a failure
                // aborts the remaining setup steps.
                try {
                    youTubePlayerImpl.service.loadVideo(liveId, DEFAULT_INDEX);
                } catch (RemoteException e) {
                    throw new PlayerException(e);
                }
                try {
                    youTubePlayerImpl.service.setShowFullscreenButton(false);
                } catch (RemoteException e) {
                    throw new PlayerException(e);
                }
                try {
                    youTubePlayerImpl.service.setFullscreen(true);
                } catch (RemoteException e) {
                    throw new PlayerException(e);
                }
                // The player is stored only after the load and fullscreen calls succeed; if an
                // earlier call throws, the field stays unset.
                YoutubePlayerActivity.this.player = player;
                try {
                    youTubePlayerImpl.service.setPlayerStyle("MINIMAL");
                } catch (RemoteException e) {
                    throw new PlayerException(e);
                }

                YouTubePlayer.PlaybackEventListener playbackListener = new YouTubePlayer.PlaybackEventListener() {};
                try {
                    youTubePlayerImpl.service.setPlaybackEventListener(
                            new PlaybackListenerBridge(youTubePlayerImpl, playbackListener));
                } catch (RemoteException e) {
                    throw new PlayerException(e);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult error) {
                //Handle onInitializationFailure
                Toast.makeText(YoutubePlayerActivity.this, "Failed to Load videos", Toast.LENGTH_SHORT).show();
            }
        };
        // The key string must be non-empty before it is passed to the initializer along with the
        // listener.
        Utils.checkNotEmpty("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
        playerView.initializer.initialize(playerView, "YOUR_YOUTUBE_API_KEY", initListener);
        playerView.setClipToPadding(true);

        // This is the first interstitial load; later loads start from InterstitialCallback after
        // an ad is dismissed.
        loadInterstitialAd();
        // runs a periodic task every 240 seconds
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
            executor.scheduleAtFixedRate(new DelayedTask(this), 240L, 240L, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onDestroy() {
        // shutdown stops further scheduled runs, and the field is cleared so the null check in
        // onCreate holds.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        super.onDestroy();
    }
}
