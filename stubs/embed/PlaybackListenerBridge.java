// Stand-in for the YouTube player's bridge that passes playback events to a PlaybackEventListener.
package embed;

import com.google.android.youtube.player.YouTubePlayer;

public class PlaybackListenerBridge {
    public final YouTubePlayer.PlaybackEventListener listener;

    public PlaybackListenerBridge(EmbeddedPlayer player, YouTubePlayer.PlaybackEventListener listener) {
        this.listener = listener;
    }
}
