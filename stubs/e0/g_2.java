// Stand-in for AndroidX ResourcesCompat's font lookup.
package e0;

import android.content.Context;
import android.graphics.Typeface;

public final class g_2 {
    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
