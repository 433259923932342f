/*
 * Drives the app screen by screen as a user would, without asserting anything. The walk runs
 * through three helpers: open builds each activity from the intent the previous screen started,
 * waitForStart takes that intent off the application's queue of started activities, and shot
 * renders the screen and gives it a number. The walk stops when it reaches MainActivity or when no
 * further start comes in time, and only then are the bottom tabs clicked and captured.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (see README): starts the app-list and TV stand-ins, sets Wi-Fi to wifi.address,
 * launches the activity that the manifest's MAIN/LAUNCHER intent resolves to, follows each activity
 * the app opens (accepting the terms and leaving the billing page as a user would) and writes a
 * screenshot of each screen reached to target/screens. Not part of the tests: run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    /**
     * Counts the screenshots taken so far. The count prefixes each file name so the files sort in
     * the order the screens were reached; for example, the first shot of a SplashActivity is
     * written as 1-SplashActivity.png.
     */
    int shots;

    @Test
    public void start() throws Exception {
        Host.boot(Host.WIFI_ADDRESS);
        Host.appListServer();
        // The -Dtv.address and -Dtv.name system properties override the TV address and name;
        // without them the defaults given here are used.
        Host.tv(System.getProperty("tv.address", "127.0.0.7"), System.getProperty("tv.name", "Living Room TV"));
        Intent launcher = Host.context().getPackageManager().getLaunchIntentForPackage(Host.context().getPackageName());
        Activity current = open(launcher);
        View start = current.findViewById(R.id.layoutStart);
        // The wait ends on either of two paths. The start button showing means a first launch with
        // terms to accept; an activity already started means the splash moved on by itself.
        Host.waitFor(() -> start.getVisibility() == View.VISIBLE || started() != null, 15);
        shot(current);
        // Only a first launch shows the start button. The terms box has to be ticked before the
        // click, because a click without it only raises a toast and starts nothing, as StartTest
        // checks.
        if (start.getVisibility() == View.VISIBLE) {
            ((CheckBox) current.findViewById(app.pnd.adshandler.R.id.chk_pri_term)).setChecked(true);
            start.performClick();
        }
        // Each pass consumes exactly one started intent. A null from waitForStart ends the walk,
        // and so does reaching MainActivity.
        for (Intent next; !(current instanceof MainActivity) && (next = waitForStart()) != null; ) {
            Activity opened = open(next);
            shot(opened);
            // An activity that is already finishing after setup is captured but not kept as
            // current. Results and later starts therefore stay tied to the last screen that is
            // still alive.
            if (opened.isFinishing()) {
                continue;
            }
            // The billing page is closed and RESULT_CANCELED is handed back to the activity that
            // opened it, as when a user backs out without paying. That activity then stays
            // current.
            if (next.getComponent().getClassName().endsWith("BillingListActivity")) {
                opened.finish();
                shadowOf(current).receiveResult(next, Activity.RESULT_CANCELED, null);
            } else {
                current = opened;
            }
        }
        // MainActivity opens on the remote tab (StartTest checks this), so only the apps and more
        // tabs are clicked here.
        for (int tab : new int[]{R.id.navigation_apps, R.id.navigation_more}) {
            current.findViewById(R.id.nav_view).findViewById(tab).performClick();
            shot(current);
        }
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Host.waitFor reports a timeout as AssertionError. Here a timeout is the normal end of the
     * walk and is turned into null.
     */
    static Intent waitForStart() throws InterruptedException {
        try {
            Host.waitFor(() -> started() != null, 15);
        } catch (AssertionError nothingStarted) {
            return null;
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component. If no such class exists, Class.forName
        // throws ClassNotFoundException; if it is not an Activity, asSubclass throws
        // ClassCastException. setup() takes the activity through create, start, resume and
        // becoming visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    void shot(Activity activity) throws Exception {
        Host.settle(1500);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A view that has not been laid out has
        // width or height 0, and createBitmap rejects that with IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens on the first shot. Its result is not checked, since the
        // folder usually exists already from earlier shots.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}
