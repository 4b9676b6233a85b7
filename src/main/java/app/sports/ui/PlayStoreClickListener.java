/*
 * Dialog button handler that opens the store details page of the package it was built with,
 * through an ACTION_VIEW intent started from the main activity; the button index is ignored.
 */
package app.sports.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prisario.bpl_schedule.MainActivity;

public final class PlayStoreClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public final String packageName;

    public PlayStoreClickListener(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The package name is appended as the id query value of the store details address.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
