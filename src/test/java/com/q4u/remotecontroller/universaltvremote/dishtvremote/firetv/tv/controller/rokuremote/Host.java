package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the app's host gives it here: the Wi-Fi network Android reports (a loopback address, the
 * setting wifi.address), the stand-in programs of stubs/ on this machine, and the main thread.
 */
public final class Host {
    public static final String WIFI_ADDRESS = System.getProperty("wifi.address", "127.0.0.2");

    private static final Map<String, ServiceController<?>> services = new HashMap<>();
    private static Object servicesOf;

    private Host() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app as Android starts it: its manifest's content providers installed, Wi-Fi at wifiAddress. */
    public static void boot(String wifiAddress) throws Exception {
        PackageInfo app = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : app.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        wifi(wifiAddress);
    }

    /** Counts the sounds the app plays from now on (each MediaPlayer given a source). */
    public static AtomicInteger countSounds() {
        AtomicInteger sounds = new AtomicInteger();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        return sounds;
    }

    /** Wi-Fi connected, with its DHCP address at the given loopback address; null for no Wi-Fi. */
    public static void wifi(String address) throws IOException {
        ConnectivityManager cm = context().getSystemService(ConnectivityManager.class);
        boolean on = address != null;
        NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, on, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(on ? info : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(100), info);
        WifiManager wm = (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSupplicantState(on ? SupplicantState.COMPLETED : SupplicantState.DISCONNECTED);
        shadowOf(wm).setConnectionInfo(wifiInfo);
        DhcpInfo dhcp = new DhcpInfo();
        if (on) {
            byte[] b = InetAddress.getByName(address).getAddress();
            dhcp.ipAddress = (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
        }
        shadowOf(wm).setDhcpInfo(dhcp);
    }

    /** Starts a program of stubs/ (or finds it running) and returns the file its output goes to. */
    public static File standIn(String name, String address, int port, String... args) throws Exception {
        File log = new File("target/stand-ins/" + name + "-" + address + "-" + port + ".log");
        if (!listening(address, port)) {
            log.getParentFile().mkdirs();
            List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
            command.addAll(List.of(args));
            Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            long end = System.currentTimeMillis() + 30000;
            while (!listening(address, port) && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
        }
        return log;
    }

    public static File tv(String address, String name) throws Exception {
        return standIn("tv", address, 6466, "stubs/tv/TvStandIn.java", address, name);
    }

    public static final File APP_LIST = new File("target/stand-ins/apps.json");

    /** The app-list stand-in on the port the build points the app at, serving a fresh copy of stubs/api/apps.json. */
    public static void appListServer() throws Exception {
        APP_LIST.getParentFile().mkdirs();
        Files.copy(new File("stubs/api/apps.json").toPath(), APP_LIST.toPath(), StandardCopyOption.REPLACE_EXISTING);
        int port = URI.create(System.getProperty("applist.base.url")).getPort();
        standIn("applist", "127.0.0.1", port, "stubs/api/AppListServer.java", String.valueOf(port), APP_LIST.getPath());
    }

    private static boolean listening(String address, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, port), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The last line of a stand-in's output that starts with prefix, or null. */
    public static String lastLine(File log, String prefix) {
        String found = null;
        for (String line : lines(log)) {
            if (line.startsWith(prefix)) {
                found = line;
            }
        }
        return found;
    }

    public static int count(File log, String line) {
        return (int) lines(log).stream().filter(line::equals).count();
    }

    private static List<String> lines(File log) {
        try {
            return Files.readAllLines(log.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main thread (and its clock) until the condition holds, for up to the given seconds. */
    public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            runServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main thread (and its clock) for the given time, letting the app's background work land. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end, (int) (millis / 1000) + 2);
    }

    /** Creates, starts and stops the services the app asked for, as Android would. */
    public static void runServices() {
        if (servicesOf != RuntimeEnvironment.getApplication()) {
            services.clear();
            servicesOf = RuntimeEnvironment.getApplication();
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            ServiceController<?> running = services.remove(intent.getComponent().getClassName());
            if (running != null) {
                running.destroy();
            }
        }
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            final Intent start = intent;
            services.computeIfAbsent(start.getComponent().getClassName(), name -> {
                try {
                    return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }).withIntent(start).startCommand(0, 1);
        }
    }

    /** Creates, starts and resumes the activity the app last started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
