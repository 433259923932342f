/*
 * Checks the main screen's remote keys. With a paired TV, each key press must add exactly one
 * matching KEY line to the TV process's log, play one sound and vibrate. Without a saved TV, a key
 * opens ScanActivity; without Wi-Fi, it shows a toast. The header test covers the connection title
 * and the rescan it starts.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The Remote tab: keys, feedback and the connected-TV header (jobs 4 and 5). */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    AtomicInteger sounds;

    @Before
    public void setUp() throws Exception {
        Host.boot(Host.WIFI_ADDRESS);
        sounds = Host.countSounds();
    }

    @Test
    public void everyKeyReachesThePairedTvWithSoundAndVibration() throws Exception {
        File tv = Host.tv(TvTest.LIVING_ROOM, "Living Room TV");
        MainActivity main = TvTest.pair(TvTest.LIVING_ROOM, tv);
        // The map keeps insertion order, so keys are pressed in the listed order. Each value is
        // the key name and code expected on the log line, framed by KEY and SHORT.
        Map<Integer, String> keys = new LinkedHashMap<>();
        keys.put(R.id.iv_start, "KEYCODE_DPAD_LEFT 21");
        keys.put(R.id.iv_end, "KEYCODE_DPAD_RIGHT 22");
        keys.put(R.id.iv_top, "KEYCODE_DPAD_UP 19");
        keys.put(R.id.iv_bottom, "KEYCODE_DPAD_DOWN 20");
        keys.put(R.id.iv_ok, "KEYCODE_DPAD_CENTER 23");
        keys.put(R.id.rl_home, "KEYCODE_HOME 3");
        keys.put(R.id.rl_back, "KEYCODE_BACK 4");
        keys.put(R.id.iv_pluse, "KEYCODE_VOLUME_UP 24");
        keys.put(R.id.iv_minus, "KEYCODE_VOLUME_DOWN 25");
        keys.put(R.id.rl_exit, "KEYCODE_TV 170");
        keys.put(R.id.rl_keyword, "KEYCODE_MUTE 91");
        keys.put(R.id.rl_power, "KEYCODE_POWER 26");
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created, so the final wait can require each one
        // to reach END, that is, to have been released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (Map.Entry<Integer, String> key : keys.entrySet()) {
            String line = "KEY " + key.getValue() + " SHORT";
            // Waiting for exactly one more matching line catches a missing send. A press that
            // sends twice before the first poll also ends in a timeout.
            int before = Host.count(tv, line);
            int played = sounds.get();
            main.findViewById(key.getKey()).performClick();
            Host.waitFor(() -> Host.count(tv, line) == before + 1, 10);
            // Each press must add one sound and leave the vibrator's last duration at 100 ms under
            // the default vibration setting.
            assertEquals(played + 1, sounds.get());
            assertEquals(100, shadowOf(vibrator).getMilliseconds());
        }
        Host.waitFor(() -> players.stream().allMatch(p -> p.getState() == ShadowMediaPlayer.State.END), 5);
    }

    @Test
    public void keyWithoutPairedTvOpensScan() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no saved TV, a key opens ScanActivity even after the scan-complete flag is set.
        // Host.next consumes each intent, so the second check needs a new launch.
        main.findViewById(R.id.iv_ok).performClick();
        Host.next(ScanActivity.class);
        new AppPrefs(main).setScanComplated(true);
        main.findViewById(R.id.iv_ok).performClick();
        Host.next(ScanActivity.class);
    }

    @Test
    public void keyWithoutWifiToasts() throws Exception {
        // The flag is set and Wi-Fi is turned off before the activity is built, so the home key is
        // expected to show the Wi-Fi toast.
        new AppPrefs(RuntimeEnvironment.getApplication()).setScanComplated(true);
        Host.wifi(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_home).performClick();
        assertTrue(ShadowToast.showedToast("Please check your WIFI connection.."));
    }

    @Test
    public void headerShowsAppNameWithoutTvAndSavedTvRescansWhenTapped() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a TV the header shows the app name. Once the TV is paired, tapping the header
        // must start ScanActivity with isFromRescan true; the default of false rules out a missing
        // extra.
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.tv_connection_name)).getText().toString());

        File tv = Host.tv(TvTest.LIVING_ROOM, "Living Room TV");
        main = TvTest.pair(TvTest.LIVING_ROOM, tv);
        main.findViewById(R.id.rl_remote_click).performClick();
        Intent rescan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), rescan.getComponent().getClassName());
        assertTrue(rescan.getBooleanExtra("isFromRescan", false));
    }
}
