/*
 * Stateless dialog button handler, shared through its single instance, that cancels the dialog it
 * is attached to, whatever the button index.
 */
package app.sports.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
