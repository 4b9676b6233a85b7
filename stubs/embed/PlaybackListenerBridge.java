// Stand-in for the YouTube player's bridge that passes playback events to a c_2.c_3.
package embed;

import com.google.android.youtube.player.c_2;

public class PlaybackListenerBridge {
    public final c_2.c_3 listener;

    public PlaybackListenerBridge(EmbeddedPlayer player, c_2.c_3 listener) {
        this.listener = listener;
    }
}
