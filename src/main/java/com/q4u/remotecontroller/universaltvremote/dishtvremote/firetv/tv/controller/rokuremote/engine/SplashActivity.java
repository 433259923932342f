/*
 * Runs the app's entry screen. It plays an optional looping video, starts a full-screen ad load
 * and a footer banner, and decides when to leave and where to go. The ad callbacks set
 * isFulladsLoaded and isBannerLoaded, and whichever of the two arrives second acts. For a
 * returning user that callback launches the app, with a 10 s timer as fallback. For a first-time
 * user it reveals the start button instead, or a 10 s timer does, and the button needs the privacy
 * checkbox ticked. Leaving goes through openDashboardWithInappCondition, which may show the
 * billing page first, then opens MainActivity for purchasers or TransLaunchFullAdsActivity
 * otherwise, forwarding any click_type and click_value extras.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.engine;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.MainActivity;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.base.BaseActivity;

import engine.app.adshandler.AHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivity;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.sql.DriverManager;

public class SplashActivity extends BaseActivity implements OnBannerAdsIdLoaded {

    private AppCompatCheckBox appCompatCheckBox;
    private VideoView videoView;

    /**
     * Set once launchApp proceeds, so later ad callbacks or the fallback timer cannot start a
     * second launch.
     */
    private boolean appLaunch = false;
    /**
     * isFulladsLoaded and isBannerLoaded each turn true once, whatever the ad outcome. Acting
     * requires both.
     */
    private boolean isBannerLoaded = false, isFulladsLoaded = false, isFirstadsnotLoaded = false;
    private Handler firstLaunchHandler = null;
    private String inappPageAppear = "0";
    private String inappPageAppearCount = "0";
    private GCMPreferences mPreference;
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Returning from the billing page with either OK or CANCELED continues to the
                // dashboard. Any other result code leaves the user on the splash.
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onInAppWithAdsClick();
                }
            });

    /**
     * layout
     */
    RelativeLayout layoutStart;
    private Handler splashHandler;
    private Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            launchApp();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the root of its task, for instance when it is started again
        // while the app already has a task, it finishes before any view or ad work.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.splash_v3);

        appCompatCheckBox = findViewById(app.pnd.adshandler.R.id.chk_pri_term);
        this.videoView = findViewById(R.id.videoView);

        appLaunch = false;


        // Both the cached and the failed outcome mark the full ad as done, so an ad failure does
        // not block the launch.
        AHandler.getInstance().v2CallOnSplash(SplashActivity.this, new OnCacheFullAdLoaded() {
            @Override
            public void onCacheFullAd() {
                openDashboardThroughFullAdsCaching();
            }

            @Override
            public void onCacheFullAdFailed() {
                openDashboardThroughFullAdsCaching();
            }
        });

        mPreference = new GCMPreferences(this);
        runOnUiThread(() -> {
            // The video plays only when Slave.ETC_4 holds a non-empty string. Restarting on
            // completion makes it loop.
            if (Slave.ETC_4 != null && !Slave.ETC_4.equals("")) {
                Uri uri = Uri.parse(Slave.ETC_4);
                videoView.setVideoURI(uri);
                videoView.start();

                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        videoView.start();
                    }
                });
            }

        });

        layoutStart = findViewById(R.id.layoutStart);
        layoutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start button proceeds only with the checkbox ticked, and first records the
                // user as no longer first-time. It calls openDashboardWithInappCondition directly,
                // bypassing the appLaunch guard in launchApp.
                if (appCompatCheckBox.isChecked()) {
                    mPreference.setFirsttimeInAppString("false");
                    mPreference.setFirstTime(false);
                    openDashboardWithInappCondition();
                } else {
                    Toast.makeText(SplashActivity.this, "Please accept privacy policy and term & condition!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // For a returning user the start button stays hidden. launchApp runs after 10000 ms unless
        // an ad callback launches sooner and removes this runnable.
        if (!mPreference.isFirsttime()) {
            layoutStart.setVisibility(View.GONE);
            splashHandler = new Handler();
            splashHandler.postDelayed(launchRunnable, 10000);
        }
        LinearLayout layout_tnc = findViewById(R.id.layout_tnc);
        Utils utils = new Utils();
        utils.showPrivacyPolicy(SplashActivity.this, layout_tnc, mPreference.isFirsttime());

        LinearLayout footerLayout = findViewById(R.id.adsbanner);
        // Passing this as the listener routes the banner's success and failure callbacks into
        // openDashboardThroughBannerLoaded.
        footerLayout.addView(AHandler.getInstance().getBannerFooter(SplashActivity.this, this));

        if (mPreference.isFirsttime()) {
            checkLetStartButton();
        }
    }

    private void onCallInappPage() {
        Intent intent = new Intent(SplashActivity.this,
                BillingListActivity.class);
        intent.putExtra("isShowBackArrow", false);
        intent.putExtra("fromSplash", true);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Launches once: whichever of the ad callbacks and the 10 s fallback comes first. Nothing
     * launches once the user has left the splash.
     */
    private void launchApp() {
        // Returns without acting when a launch already happened or the activity is finishing, so
        // the first caller among the callbacks and the timer wins.
        if (appLaunch || isFinishing()) {
            return;
        }
        appLaunch = true;
        openDashboardWithInappCondition();
    }

    private void appLaunch(Class<?> mActivity) {
        // click_type and click_value are forwarded only when both are present. Otherwise the
        // target gets just the LAUNCH type and isNotification.
        Intent intent = getIntent();
        String param1 = intent.getStringExtra("click_type");
        String param2 = intent.getStringExtra("click_value");
        boolean isNotification = intent.getBooleanExtra("isNotification", false);

        System.out.println("SplashActivityV3.appLaunch..." + param1 + "  " + param2);
        try {
            if (param1 == null || param2 == null) {
                startActivity(new Intent(this, mActivity)
                        .putExtra(AppMapperConstant.getInstance().FULLADS_TYPE, AppMapperConstant.getInstance().LAUNCH)
                        .putExtra("isNotification", isNotification));
                finish();
            } else {
                launchAppWithMapper(mActivity, param1, param2);
            }
        } catch (Exception e) {
            // If starting the activity throws, the target is started again without click or
            // notification extras.
            startActivity(new Intent(this, mActivity)
                    .putExtra(AppMapperConstant.getInstance().FULLADS_TYPE, AppMapperConstant.getInstance().LAUNCH));
            finish();
        }
    }

    private void launchAppWithMapper(Class<?> mActivity, String param1, String param2) {
        startActivity(new Intent(this, mActivity)
                .putExtra("click_type", param1).
                        putExtra("click_value", param2)
                .putExtra(AppMapperConstant.getInstance().FULLADS_TYPE, AppMapperConstant.getInstance().LAUNCH));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBannerFailToLoad() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 003 banner fail");
        openDashboardThroughBannerLoaded();
    }

    @Override
    public void loadandshowBannerAds() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 004 banner load");
        openDashboardThroughBannerLoaded();

    }

    /**
     * Both banner callbacks lead here. The 1500 ms delay postpones setting isBannerLoaded. For
     * example, with the banner at 3 s and the full ad at 2 s, the runnable at 4.5 s finds both
     * flags set: a returning user launches and the 10 s fallback is cancelled, while a first-time
     * user gets the start button. If the banner comes first, the later full-ad callback acts
     * instead.
     */
    private void openDashboardThroughBannerLoaded() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 005");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isBannerLoaded = true;
                if (mPreference.isFirsttime() && isFulladsLoaded) {
                    layoutStart.setVisibility(View.VISIBLE);
                    try {
                        if (firstLaunchHandler != null) {
                            firstLaunchHandler.removeCallbacks(firstLaunchRunable);
                        }
                    } catch (Exception e) {
                        DriverManager.println("exception splash 1 $e");
                    }
                }

                if (!mPreference.isFirsttime() && isFulladsLoaded) {
                    try {
                        if (splashHandler != null) {
                            splashHandler.removeCallbacks(launchRunnable);
                        }
                    } catch (Exception e) {
                        DriverManager.println("exception splash 1 $e");
                    }

                    launchApp();

                }

            }
        }, 1500);

    }

    /**
     * launchApp runs before the fallback is removed, and the appLaunch flag stops the fallback
     * from launching a second time if it fires.
     */
    private void openDashboardThroughLaunchFullAdsLoaded() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 006");
        launchApp();

        try {
            if (splashHandler != null) {
                splashHandler.removeCallbacks(launchRunnable);
            }
        } catch (Exception e) {
            DriverManager.println("exception splash 1 $e");
        }
    }

    /**
     * Reveals the start button after 10000 ms when the ads have not both reported by then.
     */
    private void checkLetStartButton() {
        firstLaunchHandler = new Handler(Looper.getMainLooper());
        firstLaunchHandler.postDelayed(firstLaunchRunable, 10000);
    }

    private Runnable firstLaunchRunable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 007");
            // For a user still first-time when it fires, the button is shown whatever the ad
            // state. The flags matter only otherwise.
            if (mPreference.isFirsttime()
                    || !isFulladsLoaded || !isBannerLoaded) {
                isFirstadsnotLoaded = true;
                layoutStart.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Mirrors the banner path without its delay. A full-ad callback arriving after the banner flag
     * reveals the button or launches the app.
     */
    private void openDashboardThroughFullAdsCaching() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 008 ");
        isFulladsLoaded = true;
        if (mPreference.isFirsttime()
                && isBannerLoaded) {
            layoutStart.setVisibility(View.VISIBLE);


            try {
                if (firstLaunchHandler != null)
                    firstLaunchHandler.removeCallbacks(firstLaunchRunable);
            } catch (Exception e) {
                DriverManager.println("exception splash 1 $e");
            }
        }

        if (!mPreference.isFirsttime()
                && isBannerLoaded) {
            try {
                openDashboardThroughLaunchFullAdsLoaded();
            } catch (Exception e) {
                DriverManager.println("exception splash 1 $e");
            }

        }
    }

    /**
     * The dashboard is opened before the first-time flags are cleared. Both preference writes
     * still run, because opening only starts an activity and finishes this one.
     */
    private void onInAppWithAdsClick() {

        openDashboard();
        mPreference.setFirstTime(false);
        mPreference.setFirsttimeString("false");

    }

    /**
     * Purchasers skip the billing page. Others see it only when Utils.isShowInAppBillingPage
     * allows it, and reach the dashboard through the result launcher.
     */
    private void openDashboardWithInappCondition() {

        if (Slave.hasPurchased(this)) {
            openDashboard();
        } else {
            if (Utils.isShowInAppBillingPage(mPreference)) {
                onCallInappPage();
            } else {
                openDashboard();
            }

        }
    }


    private void openDashboard() {

        // Purchasers go straight to MainActivity. Everyone else passes through
        // TransLaunchFullAdsActivity, which may show a launch ad.
        appLaunch((Slave.hasPurchased(this))
                ? MainActivity.class : TransLaunchFullAdsActivity.class
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending 10 s returning-user launch so it cannot fire after the screen is
        // gone.
        if (splashHandler != null) {
            splashHandler.removeCallbacks(launchRunnable);
        }
    }

    @Override
    protected void onResume() {
        // Restarts the video on each resume, since the video may have stopped while the activity
        // was paused.
        if (this.videoView != null) {
            this.videoView.start();
        }
        super.onResume();
    }
}
