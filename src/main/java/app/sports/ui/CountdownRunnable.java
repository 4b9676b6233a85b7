/*
 * Ticking countdown for the main screen. Each run schedules itself again on the given handler one
 * second later. It then splits the milliseconds left until a fixed deadline into days, hours,
 * minutes and seconds, and writes each as two digits into the activity's binding. After the
 * deadline the countdown layout is hidden, and ticks go on being posted.
 */
package app.sports.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import com.prisario.bpl_schedule.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CountdownRunnable implements Runnable {
    public final MainActivity activity;

    public final Handler handler;

    public CountdownRunnable(MainActivity mainActivity, Handler handler) {
        this.activity = mainActivity;
        this.handler = handler;
    }

    // Updates the countdown every second; the countdown is hidden once the date has passed.
    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void run() {
        // Posted before the work, so the next tick is queued even when parsing throws or the
        // deadline has passed; stopping it needs handler.removeCallbacks with this same instance.
        handler.postDelayed(this, 1000);

        try {
            // Parsed again on every tick; with no time part, the deadline is midnight in the
            // device's default time zone.
            Date deadline = new SimpleDateFormat("dd-MM-yyyy").parse("21-01-2022");
            Date now = new Date();
            if (now.after(deadline)) {
                activity.binding.countdownLayout.setVisibility(View.GONE);
                return;
            }
            long time = deadline.getTime() - now.getTime();
            // Example: 90,061,000 ms left gives day 1; the remaining 3,661,000 ms give hours 1;
            // 61,000 ms give minute 1; 1,000 ms give second 1, so each field shows 01. A day count
            // above 99 prints three digits.
            long day = time / 86400000;
            long hours = (time - (86400000 * day)) / 3600000;
            long minute = (time - ((day * 86400000) + (3600000 * hours))) / 60000;
            long second = (time - ((day * 86400000) + ((hours * 3600000) + (minute * 60000)))) / 1000;
            activity.binding.daysText.setText("" + String.format("%02d", day));
            activity.binding.hoursText.setText("" + String.format("%02d", hours));
            activity.binding.minutesText.setText("" + String.format("%02d", minute));
            activity.binding.secondsText.setText("" + String.format("%02d", second));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
