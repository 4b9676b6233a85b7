package app.sports.ui;

/**
 * The callback ignores its result and does nothing. A single shared instance is enough because it
 * holds no state.
 */
public final class TeamsListener implements k2.c_2 {
    public static final TeamsListener INSTANCE = new TeamsListener();

    @Override
    public final void a(k2.b_2 result) {
    }
}
