// Stand-in for AppCompatActivity: a platform Activity whose support bar is the platform ActionBar.
package compat;

import android.app.ActionBar;
import android.app.Activity;

public class CompatActivity extends Activity {
    public ActionBar getSupportBar() {
        return getActionBar();
    }
}
