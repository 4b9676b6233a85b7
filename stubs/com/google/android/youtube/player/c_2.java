// Stand-in for the YouTube player: b_2 hears how initializing went, c_3 hears playback events,
// d_2 provides players.
package com.google.android.youtube.player;

public interface c_2 {
    interface b_2 {
        void b(d_2 provider, c_2 player, boolean wasRestored);

        void a(d_2 provider, com.google.android.youtube.player.b_2 error);
    }

    interface c_3 {
    }

    interface d_2 {
    }
}
