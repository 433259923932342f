package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.language.LanguageEnum;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs;

import java.util.Locale;

/**
 * Base for the app's activities. It applies the stored language before the views are built and
 * offers helpers for fragments, toasts and permissions.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private AppPrefs appPrefs;

    static {
        // Runs once, when the class is loaded, so every subclass can load AppCompat vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected void onCreate(@Nullable Bundle bundle) {
        // appPrefs must be set before setLaunguage runs, because that method does nothing while
        // appPrefs is null.
        this.appPrefs = new AppPrefs(this);
        setLaunguage(this);
        // The locale is applied before super.onCreate so that resources loaded afterwards use it.
        super.onCreate(bundle);
    }

    /**
     * A stored value of 0 keeps the device's language. Any other value indexes
     * LanguageEnum.ENUM_VALUES; for example, 2 selects ENUM_VALUES[2].LANGUAGE_CODE.
     */
    public void setLaunguage(Context context) {
        if (this.appPrefs != null) {
            int selectedLanguange = this.appPrefs.getSelectedLanguange();
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // Only the language of the default locale is kept, and its country is dropped.
            Locale locale = new Locale(Locale.getDefault().getLanguage());
            if (selectedLanguange != 0) {
                locale = new Locale(LanguageEnum.ENUM_VALUES[selectedLanguange].LANGUAGE_CODE);
            }
            configuration.locale = locale;
            // This changes the configuration of the given context's Resources in place.
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * z adds the transaction to the back stack, and i is the container view id. The tag is the
     * fully qualified class name.
     */
    public void addFragment(@NonNull Fragment fragment, boolean z, int i) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (z) {
            // The back stack name comes from Class.toString(), such as "class a.B", so it differs
            // from the tag set below.
            beginTransaction.addToBackStack(fragment.getClass().toString());
        }
        beginTransaction.add(i, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }

    /**
     * Nothing is added to the back stack, so Back does not bring the replaced fragment back.
     */
    public void replaceFragment(@NonNull Fragment fragment, int i) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(i, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }

    public void showMessage(int i) {
        Resources resources = getResources();
        if (resources != null) {
            // i is a string resource id, and 0 is Toast.LENGTH_SHORT.
            Toast.makeText(getApplicationContext(), resources.getString(i), 0).show();
        }
    }

    public void showMessage(@NonNull String str) {
        Toast.makeText(this, str, 0).show();
    }

    public boolean isCallPhonePermissionGranted() {
        // Below API 23 permissions are granted at install time, so this returns true. A result of
        // 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            return true;
        }
        return false;
    }

    public void requestCallPhonePermission() {
        // 188 is the request code that onRequestPermissionsResult receives.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"}, 188);
    }

    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        return false;
    }
}
