/*
 * Click handler that opens a fixed YouTube channel page by starting an ACTION_VIEW intent from the
 * main activity; the clicked view is ignored.
 */
package app.sports.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prisario.bpl_schedule.MainActivity;

public final class YoutubeChannelClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public YoutubeChannelClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")));
    }
}
