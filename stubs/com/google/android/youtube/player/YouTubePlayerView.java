// Stand-in for the YouTube player view: it plays nothing; initializing through its initializer
// creates an EmbeddedPlayer and reports success, and hiding the view pauses playback.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import embed.EmbeddedPlayer;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public final Initializer initializer = new Initializer();
    private EmbeddedPlayer player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE && player != null) {
            player.service.playing = false;
        }
    }

    public static class Initializer {
        /**
         * Ignores the developer key and always reports success with wasRestored false.
         */
        public void initialize(YouTubePlayerView view, String developerKey, YouTubePlayer.OnInitializedListener listener) {
            view.player = new EmbeddedPlayer();
            listener.onInitializationSuccess(view, view.player, false);
        }
    }
}
