/*
 * Drives the main screen's favourites row and the Apps tab's full list under Robolectric. A free
 * app must add one APP LINK line to the log of a TV process, while a premium app must raise a
 * dialog that leads to BillingListActivity. Each test starts from setUp, which turns Wi-Fi on and
 * serves a fresh copy of the app-list JSON. The shared helpers poll through Host.waitFor, which
 * idles the main looper between checks, and MoreTest reuses row. The last test calls the network
 * helper directly to check its offline and server-error paths.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.AllAppsListAdapter;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.AppsAdapter;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.FavAppsAdapter;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network.NetworkHelper;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network.OnNetworkListener;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network.RetrofitAPIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import engine.app.inapp.BillingListActivity;

/** Favourite and all apps from the app-list server (jobs 6, 7, 8 and 16). */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    /**
     * Order matters here. boot installs the manifest's content providers and marks Wi-Fi connected
     * before any activity is built. appListServer then copies apps.json over the served file,
     * which undoes the deletion made by the offline test.
     */
    @Before
    public void setUp() throws Exception {
        Host.boot(Host.WIFI_ADDRESS);
        Host.appListServer();
    }

    /**
     * Returns the item view at position once it exists. It first waits up to 10 seconds for the
     * adapter to hold more than position items, so position 8 needs at least 9. It then scrolls
     * there, because findViewHolderForAdapterPosition returns null for rows that are not laid out.
     * Finally it waits up to 5 seconds for the holder; a timeout throws AssertionError.
     */
    static View row(RecyclerView list, int position) throws InterruptedException {
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 10);
        list.scrollToPosition(position);
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Requires the latest dialog's header to begin with the app name followed by a space. It then
     * taps Continue and requires BillingListActivity to be the next activity started; Host.next
     * fails if another activity or none was started.
     */
    static void premiumDialogNamesAppAndContinueOpensBilling(String app) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_paid_header)).getText().toString().startsWith(app + " "));
        dialog.findViewById(R.id.tv_continue).performClick();
        Host.next(BillingListActivity.class);
    }

    /**
     * Polls for up to 10 seconds until the log holds at least one line equal to the whole expected
     * line; a line that only starts with it does not count.
     */
    static void waitForLine(File tv, String line) throws InterruptedException {
        Host.waitFor(() -> Host.count(tv, line) > 0, 10);
    }

    @Test
    public void favouritesAreTheFirstSixAppsAndOpenFreeOnesOnTheTv() throws Exception {
        File tv = Host.tv(TvTest.LIVING_ROOM, "Living Room TV");
        MainActivity main = TvTest.pair(TvTest.LIVING_ROOM, tv);
        RecyclerView favourites = main.findViewById(R.id.recyclerView);
        row(favourites, 0).findViewById(R.id.parent).performClick();
        AppsAdapter adapter = (AppsAdapter) favourites.getAdapter();
        // row only waited for at least one item, so this exact count of six relies on the list
        // arriving complete.
        assertEquals(6, adapter.getItemCount());
        assertEquals("Disney+", adapter.getItem(5).getApp_name());
        waitForLine(tv, "APP LINK https://www.youtube.com");

        // Row 1 carries the pro icon, so tapping it is expected to open the premium dialog for the
        // app in that row.
        assertEquals(View.VISIBLE, row(favourites, 1).findViewById(R.id.iv_fav_pro_icon).getVisibility());
        row(favourites, 1).findViewById(R.id.parent).performClick();
        premiumDialogNamesAppAndContinueOpensBilling("Netflix");
    }

    /**
     * Opens the Apps tab through the bottom navigation and waits up to 5 seconds for the all-apps
     * list to be attached. It returns the same activity so calls can be chained.
     */
    static MainActivity appsTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.nav_view).findViewById(R.id.navigation_apps).performClick();
        Host.waitFor(() -> main.findViewById(R.id.recyclerView_apps_list) != null, 5);
        return main;
    }

    @Test
    public void appsTabListsEveryAppAndOpenSendsFreeOnesToTheTv() throws Exception {
        File tv = Host.tv(TvTest.LIVING_ROOM, "Living Room TV");
        MainActivity main = appsTab(TvTest.pair(TvTest.LIVING_ROOM, tv));
        RecyclerView apps = main.findViewById(R.id.recyclerView_apps_list);
        // Fetching row 7 first already waits for at least 8 loaded items, so the later total of 9
        // is checked against a loaded list.
        View plutoTv = row(apps, 7);
        assertEquals(9, apps.getAdapter().getItemCount());
        assertEquals("Pluto TV", ((TextView) plutoTv.findViewById(R.id.txt_tv_name)).getText().toString());
        // A free app's button reads the open label and hides the pro icon; row 6 below is a paid
        // app, with the icon visible.
        assertEquals(main.getString(R.string.open), ((TextView) plutoTv.findViewById(R.id.iv_open)).getText().toString());
        assertEquals(View.GONE, plutoTv.findViewById(R.id.iv_pro_icon).getVisibility());
        plutoTv.findViewById(R.id.iv_open).performClick();
        waitForLine(tv, "APP LINK https://pluto.tv/live-tv");

        View hulu = row(apps, 6);
        assertEquals(View.VISIBLE, hulu.findViewById(R.id.iv_pro_icon).getVisibility());
        hulu.findViewById(R.id.iv_open).performClick();
        premiumDialogNamesAppAndContinueOpensBilling("Hulu");
    }

    @Test
    public void editFavouritesKeepsAtMostSixAndSavesThem() throws Exception {
        MainActivity main = appsTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView favourites = main.findViewById(R.id.recyclerViewFavApps);
        RecyclerView apps = main.findViewById(R.id.recyclerView_apps_list);
        TextView save = main.findViewById(R.id.tv_save_changes);
        // Waiting for favourite position 5 and app position 8 ensures both lists are loaded, with
        // 6 and 9 items, before editing starts.
        row(favourites, 5);
        row(apps, 8);
        // This test runs without a paired TV. The save button's label shows the mode:
        // replace_favourite while viewing and save_changes while editing, and the first tap enters
        // edit mode.
        assertEquals(main.getString(R.string.replace_favourite), save.getText().toString());
        save.performClick();
        assertEquals(main.getString(R.string.save_changes), save.getText().toString());

        // Removing the first favourite drops the count to 5. Saving with only five opens a dialog,
        // and its add-more button is tapped to keep adding.
        row(favourites, 0).findViewById(R.id.ll_fav).performClick();
        Host.waitFor(() -> favourites.getAdapter().getItemCount() == 5, 10);
        save.performClick();
        Dialog addMore = ShadowDialog.getLatestDialog();
        addMore.findViewById(R.id.tv_addmore).performClick();

        // Adding app row 6 restores six favourites. A second add from row 8 then gets 500 ms of
        // main-looper time to land, and the count must still be 6, which checks the cap of six.
        row(apps, 6).findViewById(R.id.iv_open).performClick();
        Host.waitFor(() -> favourites.getAdapter().getItemCount() == 6, 10);
        row(apps, 8).findViewById(R.id.iv_open).performClick();
        Host.settle(500);
        assertEquals(6, favourites.getAdapter().getItemCount());
        // The final save leaves a dialog containing tv_continue and switches the label back to
        // replace_favourite, with the added app at favourite position 5.
        save.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue) != null);
        assertEquals(main.getString(R.string.replace_favourite), save.getText().toString());
        assertEquals("Hulu", ((FavAppsAdapter) favourites.getAdapter()).getItem(5).getApp_name());

        // A new MainActivity reads the saved list. The app that sits at favourite position 1 in
        // the first test now leads at position 0 because of the removal, and the added app is
        // last.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView remoteRow = again.findViewById(R.id.recyclerView);
        row(remoteRow, 5);
        AppsAdapter shown = (AppsAdapter) remoteRow.getAdapter();
        assertEquals("Netflix", shown.getItem(0).getApp_name());
        assertEquals("Hulu", shown.getItem(5).getApp_name());
    }

    @Test
    public void offlineAndServerErrorsAreToldAndDoNotCrash() throws Exception {
        // Both callbacks write the HTTP code into this holder; the anonymous listener can update
        // it and the waitFor lambda can read it.
        AtomicInteger code = new AtomicInteger();
        OnNetworkListener listener = new OnNetworkListener() {
            @Override
            public void onSuccess(int httpCode, Object response) {
                code.set(httpCode);
            }

            @Override
            public void onError(int httpCode, Object error) {
                code.set(httpCode);
            }
        };
        // With no active network the helper must report NETWORK_NOT_FOUND before it returns, since
        // the code is checked right away. The toast is polled for because it may appear later.
        Host.wifi(null);
        NetworkHelper.INSTANCE.getAllAppsAPI(Host.context(), listener);
        assertEquals(RetrofitAPIClient.NETWORK_NOT_FOUND, code.get());
        Host.waitFor(() -> "Please check Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 5);

        // Wi-Fi is back on, but the served file is deleted. The test expects a progress dialog
        // while the request is open, HTTP 500 through the listener, an Internal Server Issue toast
        // and then the dialog dismissed.
        Host.wifi(Host.WIFI_ADDRESS);
        assertTrue(Host.APP_LIST.delete());
        NetworkHelper.INSTANCE.getAllAppsAPI(Host.context(), listener);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Host.waitFor(() -> code.get() == 500, 10);
        assertEquals("Internal Server Issue", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
    }
}
