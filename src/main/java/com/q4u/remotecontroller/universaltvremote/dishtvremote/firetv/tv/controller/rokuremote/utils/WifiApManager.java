/*
 * Manages the device's Wi‑Fi radio and the app's hotspots. It turns a hotspot on or off through
 * hidden WifiManager methods called by reflection, finds hotspots whose SSID matches one of two
 * fixed patterns, and joins them: from Android Q with a NetworkRequest, and on older versions by
 * adding a WifiConfiguration and enabling it. Clients of a hotspot are found from the ARP table or
 * the `ip neigh` command on a worker thread, and each one is posted to a FinishScanListener on the
 * main thread, followed by a final onFinishScan. connectToWifi records the joined network id, and
 * disConnect uses it together with the Wi‑Fi state saved at construction to undo the join. Methods
 * that use mActivity need the Activity constructor.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils;

import android.Manifest.permission;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.FinishScanListener;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ClientScanResult;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Work runs on the caller's thread except in disConnect and getClientList, which move it to
 * background threads.
 */
public class WifiApManager {

    /**
     * Milliseconds. It is both the shortest gap between two platform scan requests and the delay
     * before a throttled scan is retried.
     */
    private static final int SCAN_REQUEST_INTERVAL = 500;
    /**
     * Broadcast action for hotspot state changes. WifiAPReceiver is registered for it and filters
     * on it.
     */
    private static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    /**
     * Compared with the EXTRA_WIFI_STATE value in WifiAPReceiver.
     */
    private static final int WIFI_AP_STATE_DISABLED = 11;
    /**
     * Used by WifiAPReceiver and by isWiFiApExits, which compares it with the getWifiApState
     * result.
     */
    private static final int WIFI_AP_STATE_FAILED = 14;
    private static volatile int clientIPThreadCounter;
    private final WifiManager mWifiManager;
    /**
     * Wi‑Fi enabled state captured at construction. disConnect switches Wi‑Fi back off only when
     * this was false.
     */
    private boolean wifiPreviousState;
    /**
     * Saved network id of the last successful connectToWifi, and -1 otherwise. disConnect disables
     * and removes only this id.
     */
    private int connectedNetworkId = -1;
    private Activity mActivity;
    private WifiAPReceiver mWifiAPReceiver;
    /**
     * Created lazily in updateDeviceIpScan and bound to the main looper, so listener calls always
     * run on the main thread.
     */
    private Handler mHandler;
    /**
     * Carries the delayed scan retry. clearMemory sets it to null, and after that requestWiFiScan
     * schedules no more retries.
     */
    private Handler mWifiScanReceiverHandler;
    /**
     * True while a delayed scan retry is pending. It stops a second retry from being queued.
     */
    private boolean scanRequestReceived = false;
    /**
     * Wall‑clock time in milliseconds before which requestWiFiScan does not call startScan again.
     */
    private long nextScanRequested = 0;
    /**
     * Hotspot configuration captured before O, so setWifiApEnabled(false) can put it back after
     * the app's own configuration replaced it.
     */
    private WifiConfiguration default_configyration;
    ConnectivityManager.NetworkCallback mNetworkCallback;

    /**
     * Uses the application context for WifiManager so the service outlives the caller. mActivity
     * stays null, so methods that dereference it, such as isWifiEnabled on M and above, need the
     * Activity constructor.
     */
    public WifiApManager(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiScanReceiverHandler = new Handler(context.getMainLooper());
    }

    /**
     * Constructs a WifiApManager
     *
     * @param activity Activity Used to check version and retrieve Context
     */
    public WifiApManager(@NonNull Activity activity) {
        // Delegating first makes mWifiManager and the scan handler exist before the state is saved
        // below.
        this(activity.getApplicationContext());
        mActivity = activity;
        // Must come after mActivity is set, because isWifiEnabled reads mActivity on M and above.
        saveWifiCurrentState();
    }

