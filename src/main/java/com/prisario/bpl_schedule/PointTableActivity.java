/*
 * Loads the point table behind a blocking progress dialog. onCreate shows the dialog and sends the
 * request; ScoreLoadListener handles the body, MainLoadListener the failure, and showErrorDialog
 * offers Retry. progressDialog and alertDialog are fields inherited from ProgressActivity, which
 * DelayedTask kind 0 recreates. ScreensTest expects a failed request and a malformed body each to
 * hide the progress dialog and set alertDialog, and Retry to bring up a fresh activity instance
 * that loads again.
 */
package com.prisario.bpl_schedule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.MobileAds;

import app.sports.ui.MainLoadListener;
import app.sports.ui.PointTableListener;
import app.sports.ui.ProgressActivity;
import app.sports.ui.ScoreLoadListener;
import app.sports.ui.UpdateDialogClickListener;

import databinding.ScoreScreenBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The point table from the server, behind a progress dialog; a failed request shows an error dialog
 * whose Retry loads the screen again.
 */
@SuppressWarnings("deprecation")
public class PointTableActivity extends ProgressActivity {
    public ScoreScreenBinding binding;
    public List<PointItem> points = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ScoreScreenBinding(getLayoutInflater().inflate(R.layout.activity_point_table, null));
        setContentView(binding.rootView);
        // Kept in the inherited field; ScreensTest checks that it is no longer showing after
        // either a success or a failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        MobileAds.initialize(this, PointTableListener.INSTANCE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        Volley.newRequestQueue(this).add(new StringRequest(getString(R.string.point_table_url),
                new ScoreLoadListener(this), new MainLoadListener(this)));
    }

    public void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mTitle = "Error";
        builder.P.mMessage = "The point table could not be loaded.";
        // The dialog cannot be cancelled, so back or an outside touch cannot close it and Retry is
        // its only button.
        builder.P.mCancelable = false;
        builder.setPositiveButton("Retry", new UpdateDialogClickListener(this));
        // Stored in the inherited field; ScreensTest polls this field to know the error dialog is
        // up.
        alertDialog = builder.create();
        alertDialog.show();
    }

    public static class PointItem {
        /**
         * Every column is kept as text and shown unchanged, so numbers such as the net run rate
         * are never parsed.
         */
        public final String teams, match, win, lost, points, nrr;

        public PointItem(String teams, String match, String win, String lost, String points, String nrr) {
            this.teams = teams;
            this.match = match;
            this.win = win;
            this.lost = lost;
            this.points = points;
            this.nrr = nrr;
        }
    }

    /**
     * Inflates one point_list row per team.
     */
    public static class PointAdapter extends RecyclerView.Adapter {
        /**
         * Read on each bind and for the count, so the list must not change without the adapter
         * being notified.
         */
        public final List<PointItem> points;

        public PointAdapter(List<PointItem> points) {
            this.points = points;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, because RecyclerView adds the row itself.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.point_list, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PointItem item = points.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.teams)).setText(item.teams);
            ((TextView) row.findViewById(R.id.match)).setText(item.match);
            ((TextView) row.findViewById(R.id.win)).setText(item.win);
            ((TextView) row.findViewById(R.id.lost)).setText(item.lost);
            ((TextView) row.findViewById(R.id.points)).setText(item.points);
            ((TextView) row.findViewById(R.id.nrr)).setText(item.nrr);
        }

        @Override
        public int getItemCount() {
            return points.size();
        }
    }
}
