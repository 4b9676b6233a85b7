/*
 * Handles the result of a Volley string request for one of three screens. A successful response is
 * parsed as JSON. It stores the live score and stream links on the activity and offers an update
 * dialog when the server's version code is higher than the installed one. When no update is
 * offered, it may promote another app through a custom dialog if that app is not installed. A
 * failure either hides the schedule progress bar and shows its error layout, or dismisses the
 * point table's progress dialog and shows its error dialog.
 */
package app.sports.ui;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.prisario.bpl_schedule.MainActivity;
import com.prisario.bpl_schedule.PointTableActivity;
import com.prisario.bpl_schedule.R;
import com.prisario.bpl_schedule.SchedulesActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind records the target's type. onResponse() always reads target as MainActivity. onErrorResponse()
 * treats kind 1 as the point table and any other kind as the schedule screen.
 */
public final class MainLoadListener implements Response.Listener, Response.ErrorListener {
    /**
     * 0 is the main screen, 1 the point table and 2 the schedules, fixed by whichever constructor
     * was used.
     */
    public final int kind;

    public final Object target;


    public MainLoadListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public MainLoadListener(PointTableActivity pointTableActivity) {
        this.kind = 1;
        this.target = pointTableActivity;
    }

    public MainLoadListener(SchedulesActivity schedulesActivity) {
        this.kind = 2;
        this.target = schedulesActivity;
    }

    @Override
    public void onResponse(Object response) {
        MainActivity activity = (MainActivity) this.target;
        String json = (String) response;
        // A null body skips all parsing and shows no dialog.
        if (json != null) {
            // The response text is re-decoded as UTF-8
            json = new String(json.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            try {
                JSONObject root = new JSONObject(json);
                // Only the first element of each array is read. An empty or missing array throws
                // JSONException, which the catch below only logs; anything already set or shown
                // before that point stays.
                JSONObject update = root.getJSONArray("sports_updates").getJSONObject(0);
                activity.liveScoreLink = update.getString("live_score_link");
                activity.liveStreamLink = update.getString("live_stream_link");
                int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                // Example: installed 5 and server 6 shows the update dialog; a server value of 5
                // or lower goes on to the advertisement check.
                int latestVersionCode = update.getInt("version_code");
                boolean installed = false;
                if (latestVersionCode > versionCode) {
                    activity.dialogBuilder = new AlertDialog.Builder(activity);
                    // Not cancelable, so back press or a touch outside cannot close it. The
                    // flexible variant adds a Later button, while the other offers only Update.
                    activity.dialogBuilder.P.mCancelable = false;
                    activity.dialogBuilder.P.mTitle = Html.fromHtml("<b>New Version Available!</b>");
                    activity.dialogBuilder.P.mMessage = "A new version is now available of this app on the play store. So, please update this app to enjoy new data and features.";
                    if (update.getBoolean("update_type_flexible")) {
                        // UpdateDialogClickListener kind 1 opens this app's store page and then
                        // finishes the activity.
                        activity.dialogBuilder.setPositiveButton(Html.fromHtml("<b>Update Now</b>"), new UpdateDialogClickListener(activity, 1));
                        activity.dialogBuilder.P.mNegativeButtonText = "Later";
                        activity.dialogBuilder.P.mNegativeButtonListener = CancelDialogListener.INSTANCE;
                    } else {
                        activity.dialogBuilder.setPositiveButton(Html.fromHtml("<b>Update</b>"), new UpdateDialogClickListener(activity, 1));
                    }
                    activity.dialogBuilder.create().show();
                }
                // Read even after the update dialog was shown, so a missing Advertisement array
                // still throws at this point, after that dialog is already visible.
                JSONObject advertisement = root.getJSONArray("Advertisement").getJSONObject(0);
                boolean showDialogue = advertisement.getBoolean("show_dialogue");
                String packageName = advertisement.getString("package_name");
                // getPackageInfo throws NameNotFoundException when the package is absent; it is
                // caught here and only leaves installed false, so it never reaches the outer
                // catch.
                try {
                    activity.getPackageManager().getPackageInfo(packageName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException unused) {
                    // the advertised app is not installed
                }
                // The promotion appears only when no update dialog was shown, the promoted package
                // is absent and the server enables it, so the two dialogs never stack.
                if (latestVersionCode <= versionCode && !installed && showDialogue) {
                    activity.dialogBuilder = new AlertDialog.Builder(activity);
                    activity.dialogBuilder.P.mCancelable = false;
                    // Inflated with a null parent because the dialog supplies the container. The
                    // title is read as HTML and the body, from the 'massage' key, as plain text,
                    // both in the bundled font.
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.bangla_dialog, null);
                    activity.dialogBuilder.P.mView = dialogView;
                    TextView titleView = dialogView.findViewById(R.id.title);
                    TextView textView = dialogView.findViewById(R.id.text);
                    Typeface typeface = ResourcesCompat.getFont(activity, R.font.bangla_font);
                    titleView.setText(Html.fromHtml(advertisement.getString("title")));
                    textView.setText(advertisement.getString("massage"));
                    titleView.setTypeface(typeface);
                    textView.setTypeface(typeface);
                    // Install Now opens the store page for the promoted package rather than for
                    // this app.
                    activity.dialogBuilder.setPositiveButton(Html.fromHtml("<b>Install Now</b>"), new PlayStoreClickListener(activity, packageName));
                    activity.dialogBuilder.P.mNegativeButtonText = "Later";
                    activity.dialogBuilder.P.mNegativeButtonListener = LaterDialogListener.INSTANCE;
                    activity.dialogBuilder.create().show();
                }
            } catch (JSONException | PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (kind != 1) {
            SchedulesActivity activity = (SchedulesActivity) this.target;
            // Hides the loading indicator and shows the error layout in place of the list.
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.errorLayout.setVisibility(View.VISIBLE);
        } else {
            PointTableActivity activity = (PointTableActivity) this.target;
            ProgressDialog progressDialog = activity.progressDialog;
            // The progress dialog may never have been created, so it is dismissed only when
            // present.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Called even when no progress dialog existed, so the error is always reported.
            activity.showErrorDialog();
        }
    }
}
