/*
 * Base activity that holds a progress dialog, an alert dialog and a handler. startDelayedTask
 * creates a fresh handler and queues a DelayedTask for this activity to run 500 ms later.
 */
package app.sports.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

@SuppressWarnings("deprecation")
public class ProgressActivity extends androidx.appcompat.app.AppCompatActivity {
    public ProgressDialog progressDialog;

    public AlertDialog alertDialog;

    public Handler handler;

    public Runnable pendingRunnable;

    public void startDelayedTask() {
        handler = new Handler();
        pendingRunnable = new DelayedTask(this);
        handler.postDelayed(pendingRunnable, 500L);
    }
}
