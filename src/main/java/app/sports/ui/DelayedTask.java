/*
 * Bundles three deferred actions into one Runnable, chosen by the constructor that built it: kind
 * records that choice, target holds the constructor's argument, and run casts target back
 * according to kind. An instance may be run off the UI thread, so kind 1 moves onto the activity's
 * UI thread before it touches any view.
 */
package app.sports.ui;

import android.os.RemoteException;
import android.view.View;

import com.prisario.bpl_schedule.InterstitialCallback;
import com.prisario.bpl_schedule.YoutubePlayerActivity;

import embed.EmbeddedPlayer;
import embed.PlayerException;

/**
 * The app's delayed tasks. kind 0 loads a ProgressActivity's screen again (after Retry). kind 1
 * (every 240 s, off the UI thread) hides the player and shows the loaded interstitial on the UI
 * thread. kind 2 (after the ad closes) resumes playback.
 */
public final class DelayedTask implements Runnable {
    /**
     * Only 0, 1 or 2 can be set, fixed by the constructor; run treats every value other than 0 and
     * 1 as 2.
     */
    public final int kind;

    public final Object target;

    public DelayedTask(ProgressActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DelayedTask(YoutubePlayerActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public DelayedTask(InterstitialCallback callback) {
        this.kind = 2;
        this.target = callback;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ProgressActivity) target).recreate();
        } else if (kind == 1) {
            YoutubePlayerActivity activity = (YoutubePlayerActivity) target;
            activity.runOnUiThread(() -> {
                // The player is hidden first: the ad reports its dismissal, which shows the player
                // again, once it is closed.
                if (activity.interstitialAd != null) {
                    activity.playerView.setVisibility(View.GONE);
                    activity.interstitialAd.show(activity);
                }
            });
        } else {
            try {
                ((EmbeddedPlayer) ((InterstitialCallback) target).owner.player).service.play();
            } catch (RemoteException e) {
                // run cannot throw checked exceptions, so the RemoteException from the player
                // service is rethrown wrapped in the unchecked PlayerException.
                throw new PlayerException(e);
            }
        }
    }
}
