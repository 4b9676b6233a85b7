/*
 * Receives Volley string responses for the point table or schedule screen, and also serves as the
 * live score screen's pull-to-refresh handler; the constructor fixes which screen it serves. For
 * the point table it dismisses the progress dialog, turns the point_table array into items added
 * to the activity's list and sets a new adapter. For schedules it hides the progress bar, builds
 * schedule items the same way and sets a schedule adapter. Malformed JSON shows each screen's
 * error view.
 */
package app.sports.ui;

import android.app.ProgressDialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import com.prisario.bpl_schedule.LiveScoreActivity;
import com.prisario.bpl_schedule.PointTableActivity;
import com.prisario.bpl_schedule.SchedulesActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScoreLoadListener implements Response.Listener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 0 is live score, 1 point table and 2 schedules, set by the constructor used.
     */
    public final int kind;

    public final Object target;


    public ScoreLoadListener(LiveScoreActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Loop index shared by whichever branch runs.
        int i = 0;

        // Only kind 1 has its own case; every other kind goes to the schedule branch.
        switch (kind) {
            case 1: {
                PointTableActivity activity = (PointTableActivity) this.target;
                String json = (String) response;
                // Dismissed before parsing, so the dialog closes whether parsing succeeds or
                // fails.
                ProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The response text is re-decoded as UTF-8
                if (json != null) {
                    json = new String(json.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
                try {
                    // A missing key or array throws JSONException, which is caught below and shows
                    // the error dialog, as a failed request does. No adapter is set then.
                    JSONArray jsonArray = new JSONObject(json).getJSONArray("point_table");
                    // Rows are added to activity.points as they are; the list is not cleared here
                    // first.
                    while (i < jsonArray.length()) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Every field is read with getString, so numeric values arrive as text,
                        // and a missing key ends the loop with rows added so far kept in the list.
                        PointTableActivity.PointItem item = new PointTableActivity.PointItem(jsonObject.getString("teams"), jsonObject.getString("match"), jsonObject.getString("win"), jsonObject.getString("lost"), jsonObject.getString("lts"), jsonObject.getString("nrr"));
                        activity.points.add(item);
                        i++;
                    }
                    // A new adapter over the same list is set on each response, replacing any
                    // earlier one.
                    PointTableActivity.PointAdapter adapter = new PointTableActivity.PointAdapter(activity.points);
                    activity.binding.recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.showErrorDialog();
                }
                return;
            }
            default: {
                SchedulesActivity activity = (SchedulesActivity) this.target;
                String json = (String) response;
                // Hidden before parsing, so the progress bar disappears whether parsing succeeds
                // or fails.
                activity.binding.progressBar.setVisibility(View.GONE);
                if (json != null) {
                    json = new String(json.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
                try {
                    // Each entry needs all eight keys. A missing one stops the loop and shows the
                    // error layout; rows already added stay in the list, but no adapter is set.
                    JSONArray jsonArray = new JSONObject(json).getJSONArray("ipl_schedules");
                    while (i < jsonArray.length()) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SchedulesActivity.ScheduleItem item = new SchedulesActivity.ScheduleItem(jsonObject.getString("team_1_logo"), jsonObject.getString("team_1_title"), jsonObject.getString("team_2_logo"), jsonObject.getString("team_2_title"), jsonObject.getString("match_number"), jsonObject.getString("match_date"), jsonObject.getString("match_location"), jsonObject.getString("winner"));
                        activity.schedules.add(item);
                        i++;
                    }
                    // Unlike the point table adapter, this one also takes the activity as its
                    // context.
                    SchedulesActivity.ScheduleAdapter schedulesAdapter = new SchedulesActivity.ScheduleAdapter(activity, activity.schedules);
                    activity.binding.recyclerView.setAdapter(schedulesAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response shows the error layout, as a failed request does.
                    activity.binding.errorLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    // kind 0: a pull on the live score screen reloads its page and stops the spinner.
    @Override
    public void onRefresh() {
        LiveScoreActivity activity = (LiveScoreActivity) this.target;
        activity.webView.reload();
        // Runs right after the reload is requested, so the spinner stops without waiting for the
        // page to finish loading.
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    public ScoreLoadListener(PointTableActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ScoreLoadListener(SchedulesActivity activity) {
        this.kind = 2;
        this.target = activity;
    }
}
