// Stand-in for AppCompat's AlertController: only the dialog parameters that the app sets.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        /** d title, f message, g/h positive button, i/j negative button, m cancelable, q view. */
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;
        public boolean m = true;
        public View q;
    }
}
