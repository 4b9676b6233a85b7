package app.sports.ui;

/**
 * The callback ignores its result and does nothing. A single shared instance is enough because it
 * holds no state.
 */
public final class MainStateListener implements k2.c_2 {
    public static final MainStateListener INSTANCE;

    static {
        MainStateListener mainStateListener = new MainStateListener();
        INSTANCE = mainStateListener;
    }

    @Override
    public final void a(k2.b_2 result) {
    }
}
