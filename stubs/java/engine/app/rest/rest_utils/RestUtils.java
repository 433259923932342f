/*
 * Reads the locale's country in lowercase and the version name, and counts calls in memory only.
 */
package engine.app.rest.rest_utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/** Stand-in engine SDK: the device facts that requests to the app-list server carry. */
public class RestUtils {
    private static int appLaunchCount = 0;

    public static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().locale.getCountry().toLowerCase(Locale.ROOT);
    }

    public static String getAppLaunchCount() {
        return String.valueOf(++appLaunchCount);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
