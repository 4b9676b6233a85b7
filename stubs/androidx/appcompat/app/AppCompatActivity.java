// Stand-in for AppCompatActivity: a platform Activity whose support action bar is the platform
// ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    /**
     * Returns the platform ActionBar, unlike AppCompat's own ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
