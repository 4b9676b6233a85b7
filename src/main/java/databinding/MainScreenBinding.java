/*
 * Looks up the countdown views of the home layout once, when the binding is built from the
 * inflated root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.prisario.bpl_schedule.R;

/**
 * The countdown views of the home screen (layout activity_main).
 */
public final class MainScreenBinding {
    public final View rootView;
    public final View countdownLayout;
    public final TextView daysText;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    public MainScreenBinding(View rootView) {
        this.rootView = rootView;
        // findViewById searches the whole tree under rootView and returns null for an id it does
        // not find, so a field is null if the layout lacks that id.
        countdownLayout = rootView.findViewById(R.id.countdownLayout);
        daysText = rootView.findViewById(R.id.daysText);
        hoursText = rootView.findViewById(R.id.hoursText);
        minutesText = rootView.findViewById(R.id.minutesText);
        secondsText = rootView.findViewById(R.id.secondsText);
    }
}
