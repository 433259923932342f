/*
 * Static helpers for checking connectivity, Wi‑Fi and location state, reading device details (MAC,
 * SSID, operator, memory), computing time differences and showing a remove‑ads dialog. Hotspot
 * lookup runs from `getHostHotSpotIp` into `isConnectedToHotSpot`, which narrows the Wi‑Fi state
 * step by step and hands the DHCP address to `getIpString` for dotted formatting. `getRamPercent`
 * combines the total from `/proc/meminfo` (via `getTotalRAM`) with the available bytes from
 * `getUsed`. `showRemoveAdsDialog` keeps the shown dialog in a static field that its button
 * listeners read when clicked.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.engine.SplashActivity;

import engine.app.adshandler.AHandler;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    public static final String HOT_SPOT_NAME_OREO = "AndroidShare_";
    public static final String HOT_SPOT_NAME_1 = "\"SmartSwitch\"";
    public static final String HOT_SPOT_NAME = "SmartSwitch";
    public static final String HOT_SPOT_NAME_OREO_1 = "\"AndroidShare_\"";
    public static final String MACVENDOR = "http://api.macvendors.com/";
    public static final int PERMISSION_WIFI = 173;
    public static final int PERMISSION_GPS = 174;
    public static final int PERMISSION_LOCATION = 175;

    /**
     * Reports connected whenever any active network exists, whatever its type. Any exception is
     * treated as connected, so a failed lookup returns true rather than false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = true;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            isConnected = activeNetworkInfo != null;
        } catch (Exception e) {
            isConnected = true;
        }
        return isConnected;
    }

    /**
     * A device without Wi‑Fi may yield a null `NetworkInfo`. The resulting exception is caught
     * and, as with any other failure, reported as connected.
     */
    public static boolean isWIFIConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Keeps the event name and one name/value parameter along with the context. Its `run` only
     * dereferences the weak context and does nothing else with these values.
     */
    private static class AnalyticsEventThread extends Thread {
        final String eventName;
        final String paramName;
        final String paramValue;
        /**
         * Being weak, this reference does not keep the Context from being garbage‑collected while
         * the thread exists.
         */
        final WeakReference<Context> context;

        private AnalyticsEventThread(WeakReference<Context> context, String eventName, String paramName, String paramValue) {
            this.context = context;
            this.eventName = eventName;
            this.paramName = paramName;
            this.paramValue = paramValue;
        }

        @Override
        public void run() {
            super.run();
            if (context != null) {
                context.get();
            }
        }
    }

    /**
     * `makeRestartActivityTask` builds an intent that clears the current task and starts
     * `SplashActivity` as its new root, so the back stack is discarded.
     */
    public static void restartPackage(Context context) {
        Intent in = new Intent(context, SplashActivity.class);
        ComponentName mComponent = in.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(mComponent);
        context.startActivity(mainIntent);
    }

    /**
     * Returns true only when both the GPS and network providers are on. If exactly one is on, it
     * returns false with no prompt. If neither is on, `callTo` chooses between a dialog and a
     * toast.
     */
    public static boolean onGPS(Activity activity, int requestcode, boolean callTo) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean statusOfnetwork = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (statusOfGPS || statusOfnetwork) {
            return statusOfGPS && statusOfnetwork;
        } else {
            if (callTo) {
                new AlertDialog.Builder(activity)
                        .setTitle("Location Permission")
                        .setMessage("The app needs location permissions. Please grant this permission to continue using the features of the app.")
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // `requestcode` comes back in the caller's `onActivityResult`, so the
                            // caller can check the providers again after returning from Settings.
                            activity.startActivityForResult(
                                    new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                    requestcode);
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                        .show();
            } else {
                Toast.makeText(activity, "Please enable Location", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    public static void enableWifi(Context context) {
        WifiManager w = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!w.isWifiEnabled())
            w.setWifiEnabled(true);
    }

    /**
     * Returns null when there is no active network or it is not connected. The active network need
     * not be Wi‑Fi, though. The SSID is taken from `WifiManager` as reported, without stripping
     * any surrounding quotes.
     */
    public static String getCurrentSsid(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        String ssid = null;
        
        if (networkInfo == null) {
            return null;
        }

        if (!networkInfo.isConnected()) 
            return null;
        
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        
        if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
            ssid = connectionInfo.getSSID();
        }
        
        return ssid;
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    /**
     * Treats the int as an IPv4 address with the first octet in the lowest byte, the same layout
     * `getIpString` decodes.
     */
    public static String formatIpAddress(int h) {
        return Formatter.formatIpAddress(h);
    }

    /**
     * Only the interface named `wlan0` is examined. A null hardware address returns "Not Found".
     * If there is no `wlan0` or an exception occurs, the fixed fallback at the end is returned.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "Not Found";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // `%02X` on a byte prints negative values as their unsigned form, so the byte
                    // `-85` becomes `"AB"`. Each byte adds two hex digits and a colon.
                    res1.append(String.format("%02X:", b));
                }

                // Removes the trailing colon, for example `"0A:1B:"` becomes `"0A:1B"`. An empty
                // byte array skips this step and returns `""`.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * WEP is tested first. Any capability string containing `WPA`, including WPA3 entries, is
     * labelled `"WPA2"`. For example, `"[WPA2-PSK-CCMP][ESS]"` gives `"WPA2"` and `"[ESS]"` gives
     * `"OPEN"`.
     */
    public static String getSecurity(ScanResult result) {
            if (result.capabilities.toUpperCase().contains("WEP")) {
                return "WEP";
            } else if (result.capabilities.toUpperCase().contains("WPA") || result.capabilities.toUpperCase().contains("WPA2")) {
                return "WPA2";
            } else {
                return "OPEN";
            }
        
    }

    public static long getAvailableMemory(Context pContext) {
        ActivityManager mActivityManager = (ActivityManager) pContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mMemoryInfo = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mMemoryInfo);
        // The value is in bytes.
        return mMemoryInfo.availMem;
    }

    /**
     * Formats the available memory, not used memory, in the largest unit whose value exceeds 1,
     * with up to two decimals. For example, 524288000 bytes is 0.49 GB, so the MB branch gives
     * `"500 MB"`. Any exception returns an empty string.
     */
    public static String getExactUsedRam(Context context) {
        String toShowStringRam = "";
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            double doubleAvail_memory;

            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(memoryInfo);
            doubleAvail_memory = memoryInfo.availMem;
            double avail_memoryKb = memoryInfo.availMem / 1024.0;
            double avail_memoryMb = memoryInfo.availMem / 1048576.0;
            double avail_memoryGb = memoryInfo.availMem / (1048576.0 * 1024.0);
            System.out.println(
                    "printing values " + avail_memoryKb + " " + avail_memoryMb + " " + doubleAvail_memory);
            if (avail_memoryGb > 1) {
                toShowStringRam = decimalFormat.format(avail_memoryGb).concat(" GB");
            } else if (avail_memoryMb > 1) {
                toShowStringRam = decimalFormat.format(avail_memoryMb).concat(" MB");
            } else if (avail_memoryKb > 1) {
                toShowStringRam = decimalFormat.format(avail_memoryKb).concat(" KB");
            } else {
                toShowStringRam = decimalFormat.format(doubleAvail_memory).concat(" B");
            }

        } catch (Exception e) {
            System.out.println("exception inside exact used ram " + e);
        }
        return toShowStringRam;

    }
    /**
     * The result is the used‑memory percentage: 100 minus the free share of the total, truncated
     * to an int. For example, a total of 3906250 kB gives 3814 MB, and 1000000000 available bytes
     * gives 953 MB. That is 24.99% free, so the method returns 75. A non‑numeric total makes
     * `parseInt` throw.
     */
    public static int getRamPercent(Context context) {
        int progressCounter;
        float howMuchFree;
        float availablePercent;

        String getTotalRam = getTotalRAM(); //will give number with kb
        // Integer division happens before the conversion to float, so the fractional MB is
        // dropped: 3906250 / 1024 gives 3814.
        float termTotalMem = Integer.parseInt(getTotalRam) / 1024; // will give memory in MB

        // `long` division truncates to whole MB before widening to float.
        howMuchFree = getUsed(context) / (1024 * 1024);

        availablePercent = (howMuchFree / termTotalMem) * 100;

        progressCounter = (int) (100 - availablePercent);
        return progressCounter;
    }

    /**
     * Reads only the first line of `/proc/meminfo`, normally the `MemTotal` entry in kB. It strips
     * the label and the unit and returns the trimmed number. If `readLine` fails, `"500"` is used
     * instead.
     */
    public static String getTotalRAM() {
        RandomAccessFile reader = null;
        String load = null;
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            try {
                load = reader.readLine();
            } catch (IOException ex) {
                ex.printStackTrace();
                load = "500";
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        System.out.println("Total orignal " + load);
        if (load.contains("kB"))
            load = load.replace("kB", "");
        if (load.contains("MemTotal:"))
            load = load.replace("MemTotal:", "");
        System.out.println("Total orignal trimed" + load);
        return load.trim();
    }

    /**
     * Returns the available memory in bytes, the same value `getAvailableMemory` returns.
     */
    public static long getUsed(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mMemoryInfo = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mMemoryInfo);
        return mMemoryInfo.availMem; // will give result in bytes
    }
    /**
     * The pattern matches the layout of Date.toString(). Day and month names are parsed in English,
     * as Date.toString() writes them. A parse failure returns 0, which callers cannot distinguish
     * from the epoch.
     */
    public static long convertDateToLong(String createdDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
        try {
            Date date = formatter.parse(createdDate);
            if (date != null) {
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * `abs` makes the argument order irrelevant. `TimeUnit.convert` truncates, so 47 hours
     * (169200000 ms) counts as 1 day.
     */
    public static long daysDifferent(long lastDownloadDate, long currentTimeMillis) {
        long differentInMillisec = Math.abs(lastDownloadDate - currentTimeMillis);
        long diffDays = TimeUnit.DAYS.convert(differentInMillisec, TimeUnit.MILLISECONDS);
        System.out.println("Fing Day Diff : " + diffDays);
        return diffDays;


    }

    /**
     * Same truncation as for days: 119 minutes gives 1 hour.
     */
    public static long hoursDifferent(long lastDownloadDate, long currentTimeMillis) {
        long differentInMillisec = Math.abs(lastDownloadDate - currentTimeMillis);
        long diffHour = TimeUnit.HOURS.convert(differentInMillisec, TimeUnit.MILLISECONDS);
        System.out.println("Fing Hours Diff : " + diffHour);
        return diffHour;
    }

    /**
     * Truncates to whole minutes: 119999 ms gives 1.
     */
    public static long mintDifferent(long lastDownloadDate, long currentTimeMillis) {
        long differentInMillisec = Math.abs(lastDownloadDate - currentTimeMillis);
        long diffMinute = TimeUnit.MINUTES.convert(differentInMillisec, TimeUnit.MILLISECONDS);
        System.out.println("Fing Mint Diff : " + diffMinute);
        return diffMinute;
    }

    /**
     * Passes `ssid` as false, so the hotspot‑name test in `isConnectedToHotSpot` never rejects the
     * connection. The result is null or the dotted form of the DHCP `ipAddress` field.
     */
    public static String getHostHotSpotIp(Context mContext) throws SocketException {
        DebugLogger.INSTANCE.e("Utils", "Hello getHostHotSpotIp ");
        WifiApManager wifiApManager = new WifiApManager(mContext);
        String hostIP = isConnectedToHotSpot(mContext, wifiApManager, false);
        DebugLogger.INSTANCE.e("Utils","Hello getHostHotSpotIp 000 hostIP " + hostIP);
        return hostIP;
    }

    /**
     * Synchronized on the class, so concurrent callers run this check one at a time. Each step
     * returns null on failure: no Wi‑Fi network, not connected, missing `WifiInfo`, supplicant not
     * far enough along, a name mismatch when `ssid` is true, or a zero address.
     */
    public static synchronized String isConnectedToHotSpot(Context context, WifiApManager wifi, boolean ssid) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return null;
        }
        NetworkInfo wifiNetwork = null;
        // On Lollipop and later, all networks are scanned and the first Wi‑Fi one is used. Older
        // versions use the type‑based lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : connManager.getAllNetworks()) {
                NetworkInfo networkInfo = connManager.getNetworkInfo(network);
                if (networkInfo != null) {
                    Log.d("Utils", "Hello Utils.isConnectedToHotSpot " + networkInfo.getTypeName());
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        wifiNetwork = networkInfo;
                        break;
                    }
                }
            }
        } else {
            wifiNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }
        if (wifiNetwork == null) {
            return null;
        }
        if (!(wifiNetwork.getType() == ConnectivityManager.TYPE_WIFI)) {
            Log.d("Utils", "Hello Utils.isConnectedToHotSpot not TYPE_WIFI ");
            return null;
        }

        // Rejects a network that is unavailable, disconnected or disconnecting, even if it was
        // found.
        if (!wifiNetwork.isAvailable() ||
                wifiNetwork.getState() == NetworkInfo.State.DISCONNECTED ||
                wifiNetwork.getState() == NetworkInfo.State.DISCONNECTING ||
                !wifiNetwork.isConnectedOrConnecting()) {
            Log.d("Utils", "Hello WIFI not connected ");
            return null;
        }
        // The extra info serves as a second candidate name for the hotspot‑type test below. It is
        // read before the `wifi` null check.
        String extra = wifiNetwork.getExtraInfo();
        Log.d("Utils", "Hello WIFI connected");
        if (wifi == null) {
            return null;
        }
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        if (wifiInfo == null) {
            Log.d("Utils", "Hello Utils.isConnectedToHotSpot null WifiInfo ");
            return null;
        }
        NetworkInfo.DetailedState detailedState = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
        Log.d("Utils", "Hello Utils.isConnectedToHotSpot " + detailedState + " " + wifiInfo.getSSID());
        // `OBTAINING_IPADDR` is accepted, so a connection still in DHCP passes here. In that case
        // the address may still be 0, which the zero check below handles.
        if (detailedState != NetworkInfo.DetailedState.CONNECTED && detailedState != NetworkInfo.DetailedState.OBTAINING_IPADDR) {
            Log.d("Utils", "Hello Utils.updateNetworkSettings not connected ");
            return null;
        }
        // Falls back to the BSSID when the SSID is null.
        String apInfo = wifiInfo.getSSID();
        if (apInfo == null) {
            apInfo = wifiInfo.getBSSID();
        }
        // Rejects the connection only when neither the SSID/BSSID nor the extra info matches and
        // the caller asked for the name check.
        if (!wifi.isAppsHotSpotType(apInfo)) {
            if (!wifi.isAppsHotSpotType(extra)) {
                if (ssid) {
                    Log.d("Utils", "Hello Utils.updateNetworkSettings not connected ");
                    return null;
                }
            }
        }
        int ipAddress = wifi.getDhcpInfo().ipAddress;
        // A zero address means none has been assigned yet.
        if (ipAddress == 0) {
            Log.d("Utils", "Hello Utils.updateNetworkSettings not connected ");
            return null;
        }
        return getIpString(ipAddress);
    }
    public static String getIpString(final int address) {
        final StringBuilder builder = new StringBuilder();
        builder.append(address & 0xff).append('.');
        builder.append((address >> 8) & 0xff).append('.');
        builder.append((address >> 16) & 0xff).append('.');
        builder.append((address >> 24) & 0xff);
        Log.d("ContentValues", "got ip: " + builder.toString());
        return builder.toString();
    }

    /**
     * The dialog is non‑cancelable, so only the two buttons close it. Continue opens the
     * `AHandler` remove‑ads prompt and then dismisses the dialog.
     */
    public static void showRemoveAdsDialog(Context context, String appName){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.TransparentDialogINAPP );
        View view = LayoutInflater.from(context).inflate(R.layout.inapp_binding_dialog,null);

        TextView buttonContinue = view.findViewById(R.id.tv_continue);

        TextView tv_paid_headar = view.findViewById(R.id.tv_paid_header);
        TextView tv_paid_subtext = view.findViewById(R.id.tv_paid_subtext);
        String headar = appName+" "+context.getResources().getString(R.string.want_to_explore_the_premium_benefits);
        String subText = context.getResources().getString(R.string.inapp_prompt_header_text1)+" "+appName+" "+context.getResources().getString(R.string.inapp_prompt_header_text2);

        tv_paid_headar.setText(headar);
        tv_paid_subtext.setText(subText);

        TextView buttonCancel = view.findViewById(R.id.tv_cancel);
        // The listeners read the static `dialog` when clicked, not when created. It is assigned at
        // `show()` below, before any click can occur.
        buttonContinue.setOnClickListener(view1 -> {
            AHandler.getInstance().showRemoveAdsPrompt(context);
            dialog.dismiss();
        });
        buttonCancel.setOnClickListener(view12 -> dialog.dismiss());

        dialog = builder.setView(view).setCancelable(false).show();


    }
    /**
     * Shared by every call and holds the most recently shown dialog.
     */
    static Dialog dialog ;
}
