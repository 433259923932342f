/*
 * Shows a full-screen ad between the splash and MainActivity when the incoming FULLADS_TYPE extra
 * is LAUNCH. Purchasers, offline devices and other types skip the ad. In the ad case, AHandler's
 * completion callback finishes this activity and opens the dashboard. Opening the dashboard
 * forwards click_type, click_value and PackageName when both click extras are present.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.engine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.pnd.adshandler.R;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.MainActivity;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

public class TransLaunchFullAdsActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private AppMapperConstant appMapperConstant;
    private String FullAdsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trans_full_ads_activity);

        appMapperConstant = AppMapperConstant.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // With no extra, FullAdsType stays null. LAUNCH.equalsIgnoreCase(null) is false, so
            // the skip branch runs and the activity finishes without opening the dashboard.
            FullAdsType = intent.getStringExtra(appMapperConstant.FULLADS_TYPE);
        }
        progressBar = findViewById(com.facebook.R.id.progress_bar);

        // A purchaser, an offline device or a type other than LAUNCH skips the ad. The dashboard
        // opens only when the type is LAUNCH; this activity finishes either way.
        if (Slave.hasPurchased(this) || !Utils.isNetworkConnected(this) || !appMapperConstant.LAUNCH.equalsIgnoreCase(FullAdsType)) {
            isNetworkDisConnectedClass();

        } else if (appMapperConstant.LAUNCH.equalsIgnoreCase(FullAdsType)) {

            // finish() only schedules destruction, so startDashboard still starts MainActivity
            // from this activity.
            AHandler.getInstance().handle_launch_For_FullAds(this, () -> {
                finish();
                startDashboard(MainActivity.class);
            });

        }


    }

    private void startDashboard(Class<?> mActivity) {
        Intent intent = getIntent();
        String param1 = intent.getStringExtra("click_type");
        String param2 = intent.getStringExtra("click_value");
        String packageName = intent.getStringExtra("PackageName");

        System.out.println("SplashActivityV3.appLaunch..." + " olaaa olaaaa" + param1 + "  " + param2);
        try {
            // Click extras are passed on only as a pair. If starting the activity throws, a plain
            // start is retried.
            if (param1 == null || param2 == null) {
                startActivity(new Intent(this, mActivity));
            } else {
                launchAppWithMapper(mActivity, param1, param2,packageName);
            }
        } catch (Exception e) {
            startActivity(new Intent(this, mActivity));
        }
    }

    /**
     * Calls setScanComplated(false) on AppPrefs before opening MainActivity with the click extras
     * and PackageName. The target here is MainActivity, not mActivity.
     */
    private void launchAppWithMapper(Class<?> mActivity, String param1, String param2, String packageName) {
        new AppPrefs(TransLaunchFullAdsActivity.this).setScanComplated(false);

        startActivity(new Intent(this, MainActivity.class)
                .putExtra("click_type", param1)
                .putExtra("click_value", param2).putExtra("PackageName", packageName));
    }



    private void isNetworkDisConnectedClass() {
        if (appMapperConstant.LAUNCH.equalsIgnoreCase(FullAdsType)) {
            startDashboard(MainActivity.class);
        }
        finish();
    }

    /**
     * Back skips the ad. It does what the skip path does, opening the dashboard when the type is
     * LAUNCH and finishing, without calling super.
     */
    @Override
    public void onBackPressed() {
        isNetworkDisConnectedClass();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
