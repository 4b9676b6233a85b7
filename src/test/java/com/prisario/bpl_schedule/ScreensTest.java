/*
 * Tests each secondary screen against the stub server: the schedules and point table lists with
 * their failure paths, the team and squad screens with the asset image handler, the live score
 * WebView and the live stream's interstitial cycle. Each test waits on visible results through
 * waitUntil rather than fixed sleeps. serverUp restores normal serving after every test, so a
 * switch made by one test cannot leak into the next.
 */
package com.prisario.bpl_schedule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Request;

import app.sports.ui.DelayedTask;

import embed.EmbeddedPlayer;

import java.time.Duration;

import okio.Okio;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;

public class ScreensTest extends AppTest {
    @After
    public void serverUp() {
        // down and served are static and shared by every test, so they must be reset here.
        down = false;
        served = null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void schedulesListTheServedMatches() throws InterruptedException {
        SchedulesActivity activity = Robolectric.setupActivity(SchedulesActivity.class);
        waitUntil(() -> rows(activity.binding.recyclerView) == 3);
        waitForImages(activity.binding.recyclerView, R.id.team1Logo);
        waitForImages(activity.binding.recyclerView, R.id.team2Logo);
        // A successful load hides the progress bar.
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        // Row index 2 is the third served match.
        View row = row(activity.binding.recyclerView, 2);
        assertEquals("Khulna Tigers", text(row, R.id.team1Title));
        assertEquals("Fortune Barishal", text(row, R.id.team2Title));
        assertEquals("Match 3", text(row, R.id.matchNumber));
        assertEquals("22-01-2022", text(row, R.id.matchDate));
    }

    @Test
    public void aFailedOrMalformedScheduleResponseShowsTheErrorLayout() throws InterruptedException {
        // null means a 503 from the server; the other body parses, but its only item lacks every
        // field.
        for (String body : new String[] {null, "{\"ipl_schedules\": [{}]}"}) {
            down = body == null;
            served = body;
            // A fresh activity for each case, so each one sends its own request.
            SchedulesActivity activity = Robolectric.setupActivity(SchedulesActivity.class);
            waitUntil(() -> activity.binding.errorLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        }
    }

    @Test
    public void pointTableRetriesAfterAFailureOrAMalformedResponse() throws InterruptedException {
        // The first request fails, so the loop begins with the error dialog caused by a failure.
        down = true;
        // The controller is kept because controller.get returns the instance created by each
        // Retry, as the loop checks.
        ActivityController<PointTableActivity> controller = Robolectric.buildActivity(PointTableActivity.class).setup();
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        // First pass: a failure shows the dialog, then Retry is clicked while a malformed body is
        // served. Second pass: that malformed body shows the dialog again, then Retry reaches the
        // normal stub file.
        for (String body : new String[] {"{\"point_table\": [{}]}", null}) {
            PointTableActivity shown = controller.get();
            waitUntil(() -> shown.alertDialog != null);
            assertFalse(shown.progressDialog.isShowing());
            down = false;
            served = body;
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Half a second of looper time is enough for the recreate queued by Retry to run.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            assertNotSame(shown, controller.get());
        }
        PointTableActivity activity = controller.get();
        // After two retries, the third instance gets the stub table with three teams.
        waitUntil(() -> rows(activity.binding.recyclerView) == 3);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Minister Group Dhaka", text(row(activity.binding.recyclerView, 2), R.id.teams));
    }

    @Test
    public void teamsShowTheirLogosAndOpenTheirSquads() throws Exception {
        TeamsActivity teams = Robolectric.setupActivity(TeamsActivity.class);
        // The six team rows exist as soon as setup returns, without any waiting.
        assertEquals(6, rows(teams.binding.recyclerViewId));
        waitForImages(teams.binding.recyclerViewId, R.id.logo);
        Uri logo = Uri.parse("file:///android_asset/logos/sylhet.png");
        // Loads the same logo through AssetRequestHandler and compares it byte for byte with the
        // asset read directly; the 0 is the network policy, which load ignores.
        assertArrayEquals(teams.getAssets().open("logos/sylhet.png").readAllBytes(), Okio.buffer(
                new AssetRequestHandler(teams).load(new Request.Builder(logo).build(), 0).getSource()).readByteArray());

        for (int i : new int[] {1, 2}) {
            // Rows 1 and 2 are clicked, and each started intent is replayed into a PlayersActivity
            // to check its title and squad.
            row(teams.binding.recyclerViewId, i).findViewById(R.id.layout).performClick();
            Intent intent = shadowOf(teams).getNextStartedActivity();
            PlayersActivity players = Robolectric.buildActivity(PlayersActivity.class, intent).setup().get();
            String team = i == 1 ? "Barishal" : "Dhaka";
            assertEquals(text(row(teams.binding.recyclerViewId, i), R.id.title), players.getTitle().toString());
            assertEquals(3, rows(players.binding.recyclerViewId));
            assertEquals(team + " Player 1", text(row(players.binding.recyclerViewId, 0), android.R.id.text1));
            assertEquals("Batter", text(row(players.binding.recyclerViewId, 0), android.R.id.text2));
        }
    }

    @Test
    public void liveScoreLoadsTheLinkAndAPullReloadsIt() {
        String link = "http://localhost:8080/live_score.html";
        LiveScoreActivity activity = Robolectric.buildActivity(LiveScoreActivity.class,
                new Intent().putExtra("live_score_link", link)).setup().get();
        assertEquals(link, shadowOf(activity.webView).getLastLoadedUrl());
        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to y 400 at the same x is the pull that triggers the refresh listener.
        activity.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        activity.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 400, 0));
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        // The listener stops the spinner after reloading.
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void liveStreamPlaysFullScreenAndResumesAfterEachInterstitial() throws InterruptedException {
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class,
                new Intent().putExtra("live_stream_link", "bpl2022live")).setup().get();
        EmbeddedPlayer.Service service = ((EmbeddedPlayer) activity.player).service;
        assertEquals("bpl2022live", service.videoId);
        assertTrue(service.fullscreen);
        assertFalse(service.showFullscreenButton);
        assertEquals("MINIMAL", service.style);
        InterstitialAd shown = activity.interstitialAd;
        assertNotNull(shown);

        // A separate thread plays the timer thread that runs kind 1, checking that the task
        // reaches the views only through runOnUiThread.
        Thread executor = new Thread(new DelayedTask(activity));
        executor.start();
        executor.join();
        // Runs the block the task posted to the main looper.
        shadowOf(getMainLooper()).idle();
        // After that block, playback is stopped, the player is visible again and a different
        // interstitial is already loaded.
        assertFalse(service.playing);
        assertEquals(View.VISIBLE, activity.playerView.getVisibility());
        assertNotSame(shown, activity.interstitialAd);
        assertNotNull(activity.interstitialAd);
        // Playback resumes after a delay, so playing holds only once looper time has advanced.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(service.playing);
    }
}
