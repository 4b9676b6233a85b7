package app.sports.ui;

/**
 * Request errors routed here are ignored, and the screen is left as it was.
 */
public final class MainErrorListener implements z1.p_2.a_2 {
    public static final MainErrorListener INSTANCE;

    static {
        MainErrorListener mainErrorListener = new MainErrorListener();
        INSTANCE = mainErrorListener;
    }

    @Override
    public final void b(z1.t_2 error) {
    }
}
