// Stand-in for the YouTube player: OnInitializedListener hears how initializing went,
// PlaybackEventListener hears playback events, a Provider provides players.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }

    /**
     * Declares no events, unlike the player API's onPlaying, onPaused and similar.
     */
    interface PlaybackEventListener {
    }

    interface Provider {
    }
}
