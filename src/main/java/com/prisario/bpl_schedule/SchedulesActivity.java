/*
 * Lists the season's matches. onCreate sets up the list and sends one Volley request;
 * ScoreLoadListener handles its body and MainLoadListener its failure. Rows come from
 * ScheduleAdapter, which binds each ScheduleItem's text and asks the shared Picasso for both team
 * logos. ScreensTest expects three rows and a hidden progress bar after a good response. After a
 * failed request, or a body whose item lacks the fields, it expects the error layout visible and
 * the progress bar hidden.
 */
package com.prisario.bpl_schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import com.google.android.gms.ads.MobileAds;

import app.sports.ui.MainLoadListener;
import app.sports.ui.SchedulesListener;
import app.sports.ui.ScoreLoadListener;

import databinding.ScoreScreenBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the matches from the server; a failed request shows the error layout instead.
 */
public class SchedulesActivity extends AppCompatActivity {
    public ScoreScreenBinding binding;
    public List<ScheduleItem> schedules = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding finds the progress bar, the error layout and the list in activity_schedules.
        binding = new ScoreScreenBinding(getLayoutInflater().inflate(R.layout.activity_schedules, null));
        setContentView(binding.rootView);
        MobileAds.initialize(this, SchedulesListener.INSTANCE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        Volley.newRequestQueue(this).add(new StringRequest(getString(R.string.schedules_url),
                new ScoreLoadListener(this), new MainLoadListener(this)));
    }

    public static class ScheduleItem {
        public final String team1Logo, team1Title, team2Logo, team2Title, matchNumber, matchDate, matchLocation, winner;

        public ScheduleItem(String team1Logo, String team1Title, String team2Logo, String team2Title,
                            String matchNumber, String matchDate, String matchLocation, String winner) {
            this.team1Logo = team1Logo;
            this.team1Title = team1Title;
            this.team2Logo = team2Logo;
            this.team2Title = team2Title;
            this.matchNumber = matchNumber;
            this.matchDate = matchDate;
            this.matchLocation = matchLocation;
            this.winner = winner;
        }
    }

    /**
     * Inflates one schedule_list row per match.
     */
    public static class ScheduleAdapter extends RecyclerView.Adapter {
        /**
         * Used as the inflation context for rows.
         */
        public final SchedulesActivity activity;
        public final List<ScheduleItem> schedules;

        public ScheduleAdapter(SchedulesActivity activity, List<ScheduleItem> schedules) {
            this.activity = activity;
            this.schedules = schedules;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated from the activity's context rather than the parent's; attachToRoot is false
            // because RecyclerView attaches the row itself.
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.schedule_list, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ScheduleItem item = schedules.get(position);
            View row = holder.itemView;
            // Each call starts an asynchronous load into the row's image view. When a row is
            // recycled, Picasso cancels the request still pending on that view in favour of the
            // new match's logo.
            Picasso.get().load(item.team1Logo).into((ImageView) row.findViewById(R.id.team1Logo));
            Picasso.get().load(item.team2Logo).into((ImageView) row.findViewById(R.id.team2Logo));
            ((TextView) row.findViewById(R.id.team1Title)).setText(item.team1Title);
            ((TextView) row.findViewById(R.id.team2Title)).setText(item.team2Title);
            ((TextView) row.findViewById(R.id.matchNumber)).setText(item.matchNumber);
            ((TextView) row.findViewById(R.id.matchDate)).setText(item.matchDate);
            ((TextView) row.findViewById(R.id.matchLocation)).setText(item.matchLocation);
            ((TextView) row.findViewById(R.id.winner)).setText(item.winner);
        }

        @Override
        public int getItemCount() {
            // One row per item; an empty list shows no rows.
            return schedules.size();
        }
    }
}
