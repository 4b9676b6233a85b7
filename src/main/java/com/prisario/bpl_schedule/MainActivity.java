/*
 * The home screen: a Handler drives the countdown, a Volley request fetches the settings that
 * MainLoadListener handles, and six buttons open the other screens. The live score and live stream
 * links stay null until the settings response arrives. The two link buttons read those fields at
 * click time, so a click before then passes a null extra. onDestroy clears the handler so that no
 * queued countdown step outlives the activity.
 */
package com.prisario.bpl_schedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.MobileAds;

import app.sports.ui.CountdownRunnable;
import app.sports.ui.DismissDialogListener;
import app.sports.ui.MainErrorListener;
import app.sports.ui.MainLoadListener;
import app.sports.ui.MainStateListener;
import app.sports.ui.UpdateDialogClickListener;
import app.sports.ui.YoutubeChannelClickListener;

import databinding.MainScreenBinding;

/**
 * The home screen: the countdown to the season, the app's settings from the server, and a button
 * for every other screen.
 */
public class MainActivity extends AppCompatActivity {
    public MainScreenBinding binding;
    public String liveScoreLink;
    public String liveStreamLink;
    public AlertDialog.Builder dialogBuilder;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the binding looks up the countdown views once.
        binding = new MainScreenBinding(getLayoutInflater().inflate(R.layout.activity_main, null));
        setContentView(binding.rootView);
        MobileAds.initialize(this, MainStateListener.INSTANCE);

        handler = new Handler();
        // The handler is kept so that onDestroy can cancel whatever CountdownRunnable has queued
        // on it.
        handler.post(new CountdownRunnable(this, handler));

        // Per HomeTest, a successful response stores both links and may show an update or an
        // advertisement dialog.
        Volley.newRequestQueue(this).add(new StringRequest(getString(R.string.settings_url),
                new MainLoadListener(this), MainErrorListener.INSTANCE));

        findViewById(R.id.schedulesButton).setOnClickListener(v -> startActivity(new Intent(this, SchedulesActivity.class)));
        findViewById(R.id.pointTableButton).setOnClickListener(v -> startActivity(new Intent(this, PointTableActivity.class)));
        findViewById(R.id.teamsButton).setOnClickListener(v -> startActivity(new Intent(this, TeamsActivity.class)));
        findViewById(R.id.liveScoreButton).setOnClickListener(v -> startActivity(
                new Intent(this, LiveScoreActivity.class).putExtra("live_score_link", liveScoreLink)));
        findViewById(R.id.liveStreamButton).setOnClickListener(v -> startActivity(
                new Intent(this, YoutubePlayerActivity.class).putExtra("live_stream_link", liveStreamLink)));
        findViewById(R.id.channelButton).setOnClickListener(new YoutubeChannelClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // HomeTest expects No to leave the activity running and Yes to finish it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mMessage = "Do you want to exit?";
        builder.setPositiveButton("Yes", new UpdateDialogClickListener(this, 0));
        builder.P.mNegativeButtonText = "No";
        builder.P.mNegativeButtonListener = DismissDialogListener.INSTANCE;
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
