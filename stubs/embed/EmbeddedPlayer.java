// Stand-in for the YouTube player's implementation: its service plays nothing but keeps what it
// was told.
package embed;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

public class EmbeddedPlayer implements YouTubePlayer {
    public final Service service = new Service();

    public static class Service {
        public String videoId, style;
        public boolean fullscreen, showFullscreenButton = true, playing;
        public PlaybackListenerBridge listener;

        /**
         * Ignores startMillis, though the player API's loadVideo starts at that offset.
         */
        public void loadVideo(String id, int startMillis) throws RemoteException {
            videoId = id;
            playing = true;
        }

        public void play() throws RemoteException {
            playing = true;
        }

        public void setShowFullscreenButton(boolean show) throws RemoteException {
            showFullscreenButton = show;
        }

        public void setFullscreen(boolean fullscreen) throws RemoteException {
            this.fullscreen = fullscreen;
        }

        public void setPlayerStyle(String style) throws RemoteException {
            this.style = style;
        }

        public void setPlaybackEventListener(PlaybackListenerBridge listener) throws RemoteException {
            this.listener = listener;
        }
    }
}
