/*
 * Shared Volley error callback that ignores the error, so a failed request leaves the screen
 * unchanged.
 */
package app.sports.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MainErrorListener implements Response.ErrorListener {
    public static final MainErrorListener INSTANCE = new MainErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
