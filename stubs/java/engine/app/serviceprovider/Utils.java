/*
 * Every store, feedback and share action is built from the activity's own package name or label.
 * The network checks give false when the system reports no matching network. The billing check
 * only compares the stored string with "false".
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import engine.app.fcm.GCMPreferences;

/** Stand-in engine SDK: network checks, the privacy/terms row and the share/feedback/store intents. */
public class Utils {

    /** Adds the words beside the checkbox (id chk_pri_term) that the splash layout holds; hidden after the first launch. */
    public void showPrivacyPolicy(Activity activity, LinearLayout layout, boolean isFirstTime) {
        TextView text = new TextView(activity);
        text.setText("I accept the Privacy Policy and Terms & Conditions");
        text.setTextColor(0xFFFFFFFF);
        layout.addView(text);
        layout.setVisibility(isFirstTime ? View.VISIBLE : View.GONE);
    }

    /** The billing page shows until the first-time string is set to "false". */
    public static boolean isShowInAppBillingPage(GCMPreferences preferences) {
        return !"false".equals(preferences.getFirsttimeString());
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWIFIConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    public void moreApps(Activity activity) {
        String maker = activity.getPackageName().split("\\.")[1];
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + maker)));
    }

    public void sendFeedback(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.getApplicationInfo().loadLabel(activity.getPackageManager())));
    }

    public void shareUrl(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share app"));
    }
}
