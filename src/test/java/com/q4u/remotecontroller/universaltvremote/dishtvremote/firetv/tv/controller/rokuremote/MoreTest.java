/*
 * Covers the More tab's connect row, sound and vibration settings, outbound links and info
 * dialogs, and the language picker. Each More-tab check builds a new MainActivity through moreTab,
 * so anything shown after a change comes from what AppPrefs saved, not from the earlier screen.
 * Sound is measured by Host.countSounds, and vibration by the shadow Vibrator's last duration.
 * Launches are read from the started-intent queue, either through clicked or through Host.next,
 * which also builds the launched activity.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.engine.SplashActivity;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.language.LanguageSelectActivity;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ConnectedTVModel;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The More tab's settings and links, and the language screen (jobs 12 and 13). */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * Installed fresh in setUp, this counter rises by one for each MediaPlayer the app gives a
     * data source.
     */
    AtomicInteger sounds;

    @Before
    public void setUp() throws Exception {
        Host.boot(Host.WIFI_ADDRESS);
        sounds = Host.countSounds();
    }

    /**
     * Builds and resumes a new MainActivity, opens the More tab and waits up to 5 seconds for its
     * connect row to appear.
     */
    static MainActivity moreTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_view).findViewById(R.id.navigation_more).performClick();
        Host.waitFor(() -> main.findViewById(R.id.llconnnecttv) != null, 5);
        return main;
    }

    /**
     * Taps the view and returns the intent that this activity started next, or null if it started
     * none.
     */
    static Intent clicked(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void connectShowsSavedTvAndRescans() throws Exception {
        MainActivity main = moreTab();
        assertEquals(main.getString(R.string.connect), ((TextView) main.findViewById(R.id.tv_connection_name)).getText().toString());
        // The default passed here is true, so the check passes only when the extra is present and
        // false. The rescan check below uses a default of false for the mirror case.
        assertFalse(clicked(main, R.id.llconnnecttv).getBooleanExtra("isFromRescan", true));

        // Saving a one-TV list through AppPrefs is enough for a rebuilt More tab to show that TV's
        // name, and for connect to open ScanActivity as a rescan.
        new AppPrefs(main).setSelectedModel(new ArrayList<>(List.of(new ConnectedTVModel("127.0.0.7", "Living Room TV", null, null, null, null))));
        main = moreTab();
        assertEquals("Living Room TV", ((TextView) main.findViewById(R.id.tv_connection_name)).getText().toString());
        Intent scan = clicked(main, R.id.llconnnecttv);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("isFromRescan", false));
    }

    /**
     * Opens the vibration options and returns the newest popup window the application knows of.
     */
    static PopupWindow vibrationPopup(MainActivity main) {
        main.findViewById(R.id.vib_option).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void soundAndVibrationSettingsAreSavedAndUsedByTheRemote() throws Exception {
        MainActivity main = moreTab();
        CheckBox sound = main.findViewById(R.id.sound_check);
        // The defaults are sound on and vib_sort selected. Turning both off must make the next key
        // press on a new MainActivity play no sound and leave the vibrator at 0 ms.
        assertTrue(sound.isChecked());
        sound.setChecked(false);
        PopupWindow popup = vibrationPopup(main);
        assertTrue(((RadioButton) popup.getContentView().findViewById(R.id.vib_sort)).isChecked());
        popup.getContentView().findViewById(R.id.vib_off).performClick();
        assertEquals("Off", ((TextView) main.findViewById(R.id.tv_vib_selection)).getText().toString());

        MainActivity remote = Robolectric.buildActivity(MainActivity.class).setup().get();
        Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
        remote.findViewById(R.id.iv_ok).performClick();
        assertEquals(0, sounds.get());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        // A new More tab must show sound still unchecked and vib_off selected, both read back from
        // preferences.
        main = moreTab();
        assertFalse(((CheckBox) main.findViewById(R.id.sound_check)).isChecked());
        popup = vibrationPopup(main);
        assertTrue(((RadioButton) popup.getContentView().findViewById(R.id.vib_off)).isChecked());
        // Picking Medium stores the string Medium and makes the next key press vibrate 500 ms. No
        // TV is paired in this test, so this also shows that key feedback fires without pairing,
        // and the earlier zeros therefore come from the settings.
        popup.getContentView().findViewById(R.id.vib_medium).performClick();
        assertEquals("Medium", new AppPrefs(main).getVibarationOption());
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.iv_ok).performClick();
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void rateShareFeedbackMoreAppsFaqAndAboutUs() throws Exception {
        MainActivity main = moreTab();
        // Rating first asks through an alert dialog. After its positive button is tapped, the main
        // looper is idled so posted work runs before the market VIEW intent for this package is
        // read.
        main.findViewById(R.id.ll_rate).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());

        // Share, feedback and more-apps are checked only by the action of the intent they start:
        // chooser, SENDTO and VIEW.
        assertEquals(Intent.ACTION_CHOOSER, clicked(main, R.id.ll_share).getAction());
        assertEquals(Intent.ACTION_SENDTO, clicked(main, R.id.ll_feedback).getAction());
        assertEquals(Intent.ACTION_VIEW, clicked(main, R.id.ll_more).getAction());

        // FAQ and About us open alert dialogs, identified only by their titles.
        main.findViewById(R.id.ll_fnq).performClick();
        AlertDialog faq = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("FAQs", shadowOf(faq).getTitle().toString());
        main.findViewById(R.id.ll_aboutus).performClick();
        assertEquals("About us", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void languageListsSixteenWithFlagsAndFinishWithoutTapOpensMain() throws Exception {
        LanguageSelectActivity languages = Robolectric.buildActivity(LanguageSelectActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.rv_language);
        // Started directly in a fresh test, the list must hold 16 rows. Row 0 shows the expected
        // flag text and the English name, and it already carries the selected mark.
        assertEquals(16, list.getAdapter().getItemCount());
        android.view.View english = AppsTest.row(list, 0);
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", ((TextView) english.findViewById(R.id.country_image)).getText().toString());
        assertEquals("English", ((TextView) english.findViewById(R.id.language_name)).getText().toString());
        // The drawables are compared by the resource they were created from, since Drawable
        // instances do not compare by content.
        assertEquals(shadowOf(languages.getDrawable(R.drawable.ic_language_selected)).getCreatedFromResId(),
                shadowOf(((android.widget.ImageView) english.findViewById(R.id.selected_language)).getDrawable()).getCreatedFromResId());
        // Finishing without tapping a language must start MainActivity next.
        languages.findViewById(R.id.button_finish).performClick();
        Host.next(MainActivity.class);
    }

    @Test
    public void pickedLanguageIsSavedAndAppliedAfterRestart() throws Exception {
        MainActivity main = moreTab();
        // The language row must start LanguageSelectActivity, which Host.next then builds from
        // that intent.
        main.findViewById(R.id.rl_lang).performClick();
        LanguageSelectActivity languages = Host.next(LanguageSelectActivity.class);
        RecyclerView list = languages.findViewById(R.id.rv_language);
        // Tapping the row at position 10 stores 11 as the selected language, and finishing
        // restarts the app through SplashActivity.
        AppsTest.row(list, 10).findViewById(R.id.rl_view).performClick();
        languages.findViewById(R.id.button_finish).performClick();
        assertEquals(11, new AppPrefs(languages).getSelectedLanguange());
        Intent restart = shadowOf(languages).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // A MainActivity built afterwards must run with the Malay locale code ms, so the saved
        // choice is applied at startup.
        MainActivity malay = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("ms", malay.getResources().getConfiguration().locale.getLanguage());
    }
}
