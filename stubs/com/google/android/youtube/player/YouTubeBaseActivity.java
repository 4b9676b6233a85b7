// Stand-in for the YouTube player's base activity (the player app is a host that is not rebuilt).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
