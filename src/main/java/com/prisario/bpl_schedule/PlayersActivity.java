/*
 * Shows one team's squad. The banner ad is added and loaded first; then the bundled squad JSON is
 * parsed, and the array under the number extra feeds PlayersAdapter. The activity reuses the teams
 * layout and forwards pause, resume and destroy to the AdView so the ad follows the activity's
 * lifecycle.
 */
package com.prisario.bpl_schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.sports.ui.PlayersListener;

import databinding.ListScreenBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The squad of the team whose "number" and "name" arrive as extras, read from the bundled
 * bpl_squads.json asset (an object of arrays of {name, role}, keyed by team number), under a banner.
 */
public class PlayersActivity extends AppCompatActivity {
    public ListScreenBinding binding;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_teams, null, false);
        // ListScreenBinding ignores the trailing 1.
        binding = new ListScreenBinding(root, root.findViewById(R.id.adView), root.findViewById(R.id.recyclerViewId), 1);
        setContentView(binding.rootView);
        setTitle(getIntent().getStringExtra("name"));

        MobileAds.initialize(this, PlayersListener.INSTANCE);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adMobBanner));
        // Anchored adaptive banners take their width in dp from the current configuration.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
        binding.adView.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));

        binding.recyclerViewId.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        // try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (InputStream is = getAssets().open("bpl_squads.json")) {
            JSONObject squads = new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
            // The key is the team number as a string. A missing key makes getJSONArray throw
            // JSONException, which is only logged; the list is then left without an adapter and
            // shows no rows.
            binding.recyclerViewId.setAdapter(new PlayersAdapter(squads.getJSONArray(getIntent().getStringExtra("number"))));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One two-line row per player: name, then role.
     */
    public static class PlayersAdapter extends RecyclerView.Adapter {
        /**
         * Kept as parsed; each bind reads its row from this array instead of from a copied list.
         */
        public final JSONArray players;

        public PlayersAdapter(JSONArray players) {
            this.players = players;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // optString yields an empty string for a missing name or role, so such a row shows
            // blank text.
            JSONObject player = players.optJSONObject(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(player.optString("name"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(player.optString("role"));
        }

        @Override
        public int getItemCount() {
            // ScreensTest expects three rows for each team it opens.
            return players.length();
        }
    }

    @Override
    public void onDestroy() {
        // onCreate always creates adView before any of these callbacks can run, so it is never
        // null here.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
