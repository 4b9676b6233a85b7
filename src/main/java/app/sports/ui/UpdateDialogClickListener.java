/*
 * Dialog button handler whose action depends on kind. Kind 0 finishes the main activity, and kind
 * 1 opens this app's store details page and then finishes it. Any other value, which the
 * ProgressActivity constructor sets as 2, restarts that activity's delayed task, cancels the
 * dialog and clears the stored alert dialog reference.
 */
package app.sports.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prisario.bpl_schedule.MainActivity;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public UpdateDialogClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public UpdateDialogClickListener(ProgressActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (kind == 0) {
            MainActivity activity = (MainActivity) this.target;
            activity.finish();
        } else if (kind == 1) {
            MainActivity activity = (MainActivity) this.target;
            // The store page is keyed by this app's own package name, so it opens the listing the
            // update dialog refers to.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
            activity.finish();
        } else {
            ProgressActivity activity = (ProgressActivity) this.target;
            activity.startDelayedTask();
            dialogInterface.cancel();
            // Cleared after cancel so the activity no longer refers to the closed dialog.
            activity.alertDialog = null;
        }
    }
}
