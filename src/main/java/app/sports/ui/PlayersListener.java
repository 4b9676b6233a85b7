package app.sports.ui;

/**
 * The callback ignores its result and does nothing. A single shared instance is enough because it
 * holds no state.
 */
public final class PlayersListener implements k2.c_2 {
    public static final PlayersListener INSTANCE = new PlayersListener();

    @Override
    public final void a(k2.b_2 result) {
    }
}
