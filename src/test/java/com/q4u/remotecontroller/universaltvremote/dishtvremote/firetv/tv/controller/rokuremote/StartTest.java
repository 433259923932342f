/*
 * Robolectric tests that follow the app from the launcher activity through the splash, terms,
 * billing and launch-ad steps to MainActivity, then check its bottom tabs, VIP button and back
 * handling. Every test starts from Host.boot with the test Wi-Fi address. Activities the app
 * starts are picked up with Host.next, given the class expected next, so the order of those calls
 * is the order the screens must appear.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.engine.SplashActivity;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.engine.TransLaunchFullAdsActivity;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.allapps.AllAppsViewModel;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.home.HomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivity;
import engine.app.server.v2.Slave;

/** From the launcher to the main screen, its tabs, premium and exit (jobs 1, 2, 3, 14 and 15). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Host.boot(Host.WIFI_ADDRESS);
    }

    @After
    public void tearDown() {
        // Slave.ETC_2 is a static field set to "1" by vipButtonOpensBillingWhichStaysUnpaid.
        // Resetting it here keeps that value from carrying into later tests run in the same class
        // loader.
        Slave.ETC_2 = "";
    }

    /**
     * Resolves the launcher intent the way the system would and fails unless it points at
     * SplashActivity. It then builds the activity with that intent, so the splash sees the same
     * action and categories as a real launch.
     */
    static SplashActivity launch() {
        Intent launcher = Host.context().getPackageManager().getLaunchIntentForPackage(Host.context().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void firstLaunchAsksForTermsThenShowsBillingOnceAndOpensMain() throws Exception {
        SplashActivity splash = launch();
        View start = splash.findViewById(R.id.layoutStart);
        Host.waitFor(() -> start.getVisibility() == View.VISIBLE, 12);
        // The first click comes before the terms box is ticked and must be refused with the toast
        // below.
        start.performClick();
        assertEquals("Please accept privacy policy and term & condition!!", ShadowToast.getTextOfLatestToast());

        ((CheckBox) splash.findViewById(app.pnd.adshandler.R.id.chk_pri_term)).setChecked(true);
        start.performClick();
        // Billing shows once on the first start. Finishing it and returning RESULT_CANCELED plays
        // a user leaving without paying; after that the splash must go on to the launch-ad step
        // and then MainActivity.
        BillingListActivity billing = Host.next(BillingListActivity.class);
        billing.finish();
        shadowOf(splash).receiveResult(billing.getIntent(), Activity.RESULT_CANCELED, null);
        Host.next(TransLaunchFullAdsActivity.class);
        MainActivity main = Host.next(MainActivity.class);
        assertEquals(R.id.navigation_remote, Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
        // Accepting the terms clears the first-time flag. The second launch below depends on this
        // to hide the start button and move on by itself.
        assertFalse(new GCMPreferences(main).isFirsttime());

        SplashActivity again = launch();
        assertEquals(View.GONE, again.findViewById(R.id.layoutStart).getVisibility());
        Host.waitFor(again::isFinishing, 12);
        Host.next(TransLaunchFullAdsActivity.class);
    }

    /** The first-launch flags as accepting the terms leaves them. */
    static void returningUser() {
        GCMPreferences preferences = new GCMPreferences(Host.context());
        // Both the boolean flag and the string flag are set, matching the state the first test
        // reaches after accepting the terms.
        preferences.setFirstTime(false);
        preferences.setFirsttimeString("false");
    }

    @Test
    public void returningLaunchGoesOnToMainByItself() throws Exception {
        returningUser();
        SplashActivity splash = launch();
        // For a returning user the start button stays hidden and the splash finishes with no
        // click.
        assertEquals(View.GONE, splash.findViewById(R.id.layoutStart).getVisibility());
        Host.waitFor(splash::isFinishing, 12);
        Host.next(TransLaunchFullAdsActivity.class);
        Host.next(MainActivity.class);
    }

    @Test
    public void returningSplashLeftEarlyOpensNothingLater() {
        returningUser();
        // This splash is built without the launcher intent, unlike launch(); only the
        // back-then-destroy path matters here.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        splash.pause().stop().destroy();
        // idleFor moves the main looper's clock 11 seconds ahead and runs every message due in
        // that span. A delayed start still posted by the destroyed splash would therefore fire
        // here and break the assertion below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void launchAdStepWithoutLaunchTypeDoesNotHang() {
        // Built with no intent extras, the launch-ad step must already be finishing once setup
        // returns.
        assertTrue(Robolectric.buildActivity(TransLaunchFullAdsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void bottomBarSwitchesTabsAndBannerSlotIsFilled() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup, the banner container must hold exactly one child view.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adsbanner)).getChildCount());
        main.findViewById(R.id.nav_view).findViewById(R.id.navigation_apps).performClick();
        // Each wait looks for a view that belongs to the newly shown tab, so finding it means the
        // switch has finished.
        Host.waitFor(() -> main.findViewById(R.id.tv_save_changes) != null, 5);
        // Once the remote tab is left, the activity-scoped HomeViewModel's favourite-apps LiveData
        // must have no observers left. The same check is made for AllAppsViewModel after leaving
        // the apps tab.
        assertFalse(new ViewModelProvider(main).get(HomeViewModel.class).getFavAppsLivedata().hasObservers());
        main.findViewById(R.id.nav_view).findViewById(R.id.navigation_more).performClick();
        Host.waitFor(() -> main.findViewById(R.id.llconnnecttv) != null, 5);
        assertFalse(new ViewModelProvider(main).get(AllAppsViewModel.class).getFavAppsLivedata().hasObservers());
        main.findViewById(R.id.nav_view).findViewById(R.id.navigation_remote).performClick();
        Host.waitFor(() -> main.findViewById(R.id.iv_ok) != null, 5);
        assertTrue(main.findViewById(R.id.nav_view).findViewById(R.id.navigation_remote).isSelected());
    }

    @Test
    public void vipButtonOpensBillingWhichStaysUnpaid() {
        // "1" is the value under which the VIP button must be visible; tearDown puts the field
        // back.
        Slave.ETC_2 = "1";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View vip = main.findViewById(R.id.rl_vip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        vip.performClick();
        BillingListActivity billing = Host.next(BillingListActivity.class);
        assertNotNull(billing);
        // The billing screen opens, but nothing is bought, so Slave.hasPurchased must stay false.
        assertFalse(Slave.hasPurchased(billing));
    }

    @Test
    public void backOnRemoteTabClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On the remote tab, back finishes MainActivity rather than moving to another tab.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
