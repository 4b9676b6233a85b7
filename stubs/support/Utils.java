// Stand-in for the AndroidX view binding and precondition helpers that the app calls.
package support;

import android.text.TextUtils;
import android.view.View;

public final class Utils {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
