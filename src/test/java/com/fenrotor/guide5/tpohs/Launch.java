/*
 * Launches the app in Robolectric the way the launcher would and offers the shared steps GuideTest
 * uses: starting a screen from an intent, tapping a list row, and reading rows back as text. Its
 * own test only prints the home screen's title and grid labels.
 */
package com.fenrotor.guide5.tpohs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does and prints the home screen: mvn -q test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity home = home();
        System.out.println(home.getTitle() + "\n" + rows(home.findViewById(R.id.gridbuttons)));
    }

    static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row view is built fresh from the adapter rather than taken from the screen, and
            // each must be a TextView.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    static Activity home() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the app's main screen, just as a launcher tap
        // would.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).get();
    }

    static Intent tap(Activity activity, int list, int row) {
        ((AdapterView<?>) activity.findViewById(list)).performItemClick(null, row, row);
        // Returns the next intent the tap started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // setup runs the screen through create, start and resume, so lists filled in onResume are
        // ready when it returns.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup();
    }
}
