/*
 * Robolectric tests of finding TVs on the Wi-Fi, pairing with the code a TV shows, and
 * reconnecting to a TV saved in AppPrefs. setUp registers two TVs through Host.tv and keeps the
 * file returned for the living-room TV; lastCode reads the newest PAIRING CODE line from that
 * file. The helpers build on each other: position finds a TV by address in the scan list, tapTv
 * waits for the TV, taps it and waits for a new code, and pair types that code and ends on
 * MainActivity. The saved-TV tests seed AppPrefs through saveTv before building the scan screen.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.ConnectedTVAdapter;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ConnectedTVModel;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan.ScanActivity;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Scan, pair with the code the TV shows, and reconnect (jobs 9, 10 and 11). */
@RunWith(RobolectricTestRunner.class)
public class TvTest {
    /**
     * Address of the living-room TV registered in setUp; the bedroom TV is at 127.0.0.8.
     */
    static final String LIVING_ROOM = "127.0.0.7";
    /**
     * The file Host.tv returned for the living-room TV; the tests read its PAIRING CODE lines.
     */
    File livingRoom;

    @Before
    public void setUp() throws Exception {
        Host.boot(Host.WIFI_ADDRESS);
        livingRoom = Host.tv(LIVING_ROOM, "Living Room TV");
        Host.tv("127.0.0.8", "Bedroom TV");
    }

