// Stand-in for the YouTube player view: it plays nothing; initializing through g creates an
// EmbeddedPlayer and reports success, and hiding the view pauses playback.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import embed.EmbeddedPlayer;

public class YouTubePlayerView extends FrameLayout implements c_2.d_2 {
    public final Initializer g = new Initializer();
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
        public void b(YouTubePlayerView view, String developerKey, c_2.b_2 listener) {
            view.player = new EmbeddedPlayer();
            listener.b(view, view.player, false);
        }
    }
}
