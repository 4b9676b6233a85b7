// Stand-in for the YouTube player's argument check that the app calls.
package support;

import android.text.TextUtils;

public final class Utils {
    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