    /** Scans, taps the TV of that address and pairs with the code it shows; returns the main screen. */
    static MainActivity pair(String address, File tvLog) throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Dialog dialog = tapTv(scan, address, tvLog);
        ((EditText) dialog.findViewById(R.id.et_code_connection)).setText(lastCode(tvLog).substring("PAIRING CODE ".length()));
        // The code typed in the line above is the newest log line with its 13-character "PAIRING
        // CODE " prefix cut off, so only the code itself is entered before OK is clicked.
        dialog.findViewById(R.id.tv_ok).performClick();
        // A matching code makes the scan screen finish and start MainActivity, which Host.next
        // returns.
        Host.waitFor(scan::isFinishing, 10);
        return Host.next(MainActivity.class);
    }

    /** Waits for the TV of that address in the scan's list, taps it and returns the pairing dialog once the TV shows a code. */
    static Dialog tapTv(ScanActivity scan, String address, File tvLog) throws Exception {
        // The TV first has to appear in the adapter; position returns -1 until it does.
        Host.waitFor(() -> position(scan, address) >= 0, 20);
        RecyclerView list = scan.findViewById(R.id.recyclerView);
        int at = position(scan, address);
        // A listed item has no view holder until the RecyclerView lays it out, so this waits for
        // one before clicking.
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null, 5);
        // The code line from before the tap is kept so the next wait ends only on a newly written
        // code, not on one left from an earlier pairing.
        String before = Host.lastLine(tvLog, "PAIRING CODE");
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.parent).performClick();
        // String.valueOf turns a missing line (null) into "null", so the comparison works when
        // either side has no code yet.
        Host.waitFor(() -> !String.valueOf(lastCode(tvLog)).equals(String.valueOf(before)), 10);
        // The pairing dialog is taken to be the most recently shown dialog.
        return ShadowDialog.getLatestDialog();
    }

    static String lastCode(File tvLog) {
        return Host.lastLine(tvLog, "PAIRING CODE");
    }

    /**
     * A linear search of the adapter by IP address. It also returns -1 while the list or its
     * adapter does not exist yet, so waits can poll it from the moment the scan screen is built.
     */
    static int position(ScanActivity scan, String address) {
        RecyclerView list = scan.findViewById(R.id.recyclerView);
        if (list == null || list.getAdapter() == null) {
            return -1;
        }
        ConnectedTVAdapter adapter = (ConnectedTVAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (address.equals(adapter.getItem(i).getIpAddress())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void scanListsBothTvsAndOnlyTheShownCodePairs() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Both TVs must be listed, each under the name given in setUp.
        Host.waitFor(() -> position(scan, LIVING_ROOM) >= 0 && position(scan, "127.0.0.8") >= 0, 20);
        RecyclerView list = scan.findViewById(R.id.recyclerView);
        ConnectedTVAdapter adapter = (ConnectedTVAdapter) list.getAdapter();
        assertEquals("Living Room TV", adapter.getItem(position(scan, LIVING_ROOM)).getDevicename());
        assertEquals("Bedroom TV", adapter.getItem(position(scan, "127.0.0.8")).getDevicename());

        Dialog dialog = tapTv(scan, LIVING_ROOM, livingRoom);
        EditText code = dialog.findViewById(R.id.et_code_connection);
        View ok = dialog.findViewById(R.id.tv_ok);

        // An empty code is refused at once: the error is asserted right after the click, with no
        // wait.
        ok.performClick();
        assertEquals("Pairing code not match", String.valueOf(code.getError()));
        // The old error is cleared first so the wait below can only end on a fresh error for the
        // wrong code.
        code.setError(null);
        code.setText("WRONG!");
        ok.performClick();
        // The wrong code gets its error only after a wait, not at once like the empty code, and
        // the dialog must stay open for another try.
        Host.waitFor(() -> code.getError() != null, 10);
        assertEquals("Pairing code not match", String.valueOf(code.getError()));
        assertTrue(dialog.isShowing());

        code.setText(lastCode(livingRoom).substring("PAIRING CODE ".length()));
        ok.performClick();
        Host.waitFor(scan::isFinishing, 10);
        MainActivity main = Host.next(MainActivity.class);
        assertEquals("Living Room TV", ((TextView) main.findViewById(R.id.tv_connection_name)).getText().toString());
        assertEquals(LIVING_ROOM, ((TextView) main.findViewById(R.id.tv_ip)).getText().toString());
        // The paired TV must be saved as the first selected model in AppPrefs.
        assertEquals(LIVING_ROOM, new AppPrefs(main).getSelectedModel().get(0).getIpAddress());
    }

    @Test
    public void noTvWithinTenSecondsShowsNotFoundAndRetryScansAgain() throws Exception {
        Host.wifi("127.0.5.2");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        TextView status = scan.findViewById(R.id.searching_scan_text);
        View retry = scan.findViewById(R.id.tv_retry);
        // The retry button must appear once the scan finds no TV at 127.0.5.2.
        Host.waitFor(() -> retry.getVisibility() == View.VISIBLE, 30);
        assertEquals(scan.getString(R.string.device_not_found), status.getText().toString());
        retry.performClick();
        // Retry must leave exactly one receiver registered for AppConstant.IPDetectReceiver, so
        // scanning again does not register a second one.
        assertEquals(1, shadowOf(scan.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(AppConstant.IPDetectReceiver)).count());
        assertEquals(scan.getString(R.string.searching_for_devices), status.getText().toString());
        assertEquals(View.GONE, retry.getVisibility());
        // Back from the scan screen leads to MainActivity.
        scan.findViewById(R.id.iv_back).performClick();
        assertTrue(scan.isFinishing());
        Host.next(MainActivity.class);
    }

    @Test
    public void restartReconnectsToSavedTvWithoutCode() throws Exception {
        pair(LIVING_ROOM, livingRoom);
        // The code is read right after pairing. If the restart made the TV pair again, a newer
        // code line would make the last line differ.
        String code = Host.lastLine(livingRoom, "PAIRING CODE");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // With a saved, paired TV, the scan screen finishes on its own and opens MainActivity.
        Host.waitFor(scan::isFinishing, 10);
        Host.next(MainActivity.class);
        assertEquals(code, Host.lastLine(livingRoom, "PAIRING CODE"));
    }

    /** The TV the app saved as connected, as a pairing leaves it. */
    static AppPrefs saveTv(String address, String name) {
        AppPrefs prefs = new AppPrefs(Host.context());
        // Only the address and name are filled; the other four constructor arguments are left
        // null.
        prefs.setSelectedModel(new ArrayList<>(List.of(new ConnectedTVModel(address, name, null, null, null, null))));
        return prefs;
    }

    @Test
    public void savedTvThatIsGoneIsClearedAndScanShows() throws Exception {
        AppPrefs prefs = saveTv("127.0.0.9", "Old TV");
        prefs.setScanComplated(true);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Host.waitFor(() -> scan.findViewById(R.id.nav_host_scan) != null, 10);
        // An unreachable saved TV must clear both the saved model and the scan-complete flag, and
        // leave the scan layout showing with no dialog open.
        assertNull(prefs.getSelectedModel());
        assertEquals(Boolean.FALSE, prefs.isScanComplated());
        assertNotNull(scan.findViewById(R.id.searching_scan_text));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savedTvWithoutWifiToastsAndShowsScan() throws Exception {
        saveTv(LIVING_ROOM, "Living Room TV");
        // With no Wi-Fi address, the scan screen must toast and show the scan layout instead of
        // connecting to the saved TV.
        Host.wifi(null);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("Please check your WIFI connection.."));
        assertNotNull(scan.findViewById(R.id.nav_host_scan));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
