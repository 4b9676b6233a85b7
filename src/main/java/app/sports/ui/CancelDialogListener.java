/*
 * Shared, stateless dialog button handler that cancels whichever dialog sent the click, whatever
 * button index it reports.
 */
package app.sports.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