    private void saveWifiCurrentState() {
        // Only before O is the current hotspot configuration read, through the hidden getter. It
        // is null if reflection fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            default_configyration = getWifiApConfiguration();
        }
        wifiPreviousState = isWifiEnabled();
    }


    /**
     * Always asks for Wi‑Fi on, with no version or permission check.
     */
    public void setWifiEnableBelowOreo() {
        mWifiManager.setWifiEnabled(true);
    }

    /**
     * Unregisters the receiver that startLocalOnlyHotspot registered on mActivity, then drops the
     * references. The activity passed here should be the one the receiver was registered on.
     */
    public void clearMemory(@NonNull Activity mActivity) {
        if (mWifiAPReceiver != null) {
            mActivity.unregisterReceiver(mWifiAPReceiver);
        }

        clearMemory();
    }

    /**
     * After this, a later startLocalOnlyHotspot registers a new receiver, and requestWiFiScan
     * skips the retry post because the handler is null.
     */
    public void clearMemory() {
        Log.e("WifiApManager", "Hello Error in clearMemory");
        mWifiAPReceiver = null;
        mWifiScanReceiverHandler = null;
    }


    /**
     * Runs on the AsyncTask thread pool so the caller's thread does not block. The order is:
     * disconnect, forget the network this class joined, then restore the earlier Wi‑Fi state.
     */
    public void disConnect() {
        new AsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... strings) {
                mWifiManager.disconnect();
                // connectedNetworkId is -1 until a connectToWifi succeeds and after a failed one;
                // only a network this class connected is disabled and removed.
                if (connectedNetworkId != -1) {
                    mWifiManager.disableNetwork(connectedNetworkId);
                    mWifiManager.removeNetwork(connectedNetworkId);
                }
                // Wi‑Fi is switched off only if it was off at construction. If it was on before,
                // it is left on.
                if (!wifiPreviousState) {
                    mWifiManager.setWifiEnabled(wifiPreviousState);
                }
                return true;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
    }

    /**
     * Returns false on M and above when ACCESS_WIFI_STATE is not granted, even if Wi‑Fi is on.
     * requestWiFiScan then tries to enable Wi‑Fi and finds it still reported off.
     */
    public boolean isWifiEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mActivity.checkSelfPermission(permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return mWifiManager.isWifiEnabled();
        }
    }

    /**
     * Enables or disables the WiFi hotspot.
     */
    public boolean setWifiApEnabled(boolean enable) {
        // Client Wi‑Fi is switched off first when the hotspot is being enabled.
        if (enable && isWifiEnabled()) {
            mWifiManager.setWifiEnabled(false);
        }
        try {
            // Hidden method looked up by name. If it is missing or the call throws, the catch
            // below returns false.
            Method setWifiApEnabledMethod = mWifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);

            // Open configuration with the fixed SSID and no key management. The same SSID is what
            // isShareAllHotSpot and connectToShareAllConfig look for.
            WifiConfiguration mWifiConfiguration = new WifiConfiguration();
            mWifiConfiguration.SSID = "SmartSwitch";
            mWifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            mWifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            mWifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            mWifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

            if (enable) {
                // When enabling, the hotspot is first turned off with the same configuration, and
                // the call below then turns it on with this configuration.
                setWifiApEnabledMethod.invoke(mWifiManager, mWifiConfiguration, false);
            }

            // Unboxes the hidden method's result, which reports whether the requested state change
            // was accepted.
            boolean status = (Boolean) setWifiApEnabledMethod.invoke(mWifiManager, mWifiConfiguration, enable);
            if (!enable) {
                Log.d("WifiApManager", "Hello WifiApManager.setWifiApEnabled default :" + default_configyration);
                // The saved configuration is restored only once. It is cleared after a successful
                // set, so a failed restore is tried again on the next disable.
                if (default_configyration != null) {
                    boolean default_status = setWifiApConfiguration(default_configyration);
                    if (default_status) {
                        default_configyration = null;
                    }
                    Log.d("WifiApManager", "Hello WifiApManager.setWifiApEnabled default set :" + default_status);
                }

            }
            return status;
        } catch (Exception e) {
            System.out.println("exception inside wifiapmanager " + e.getCause());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null on any reflection failure instead of throwing. saveWifiCurrentState then has
     * nothing to restore later.
     */
    private WifiConfiguration getWifiApConfiguration() {
        try {
            Method method = mWifiManager.getClass().getMethod("getWifiApConfiguration");
            return (WifiConfiguration) method.invoke(mWifiManager);
        } catch (Exception e) {
            Log.e(this.getClass().toString(), "", e);
            return null;
        }
    }

    /**
     * Returns false on any reflection failure, which leaves default_configyration in place for
     * another attempt.
     */
    private boolean setWifiApConfiguration(WifiConfiguration wifiConfig) {
        try {
            Method method = mWifiManager.getClass().getMethod("setWifiApConfiguration", WifiConfiguration.class);
            return (Boolean) method.invoke(mWifiManager, wifiConfig);

        } catch (Exception e) {
            Log.e(this.getClass().toString(), "", e);
            return false;
        }
    }

    /**
     * Takes the first scan result whose SSID matches either app pattern. It returns null when
     * there are no results or no match. A name with the marker is returned as it is, with nothing
     * joined, so the caller must then call connectToOreoConfig with the passphrase. The fixed open
     * name is joined at once and gives an ":WAITING_FOR_CONNECTION" or ":CONNECTED" string, or
     * null.
     */
    public String findWifiAndConnecttoShareAll(ConnectivityManager.NetworkCallback mNetworkCallback) {
        List<ScanResult> scanResult = mWifiManager.getScanResults();
        if (scanResult == null || scanResult.size() == 0) {
            Log.e("WifiApManager", "Hello Error in connectToNetwork scan result Zero ");
            return null;
        } else {

            String shareAllWifiName = null;

            // Scan order decides which of several matching hotspots is picked.
            for (ScanResult result : scanResult) {
                String ssid = result.SSID;
                if (isAppsHotSpotType(ssid)) {
                    shareAllWifiName = ssid;
                    break;
                }
            }

            if (shareAllWifiName == null) {
                Log.e("WifiApManager", "Hello Error in connectToNetwork No App hotSpot ");
                return null;
            } else if (isOreoHotSpot(shareAllWifiName)) {
                return shareAllWifiName;
            } else {
                return connectToShareAllConfig(mNetworkCallback);
            }
        }

    }

    /**
     * Q path. The join is only requested here, and the outcome arrives later through
     * mNetworkCallback, so the returned ssid plus ":WAITING_FOR_CONNECTION" only means the request
     * was filed. Returns null when ConnectivityManager is unavailable.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private String connectWithAndroidQConfig(String ssid, String pass, ConnectivityManager.NetworkCallback mNetworkCallback) {
        Log.e("WifiApManager", "Hello Error in connectToAndroidQ " + ssid + " " + pass);
        WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();
        builder.setSsid(ssid);
        // An empty passphrase means an open network, which takes no passphrase.
        if (!pass.isEmpty()) {
            builder.setWpa2Passphrase(pass);
        }
        WifiNetworkSpecifier wifiNetworkSpecifier = builder.build();
        NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
        networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        networkRequestBuilder.setNetworkSpecifier(wifiNetworkSpecifier);
        NetworkRequest networkRequest = networkRequestBuilder.build();
        ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            connectivityManager.requestNetwork(networkRequest, mNetworkCallback);
            return ssid + ":WAITING_FOR_CONNECTION";
        } else {
            return null;
        }
    }

    /**
     * Needs ssid to appear as a substring of some current scan SSID. For example, "AndroidShare_1"
     * matches a scanned "AndroidShare_12". Returns null when there are no scan results or no
     * match. Otherwise it uses the Q request path or the saved‑configuration path, depending on
     * the version.
     */
    public String connectToOreoConfig(String ssid, String pass, ConnectivityManager.NetworkCallback mNetworkCallback) {
        Log.d("WifiApManager", "Hello connectToOreoConfig " + ssid + " " + pass);
        List<ScanResult> scanResult = mWifiManager.getScanResults();

        if (scanResult == null || scanResult.size() == 0) {
            return null;
        } else {
            boolean found = false;
            for (ScanResult result : scanResult) {
                String shareAllWifiName = result.SSID;
                if (shareAllWifiName.contains(ssid)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                return null;
            } else {
                if (AppUtils.isAndroidQ()) {
                    return connectWithAndroidQConfig(ssid, pass, mNetworkCallback);
                } else {
                    // Every saved network is disabled, and saved app hotspots whose SSID contains
                    // ssid are removed, so only the configuration added below stays for this name.
                    List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();
                    if (configuredNetworks != null) {
                        for (WifiConfiguration configuredNetwork : configuredNetworks) {
                            mWifiManager.disableNetwork(configuredNetwork.networkId);
                            String configSSID = configuredNetwork.SSID;
                            if (isOreoHotSpot(configSSID)) {
                                if (configSSID.contains(ssid)) {
                                    mWifiManager.removeNetwork(configuredNetwork.networkId);
                                }
                            }
                        }
                    }
                    WifiConfiguration mWifiConfiguration = new WifiConfiguration();
                    // WifiConfiguration takes an ASCII SSID and passphrase wrapped in double
                    // quotes.
                    mWifiConfiguration.SSID = "\"" + ssid + "\"";
                    mWifiConfiguration.preSharedKey = "\"" + pass + "\"";
                    mWifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                    mWifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    mWifiConfiguration.status = WifiConfiguration.Status.ENABLED;
                    mWifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    mWifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    mWifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    mWifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    mWifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                    mWifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                    mWifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

                    // The new id goes to connectToWifi, which enables it and records it for
                    // disConnect.
                    int networkId = mWifiManager.addNetwork(mWifiConfiguration);
                    return connectToWifi(mWifiConfiguration.SSID, networkId);
                }
            }
        }
    }

    /**
     * Joins the fixed‑name open hotspot. From Q it uses a network request with an empty
     * passphrase, which builds an open specifier. Before Q it reuses or creates a saved
     * configuration.
     */
    private String connectToShareAllConfig(ConnectivityManager.NetworkCallback mNetworkCallback) {
        String wifiConfigName;
        int wifiID;

        if (AppUtils.isAndroidQ()) {
            return connectWithAndroidQConfig("SmartSwitch", "", mNetworkCallback);
        } else {
            wifiConfigName = null;
            wifiID = -1;
            List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();

            if (configuredNetworks != null) {
                // The first saved configuration that matches the fixed name is reused. Every saved
                // network, that one included, is disabled here, and connectToWifi enables the
                // chosen id again.
                for (WifiConfiguration configuredNetwork : configuredNetworks) {
                    if (wifiID == -1) {
                        String configSSID = configuredNetwork.SSID;
                        if (isShareAllHotSpot(configSSID)) {
                            wifiID = configuredNetwork.networkId;
                            wifiConfigName = configSSID;
                        }
                    }
                    mWifiManager.disableNetwork(configuredNetwork.networkId);
                }
            }

            // No saved match, so an open configuration with priority 40 is added. Its quoted SSID
            // becomes the name in the returned string.
            if (wifiID == -1) {
                WifiConfiguration mWifiConfiguration = new WifiConfiguration();
                mWifiConfiguration.SSID = "\"SmartSwitch\"";
                mWifiConfiguration.priority = 40;
                mWifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                mWifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                mWifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                mWifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wifiID = mWifiManager.addNetwork(mWifiConfiguration);
                wifiConfigName = mWifiConfiguration.SSID;
            }

            return connectToWifi(wifiConfigName, wifiID);
        }
    }

    /**
     * Disconnects, disables every saved network, disconnects again, then enables config_id with
     * the others disabled, saves and reconnects. Success needs all three calls to return true. For
     * example, the fixed‑name path returns the quoted SSID followed by ":CONNECTED". On any false
     * it returns null and resets connectedNetworkId to -1.
     */
    private String connectToWifi(String wifiName, int config_id) {
        mWifiManager.disconnect();
        List<WifiConfiguration> mWifiConfigurationList = mWifiManager.getConfiguredNetworks();
        if (mWifiConfigurationList != null) {
            for (WifiConfiguration c : mWifiConfigurationList) {
                mWifiManager.disableNetwork(c.networkId);
            }
        }
        mWifiManager.disconnect();

        Log.d("WifiApManager", "Hello WifiApManager.connectToWifi " + wifiName);

        boolean enableStatus = mWifiManager.enableNetwork(config_id, true);
        boolean saveStatus = mWifiManager.saveConfiguration();
        boolean reconnectStatus = mWifiManager.reconnect();
        Log.e("WifiApManager", "Hello Error in connectToWifi " + enableStatus + " " + saveStatus + " " + reconnectStatus);

        if (enableStatus && saveStatus && reconnectStatus) {
            connectedNetworkId = config_id;
            return wifiName + ":CONNECTED";
        } else {
            connectedNetworkId = -1;
            return null;
        }
    }

    /**
     * Synchronized so that a caller and the delayed retry do not start scans at the same time. A
     * missing or destroyed activity stops the scan and any retry chain.
     */
    public synchronized void startScan() {
        if ((mActivity == null) || mActivity.isDestroyed()) {
            return;
        }
        Log.d("WifiApManager", "Hello startScan ");
        requestWiFiScan();
    }

    /**
     * Returns true only when a platform scan was actually started. For example, a scan at t=1000
     * sets nextScanRequested to 1500. A call at t=1200 skips startScan and queues one retry for
     * about t=1700, which then calls startScan past the limit.
     */
    public boolean requestWiFiScan() {
        if (!isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }

        if (nextScanRequested < System.currentTimeMillis()) {
            Log.e("WifiApManager", "Hello Error in requestWiFiScan isWifiEnabled = " + isWifiEnabled());
            // Wi‑Fi may still be off here, because enabling above does not wait for the radio, so
            // early calls fall through to the retry below.
            if (isWifiEnabled() && mWifiManager.startScan()) {
                nextScanRequested = System.currentTimeMillis() + SCAN_REQUEST_INTERVAL;
                scanRequestReceived = false;
                return true;
            }
        }

        //Do a post delayed and request again

        if (!scanRequestReceived) {
            //Only one delayed retry is pending at a time
            scanRequestReceived = true;

            if (mWifiScanReceiverHandler != null) {
                mWifiScanReceiverHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The retry runs only if the flag is still set. A scan that succeeds in
                        // the meantime clears it and so cancels the retry.
                        if (scanRequestReceived) {
                            scanRequestReceived = false;
                            startScan();
                        }
                    }
                }, SCAN_REQUEST_INTERVAL);
            }
        }

        return false;
    }




    /*Check whether wifi hotspot on or off*/
    private int getWifiState() throws Exception {
        // Reads the hotspot state through the hidden getWifiApState. Reflection errors reach the
        // caller.
        Method method = mWifiManager.getClass().getMethod("getWifiApState");
        return (Integer) method.invoke(mWifiManager);
    }

    /**
     * Indicate whether the hotspot state is anything other than failed
     *
     * @return {@code true} if the Wifi Ap state is not failed
     * @see #isWifiEnabled()
     */
    public boolean isWiFiApExits() {
        // Any state other than failed counts as existing, disabled included. Reflection failures
        // give false.
        try {
            int state = getWifiState();
            if (state != WIFI_AP_STATE_FAILED) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Log.e(this.getClass().toString(), "", e);
            return false;
        }
    }


    /**
     * Returns at once. Results come later on the main thread through finishListener: one
     * onDeviceIpFound per reachable client, then onFinishScan.
     */
    public void getClientList(boolean onlyReachables, FinishScanListener finishListener) {
        getClientList(onlyReachables, 300, finishListener);
    }


    private void getARPIpsFromProcess(final FinishScanListener finishListener) {
        DebugLogger.INSTANCE.e("WifiApManager", "Hello Error in getARPIpsFromProcess ");
        try {
            Process p = Runtime.getRuntime().exec("ip neigh");

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            DebugLogger.INSTANCE.e("WifiApManager", "Hello Error in getARPIpsFromProcess 001 ");
            while ((line = bufferedReader.readLine()) != null) {
                DebugLogger.INSTANCE.e("WifiApManager", "Hello Error in getARPIpsFromProcess 002 ");
                if (!line.contains("FAILED")) {
                    String[] splitted = line.split("\\s+");
                    if (splitted != null && splitted.length > 4) {
                        String ip = splitted[0];
                        if (ip.matches("([0-9]{1,3}\\.){3}[0-9]{1,3}")) {
                            String mac = splitted[4];
                            // Each candidate can block for up to 300 ms, which is why this runs on
                            // the worker thread from getClientList.
                            if (InetAddress.getByName(ip).isReachable(300)) {
                                ClientScanResult result = new ClientScanResult(ip, mac, splitted[2], true);
                                updateDeviceIpScan(finishListener, result);
                            }
                        }
                    }
                }
            }
            DebugLogger.INSTANCE.e("WifiApManager", "Hello Error in getARPIpsFromProcess 003");
            // stderr is read only after stdout reaches its end, and it is only logged.
            BufferedReader errorReader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
            while ((line = errorReader.readLine()) != null) {
                DebugLogger.INSTANCE.e("WifiApManager", "Error in getARPIps " + line);
            }

            bufferedReader.close();
            errorReader.close();
            p.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateDeviceIpScan(finishListener, null);
    }

    /**
     * Reads /proc/net/arp, whose columns are IP address, HW type, Flags, HW address, Mask and
     * Device. If the file cannot be opened, it falls back to `ip neigh`, which then posts
     * onFinishScan itself.
     */
    private void getDeviceIpFromArp(final FinishScanListener finishListener) {

        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader("/proc/net/arp"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (br == null) {
            getARPIpsFromProcess(finishListener);
            return;
        }
        try {
            String line;
            while ((line = br.readLine()) != null) {
                // The header line "IP address HW type ..." splits with "type" at [3], which fails
                // the MAC pattern below, so only data rows are used.
                String[] splitted = line.split(" +");

                if ((splitted != null) && (splitted.length >= 4)) {
                    // Basic sanity check
                    String mac = splitted[3];
                    Log.d("WifiApManager", "" + mac + " " + splitted[0] + " " + splitted[1]);
                    // Two characters of any kind between each colon. This filters out the header
                    // and malformed rows.
                    if (mac.matches("..:..:..:..:..:..")) {
                        boolean isReachable = InetAddress.getByName(splitted[0]).isReachable(300);
                        if (isReachable) {
                            // Column [5] is the device name taken from the table's last column.
                            ClientScanResult result = new ClientScanResult(splitted[0], splitted[3], splitted[5], true);
                            updateDeviceIpScan(finishListener, result);
                        }
                    }
                }
            }

        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Posted after the loop, including after a caught IOException, so the listener always gets
        // onFinishScan on this path.
        updateDeviceIpScan(finishListener, null);
    }

    /**
     * Starts a new thread on every call. From Q, `ip neigh` is used directly without trying
     * /proc/net/arp.
     */
    private void getClientList(final boolean onlyReachables, final int reachableTimeout, final FinishScanListener finishListener) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                if (AppUtils.isAndroidQ()) {
                    getARPIpsFromProcess(finishListener);
                } else {
                    getDeviceIpFromArp(finishListener);
                }
            }
        });
        t.start();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getDeviceListFromConnectivity(FinishScanListener finishListener) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        //set the transport type to WIFI
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);


        ConnectivityManager manager = mActivity.getApplicationContext().getSystemService(ConnectivityManager.class);
        manager.registerNetworkCallback(builder.build(), new ConnectivityManager.NetworkCallback() {


            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);

                String status = "";
                //get the different network states
                NetworkInfo info = manager.getNetworkInfo(network);
                status = info.getExtraInfo();


                Toast.makeText(mActivity, "Connected Successfully", Toast.LENGTH_LONG).show();
                // Unregistering inside the callback keeps later networks from showing the toast
                // again.
                manager.unregisterNetworkCallback(this);

            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
            }
        });
    }


    /**
     * A null clientScanResult is the end‑of‑scan marker and maps to onFinishScan. With no
     * activity, nothing is posted, the finish included.
     */
    private void updateDeviceIpScan(final FinishScanListener finishListener, final ClientScanResult clientScanResult) {
        if (mActivity != null) {
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //Executed on main thread
                    if (clientScanResult != null) {
                        finishListener.onDeviceIpFound(clientScanResult);
                    } else {
                        finishListener.onFinishScan();
                    }
                }
            });
        }

    }

    /**
     * True for the fixed open name, quoted or bare, or for any SSID that contains the marker.
     */
    public boolean isAppsHotSpotType(String ssid) {
        return isShareAllHotSpot(ssid) || isOreoHotSpot(ssid);
    }

    private boolean isShareAllHotSpot(String ssid) {
        if (ssid != null) {
            // Scan results give the bare SSID and saved configurations give it quoted, so both
            // forms must match.
            return (ssid.equals("SmartSwitch") || ssid.equals("\"SmartSwitch\""));
        }
        return false;
    }

    public boolean isOreoHotSpot(String SSID) {
        if (SSID != null) {
            // Matches the marker anywhere in the SSID, not only as a prefix.
            return SSID.contains("AndroidShare_");
        }
        return false;
    }

    public WifiInfo getConnectionInfo() {
        return mWifiManager.getConnectionInfo();
    }

    public DhcpInfo getDhcpInfo() {
        return mWifiManager.getDhcpInfo();
    }

    /**
     * Calls ConnectivityManager's hidden stopTethering(int) through reflection with TYPE_MOBILE.
     * Reflection failures are printed and ignored.
     */
    public void stopTethering() {

        final ConnectivityManager mConnectivityManager = mActivity.getApplicationContext().getSystemService(ConnectivityManager.class);
        Method stopTethering = null;
        try {
            stopTethering = mConnectivityManager.getClass().getDeclaredMethod("stopTethering", int.class);
            if (stopTethering == null) {
                Log.e("WifiApManager", "stopTetheringMethod is null");
                return;
            }

            stopTethering.invoke(mConnectivityManager, ConnectivityManager.TYPE_MOBILE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * The receiver is registered only once, so repeated calls reuse it, and hotspotCallback gets
     * both the platform hotspot callbacks and the failed/disabled states from the broadcast. The
     * IllegalStateException the platform throws while a local‑only hotspot request is still open
     * is caught and ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startLocalOnlyHotspot(OreoLocalOnlyHotspotCallback hotspotCallback, Handler handler) {

        if (mWifiAPReceiver == null) {
            mWifiAPReceiver = new WifiAPReceiver(hotspotCallback);
            IntentFilter mIntentFilter = new IntentFilter(WIFI_AP_STATE_CHANGED_ACTION);
            mActivity.registerReceiver(mWifiAPReceiver, mIntentFilter);
        }

        try {
            mWifiManager.startLocalOnlyHotspot(hotspotCallback, handler);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks every Wi‑Fi network for the given callback, and a null callback does nothing. The
     * same instance must be passed to unRegisterNetworkCallBack to stop it.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public void registerNetworkCallBack(ConnectivityManager.NetworkCallback mNetworkCallback) {

        if (mNetworkCallback == null) {
            return;
        }

        final ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(networkRequest, mNetworkCallback);
        }
    }

    /**
     * Exceptions are swallowed, so unregistering a callback that was never registered, or was
     * already removed, is harmless here.
     */
    public void unRegisterNetworkCallBack(ConnectivityManager.NetworkCallback mNetworkCallback) {
        if (mNetworkCallback == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(mNetworkCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Static nested class, so it holds only the callback and no reference to the manager or the
     * activity.
     */
    private static class WifiAPReceiver extends BroadcastReceiver {
        private final OreoLocalOnlyHotspotCallback hotspotCallback;

        private WifiAPReceiver(@NonNull OreoLocalOnlyHotspotCallback hotspotCallback) {
            this.hotspotCallback = hotspotCallback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (WIFI_AP_STATE_CHANGED_ACTION.equals(action)) {
                //hotspot has changed state
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                int previous_state = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, 0);

                Log.e("WifiAPReceiver", "Hello in onReceive " + previous_state + " " + state);

                // Only the disabled and failed states are forwarded. Every other state is ignored.
                switch (state) {
                    case WIFI_AP_STATE_DISABLED:
                        hotspotCallback.onHotSpotDisabled();
                        break;
                    case WIFI_AP_STATE_FAILED:
                        hotspotCallback.onHotSpotFailed();
                        break;
                }
            }
        }
    }


    /**
     * Local-only hotspot callback that is also notified when the hotspot
     * has failed or been disabled, based on {@code WIFI_AP_STATE_CHANGED} broadcasts.
     */
    public static class OreoLocalOnlyHotspotCallback extends WifiManager.LocalOnlyHotspotCallback {

        /**
         * Called by WifiAPReceiver when the broadcast state equals WIFI_AP_STATE_FAILED. By
         * default it does nothing, and subclasses override it.
         */
        public void onHotSpotFailed() {
            //Implement to know when  hotspot fails
        }


        /**
         * Called by WifiAPReceiver when the broadcast state equals WIFI_AP_STATE_DISABLED. By
         * default it does nothing.
         */
        public void onHotSpotDisabled() {
            //Implement to know when  hotspot is disabled
        }
    }
}
