package engine.app.adshandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import engine.app.inapp.BillingListActivity;
import engine.app.listener.AppFullAdsListener;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;

/**
 * Stand-in for the engine SDK's ad handler. There is no ad network here, so no ad ever loads:
 * banners are empty views and every ad request reports failure (posted to the main thread, as an
 * ad network answers later). The remove-ads prompt opens the billing page.
 */
public class AHandler {
    private static AHandler instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AHandler getInstance() {
        if (instance == null) {
            instance = new AHandler();
        }
        return instance;
    }

    public View getBannerHeader(Activity activity) {
        return new LinearLayout(activity);
    }

    public View getBannerFooter(Activity activity, OnBannerAdsIdLoaded listener) {
        mainHandler.post(listener::onBannerFailToLoad);
        return new LinearLayout(activity);
    }

    public void v2CallOnSplash(Activity activity, OnCacheFullAdLoaded listener) {
        mainHandler.post(listener::onCacheFullAdFailed);
    }

    public void handle_launch_For_FullAds(Activity activity, AppFullAdsListener listener) {
        listener.onFullAdClosed();
    }

    public void showFullAds(Activity activity, boolean isForce) {
    }

    public void v2CallonAppLaunch(Activity activity) {
    }

    public void showRemoveAdsPrompt(Context context) {
        Intent intent = new Intent(context, BillingListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void v2ManageAppExit(Activity activity, View container) {
        activity.finish();
    }

    public void showFAQs(Activity activity) {
        showPage(activity, "FAQs", "Connect your phone and TV to the same Wi-Fi network, pick your TV and enter the code it shows.");
    }

    public void showAboutUs(Activity activity) {
        showPage(activity, "About us", activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + "");
    }

    private void showPage(Activity activity, String title, String text) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(text)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
