/*
 * Tests the home screen against the stub server: the buttons' intents, the links and dialogs from
 * the settings response, the exit prompt and the channel link. start creates the activity and runs
 * the main looper's pending work, so the first countdown step has run before any assertion. click
 * and clickButton perform a click, then return or process whatever it started.
 */
package com.prisario.bpl_schedule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.sports.ui.MainLoadListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends AppTest {
    /**
     * The store page prefix; each expected link appends a package name to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs what onCreate posted, including the first CountdownRunnable step, before the test
        // looks at the views.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which would make the callers' getComponent
        // fail.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void clickButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idles the looper so that work posted by the button runs before the test asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void homeHidesThePastCountdownAndOpensEachScreen() {
        MainActivity activity = start();
        // The test expects the countdown to be hidden once the season start has passed.
        assertEquals(View.GONE, activity.binding.countdownLayout.getVisibility());
        assertEquals(SchedulesActivity.class.getName(), click(activity, R.id.schedulesButton).getComponent().getClassName());
        assertEquals(PointTableActivity.class.getName(), click(activity, R.id.pointTableButton).getComponent().getClassName());
        assertEquals(TeamsActivity.class.getName(), click(activity, R.id.teamsButton).getComponent().getClassName());
        assertEquals(LiveScoreActivity.class.getName(), click(activity, R.id.liveScoreButton).getComponent().getClassName());
        assertEquals(YoutubePlayerActivity.class.getName(), click(activity, R.id.liveStreamButton).getComponent().getClassName());
    }

    @Test
    public void settingsStoreTheLinksAndShowTheAdvertisement() throws InterruptedException {
        MainActivity activity = start();
        // liveStreamLink turning non-null shows that the settings response from stubs/server has
        // been handled.
        waitUntil(() -> activity.liveStreamLink != null);
        assertEquals("http://localhost:8080/live_score.html", click(activity, R.id.liveScoreButton).getStringExtra("live_score_link"));
        assertEquals("bpl2022live", click(activity, R.id.liveStreamButton).getStringExtra("live_stream_link"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals("Cricket Quiz", title.getText().toString());
        // The title must use the bundled bangla_font.
        assertEquals("res/font/bangla_font.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("Install Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE + "com.example.cricketquiz", shadowOf(activity).getNextStartedActivity().getDataString());
        // Installing the advertised app leaves the home screen running.
        assertFalse(activity.isFinishing());
    }

    /**
     * Builds a settings body with one update entry and one advertisement for
     * com.example.installed. The keys, including massage, are spelled as the listener reads them,
     * and org.json's lenient parser accepts the single quotes.
     */
    static String settings(int version, boolean flexible) {
        return "{'sports_updates': [{'live_score_link': 's', 'live_stream_link': 'v', 'version_code': " + version
                + ", 'update_type_flexible': " + flexible + "}], 'Advertisement': [{'show_dialogue': true,"
                + " 'package_name': 'com.example.installed', 'title': 't', 'massage': 'm'}]}";
    }

    @Test
    public void aNewerVersionAsksForTheUpdateAndAnInstalledAppIsNotAdvertised() {
        MainActivity activity = start();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Marking the advertised package as installed keeps its dialog from appearing, so every
        // dialog below comes from the update check.
        shadowOf(activity.getPackageManager()).installPackage(installed);

        // Clears the dialogs that start produced, so the null check sees only this response.
        ShadowAlertDialog.reset();
        new MainLoadListener(activity).onResponse(settings(1, true));
        // Version 1 asks for nothing, while version 2 shows the update dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        new MainLoadListener(activity).onResponse(settings(2, true));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        new MainLoadListener(activity).onResponse(settings(2, false));
        Button later = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE);
        // A non-flexible update hides Later, so the only choice left is to update.
        assertEquals(View.GONE, later.getVisibility());
        clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Updating opens the app's own store page and closes the home screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = start();
        activity.onBackPressed();
        clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        clickButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void channelButtonOpensTheChannel() {
        assertEquals("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", click(start(), R.id.channelButton).getDataString());
    }
}
