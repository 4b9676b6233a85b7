/*
 * Builds a screen that lists teams read from a bundled JSON asset. onCreate inflates the layout
 * and checks its two required child views, sets up the action bar, and loads an adaptive banner ad
 * into the ad container. It then parses each team into a TeamInfo, adds it to the teams list and
 * hands that list to a TeamsAdapter on the RecyclerView. The adapter binds each row's logo through
 * Picasso and its text fields, and gives each row a click listener. The banner is paused, resumed
 * and destroyed along with the activity lifecycle.
 */
package com.prisario.bpl_schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.squareup.picasso.Picasso;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import databinding.ListScreenBinding;

import app.sports.ui.TeamClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamsActivity extends AppCompatActivity {
    public ListScreenBinding binding;
    public List<TeamInfo> teams;
    /**
     * Only set once onCreate reaches the ad setup, which is why each lifecycle method below
     * null-checks it first.
     */
    public AdView adView;

    public static final int DEFAULT_INDEX = 0;


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_teams, null, false);
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.adView);
        // The RecyclerView is looked up only when the ad container was found, so a null here means
        // that either view is missing.
        RecyclerView recyclerView = adContainer != null
                ? (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewId) : null;
        if (recyclerView == null) {
            // report the first view that could not be found
            int missingId = adContainer == null ? R.id.adView : R.id.recyclerViewId;
            // The ad container's ID is named when that view was absent, otherwise the
            // RecyclerView's, so the message points at the first lookup that failed.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }
        // Both lookups are non-null past this point, so the binding is built only from views that
        // were found.
        binding = new ListScreenBinding((RelativeLayout) root, adContainer, recyclerView, 1);
        setContentView(binding.rootView);

        //toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_blur_on_24);
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_bg));
            getSupportActionBar().setTitle(" BPL 2022 ALL SQUADS DETAILS");
        }

        //ads
        MobileAds.initialize(this, initializationStatus -> {
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adMobBanner));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Converts the screen width from pixels to density-independent pixels for the adaptive
        // banner; for example 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

        // The AdView is attached to the bound container before loadAd starts the request.
        binding.adView.addView(this.adView);
        adView.loadAd(adRequest);

        binding.recyclerViewId.setHasFixedSize(true);
        binding.recyclerViewId.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        // The adapter is given this same list, so it shows whatever the parsing loop adds.
        teams = new ArrayList<>();

        String json = null;
        InputStream is = null;

        try {
            is = getAssets().open("bpl_teams.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The whole asset is decoded as UTF-8; if opening or reading throws, the trace is
            // printed and json stays null.
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
        }


        try {
            JSONObject jsonObj = new JSONObject(json);
            JSONArray jArray = jsonObj.getJSONArray("bpl_teams");

            // Each entry must carry all six string keys, because getString throws JSONException on
            // a missing key. That jumps to the catch below, so no adapter is set and teams parsed
            // before that entry are not shown.
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObj = jArray.getJSONObject(i);
                String number = jObj.getString("number");
                String logo = jObj.getString("logo");
                String title = jObj.getString("title");
                String captain = jObj.getString("captain");
                String coach = jObj.getString("coach");
                String winner = jObj.getString("winner");

                TeamInfo info = new TeamInfo(number, logo, title, captain, coach, winner);
                teams.add(info);
            }
            // The adapter is attached only after the loop and receives the activity's own list
            // rather than a copy.
            TeamsAdapter adapter = new TeamsAdapter(this, teams);
            binding.recyclerViewId.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * It extends the raw adapter type, so onBindViewHolder receives the base ViewHolder and must
     * cast it.
     */
    public static class TeamsAdapter extends RecyclerView.Adapter {
        public List<TeamInfo> teams;
        public final Context context;

        public TeamsAdapter(Context context, List<TeamInfo> teams) {
            this.context = context;
            this.teams = teams;
        }

        @Override
        public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teams_list, parent, false);
            return new TeamViewHolder(view);
        }

        @SuppressLint({"ResourceAsColor", "SetTextI18n"})
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates TeamViewHolder instances.
            TeamViewHolder viewHolder = (TeamViewHolder) holder;

            String logoURL = teams.get(position).logo;
            // Picasso loads the logo URL asynchronously into the row's ImageView, with no
            // completion callback.
            Picasso.get().load(logoURL).into(viewHolder.logo, null);

            viewHolder.title.setText(teams.get(position).title);
            viewHolder.captain.setText("Captain: " + teams.get(position).captain);
            viewHolder.coach.setText("Coach " + teams.get(position).coach);
            viewHolder.winner.setText(teams.get(position).winner);
            // A new listener carrying this adapter and the bound position replaces any listener
            // left on a recycled row.
            viewHolder.layout.setOnClickListener(new TeamClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so it is zero when parsing failed before the first add.
            return teams.size();
        }

        public static class TeamViewHolder extends RecyclerView.ViewHolder {
            public final ImageView logo;
            public final TextView title;
            public final TextView captain;
            public final TextView coach;
            public final TextView winner;
            public LinearLayout layout;

            /**
             * Each ID is looked up inside the inflated teams_list row, and the views are cached
             * here so binding does not search again.
             */
            public TeamViewHolder(View itemView) {
                super(itemView);
                logo = itemView.findViewById(R.id.logo);
                title = itemView.findViewById(R.id.title);
                captain = itemView.findViewById(R.id.captain);
                coach = itemView.findViewById(R.id.coach);
                winner = itemView.findViewById(R.id.winner);
                layout = itemView.findViewById(R.id.layout);
            }
        }
    }

    public static class TeamInfo {
        public final String logo;
        public final String title;
        public final String captain;
        public final String coach;
        public final String winner;
        public final String number;

        /**
         * Parameter order differs from field order: number comes first, matching the call in
         * onCreate.
         */
        public TeamInfo(String number, String logo, String title, String captain, String coach, String winner) {
            this.number = number;
            this.logo = logo;
            this.title = title;
            this.captain = captain;
            this.coach = coach;
            this.winner = winner;
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity's own teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause handling.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed after the activity resumes, the reverse of the pause order.
        if (adView != null) {
            adView.resume();
        }
    }
}
