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

    /**
     * Each call makes a new Handler on the calling thread's looper and replaces pendingRunnable.
     * Earlier posts are not removed.
     */
    public void startDelayedTask() {
        Handler handler = new Handler();
        this.handler = handler;
        Runnable runnable = new DelayedTask(this);
        this.pendingRunnable = runnable;
        handler.postDelayed(runnable, 500L);
    }
}
