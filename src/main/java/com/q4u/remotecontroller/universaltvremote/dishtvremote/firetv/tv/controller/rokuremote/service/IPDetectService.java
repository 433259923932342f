/*
 * Runs as an Android started service that pings every host address in the /24 subnet of the local
 * hotspot address and broadcasts each host that answers. onStartCommand launches one scan thread
 * unless a scan is already running. That thread takes the local IP from AppUtils and splits the
 * range into 52 IPDetectionThread workers. A start latch releases all workers at once, and a done
 * latch makes the scan thread wait for every worker to finish. The volatile isServiceRunning flag
 * is shared by every thread. Clearing it, in onDestroy or at the end of a scan, stops workers
 * between addresses and suppresses any further broadcast.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ClientScanResult;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppUtils;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.DebugLogger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.concurrent.CountDownLatch;

public class IPDetectService extends Service {

    /**
     * Volatile because the scan thread and the worker threads poll this flag while onDestroy and
     * the scan thread clear it.
     */
    private volatile boolean isServiceRunning = false;

    public IPDetectService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service only works through start commands and cannot be bound.
        return null;
    }

    @Override
    public void onCreate() {
        System.out.println("IPDetectService.onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("IPDetectService.onCreate 002 " + isServiceRunning);
        // Repeated start commands while a scan is running do not start a second scan; the end of
        // a scan and onDestroy clear the flag.
        if (!isServiceRunning) {
            isServiceRunning = true;
            new Thread(() -> getDeviceIpFromPing()).start();
        }
        // START_STICKY asks the system to recreate the service if it is killed; a new instance
        // starts with the flag false.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Workers stop after their current probe and no more broadcasts go out, but the scan
        // thread still waits on its latch until every worker has counted down.
        isServiceRunning = false;
    }

    private void getDeviceIpFromPing() {
        String mHostHotSpotIp = null;

        try {
            System.out.println("IPDetectService.onCreate 003 " + isServiceRunning + " " + mHostHotSpotIp);
            // On a SocketException this stays null, which the next check handles.
            mHostHotSpotIp = AppUtils.getHostHotSpotIp(IPDetectService.this);
            System.out.println("IPDetectService.onCreate 003 alphaa " + isServiceRunning + " " + mHostHotSpotIp);
        } catch (SocketException e) {
            System.out.println("IPDetectService.onCreate 004 " + isServiceRunning);
            e.printStackTrace();
        }


        // With no local address, no scan is made; the call with a null device sends no broadcast,
        // and clearing the flag lets a later start command try again.
        if (mHostHotSpotIp == null) {
            updateDeviceIpScan(IPDetectService.this, null);
            isServiceRunning = false;
            return;
        }

        DebugLogger.INSTANCE.d("IPDetectService", "Hello Error in getAllConnectedDeviceIp " + mHostHotSpotIp);
        final String localIpAddress = mHostHotSpotIp;
        String subnet = localIpAddress.substring(0, localIpAddress.lastIndexOf("."));
        DebugLogger.INSTANCE.d("IPDetectService", "Hello Error in getAllConnectedDeviceIp subnet " + subnet);
        CountDownLatch startSignal = new CountDownLatch(1);
        // The count must equal the 52 workers started below, or await would return early or never
        // return.
        CountDownLatch doneSignal = new CountDownLatch(1 * 52);
        long startTime = System.currentTimeMillis();
        // Each thread pings its own block of up to five host addresses in the subnet.
        for (int i = 0; i <= 51; i++) {
            // Block i covers [start, end): i=0 gives 1..4 because address 0 is skipped, i=1 gives
            // 5..9, and i=51 gives 255 alone (255..256 capped), so hosts 1 to 255 are covered.
            int start = Math.max(i * 5, 1);
            int end = Math.min(((i * 5) + 5), 256);
            new IPDetectionThread(IPDetectService.this, localIpAddress, subnet, start, end, startSignal, doneSignal).start();
        }
        DebugLogger.INSTANCE.d("IPDetectService", "Hello Error in updateDeviceIpScan time : " + (System.currentTimeMillis() - startTime));
        // Released only after all 52 threads exist, so every worker begins together; the time
        // logged just before this counts only thread creation.
        startSignal.countDown();
        try {
            // Blocks this scan thread, not the main thread; if it is interrupted, scanning moves
            // on while workers may still be running.
            doneSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        DebugLogger.INSTANCE.d("IPDetectService", "Hello Error in updateDeviceIpScan finish time : " + (System.currentTimeMillis() - startTime));
        System.out.println("IPDetectService.onCreate 003 aaa " + isServiceRunning);
        // A null device sends no broadcast here; clearing the flag afterwards allows a new scan on
        // the next start command.
        updateDeviceIpScan(IPDetectService.this, null);
        isServiceRunning = false;
    }

    /**
     * Static, so the static worker class can call it with the service passed in. It returns
     * without sending anything when the service is null, the scan has stopped, or the device is
     * null. Otherwise it sends one broadcast with DEVICE_IP_FOUND set to true and the device as
     * the HOTSPOT_CLIENT_RESULT extra.
     */
    private static void updateDeviceIpScan(IPDetectService service, ClientScanResult device) {
        System.out.println("IPDetectService.onCreate 005 ");
        if (service == null) {
            return;
        }
        System.out.println("IPDetectService.onCreate 006 " + service.isServiceRunning);
        if (!service.isServiceRunning) {
            return;
        }

        final Intent intent = new Intent(AppConstant.IPDetectReceiver);


        if (device == null) {
            System.out.println("c8 " + service.isServiceRunning);
        } else {
            System.out.println("IPDetectService.onCreate 009 " + service.isServiceRunning);
            System.out.println("IPDetectService.updateDeviceIpScan oooo " + device.getIpAddr());
            intent.putExtra(AppConstant.DEVICE_IP_FOUND, true);
            intent.putExtra(AppConstant.HOTSPOT_CLIENT_RESULT, device);
            service.sendBroadcast(intent);

        }
    }

    /**
     * Static nested class, so it holds the service through an explicit field; each instance probes
     * the half-open range [start, end) of the subnet.
     */
    private static class IPDetectionThread extends Thread {
        final IPDetectService ipDetectService;
        private final String subnet;
        private final String localIpAddress;
        private final int start;
        private final int end;
        /**
         * Both latches are shared by all 52 workers and the scan thread.
         */
        private CountDownLatch startSignal;
        private CountDownLatch doneSignal;

        IPDetectionThread(IPDetectService ipDetectService, String localIpAddress, String subnet, final int start, final int end, CountDownLatch startSignal, CountDownLatch doneSignal) {
            this.ipDetectService = ipDetectService;
            this.localIpAddress = localIpAddress;
            this.subnet = subnet;
            this.start = start;
            this.end = end;
            this.startSignal = startSignal;
            this.doneSignal = doneSignal;
        }

        public void run() {
            try {
                // If interrupted while waiting, the worker still goes on to scan its block.
                startSignal.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            startDetectingClientIp(localIpAddress, subnet, start, end);
            DebugLogger.INSTANCE.d("IPDetectService", "IPDetectionThread end ip : " + end);
            // Counted down even when the scan stopped early, so the scan thread's await always
            // completes once every worker returns.
            doneSignal.countDown();
        }

        private void startDetectingClientIp(String localIpAddress, String subnet, int start, int end) {
            // Checks the flag before each address; the local address is skipped, so a device never
            // reports itself.
            for (int i = start; i < end && ipDetectService.isServiceRunning; i++) {
                String ip = subnet + "." + i;
                if (!ip.equals(localIpAddress)) {
                    checkClientIPAvailability(ip);
                }
            }
            System.out.println("IPDetectionThread.startDetectingClientIp opopopo >>> " + end);
        }

        private void checkClientIPAvailability(String ip) {
            if (!ipDetectService.isServiceRunning) {
                return;
            }
            boolean status = false;
            try {
                InetAddress address = InetAddress.getByName(ip);
                // Waits at most 300 ms per address, so a five-address block takes roughly 1.5 s at
                // most; any IOException leaves the status false.
                status = address.isReachable(300);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Checked again because the scan may have stopped during the probe, and a late hit
            // must not be broadcast.
            if (!ipDetectService.isServiceRunning) {
                return;
            }

            System.out.println("IPDetectService.onCreate 003 bbb " + ip + " " + status);
            if (status) {
                System.out.println("IPDetectService.onCreate 003 ccc");
                DebugLogger.INSTANCE.d("IPDetectService", "Hello Error in updateDeviceIpScan is reachable : " + ip + " ");
                // The hardware address and device label are left as empty strings, and
                // reachability is set to true.
                updateDeviceIpScan(ipDetectService, new ClientScanResult(ip, "", "", true));
            }
        }
    }
}
