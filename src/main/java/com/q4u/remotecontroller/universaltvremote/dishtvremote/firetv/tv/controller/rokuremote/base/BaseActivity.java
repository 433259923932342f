/*
 * Applies the language stored in AppPrefs to the app's resources before each subclass activity is
 * created, and gives subclasses shared helpers for fragment transactions, short toasts and runtime
 * permission checks. The order in onCreate matters: the AppPrefs instance is built first, then
 * setLaunguage reads it, and only then does super.onCreate run, so views inflated afterwards use
 * the chosen locale. setLaunguage does nothing while appPrefs is still null. The permission checks
 * treat any device below API 23 as granted.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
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

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate and read only by setLaunguage; it stays null until onCreate runs, so
     * calling setLaunguage earlier has no effect.
     */
    private AppPrefs appPrefs;

    static {
        // Runs once when the class loads, before any subclass inflates views, so AppCompat can
        // load vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected void onCreate(@Nullable Bundle bundle) {
        // Must come before setLaunguage, which skips all work while appPrefs is null.
        this.appPrefs = new AppPrefs(this);
        setLaunguage(this);
        // Called after the locale change so that resources loaded during creation already use the
        // new configuration.
        super.onCreate(bundle);
    }

    public void setLaunguage(Context context) {
        if (this.appPrefs != null) {
            int selectedLanguange = this.appPrefs.getSelectedLanguange();
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // Built from the default language code alone, so any country or region part of the
            // device locale is dropped.
            Locale locale = new Locale(Locale.getDefault().getLanguage());
            if (selectedLanguange != 0) {
                locale = new Locale(LanguageEnum.ENUM_VALUES[selectedLanguange].LANGUAGE_CODE);
            }
            configuration.locale = locale;
            // Changes the configuration of the passed context's resources in place, so only
            // strings read after this call are affected.
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * The tag is the fully qualified class name.
     */
    public void addFragment(@NonNull Fragment fragment, boolean addToBackStack, int containerViewId) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            beginTransaction.addToBackStack(fragment.getClass().toString());
        }
        beginTransaction.add(containerViewId, fragment, fragment.getClass().getName());
        // commit only schedules the transaction, so the fragment is not attached when this method
        // returns.
        beginTransaction.commit();
    }

    public void replaceFragment(@NonNull Fragment fragment, int containerViewId) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // Removes any fragments already added to the container. The transaction is not put on the
        // back stack, so Back does not restore the previous fragment.
        beginTransaction.replace(containerViewId, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }

    public void showMessage(int stringResId) {
        Resources resources = getResources();
        if (resources != null) {
            // Uses the application context, and shows nothing if getResources returns null.
            Toast.makeText(getApplicationContext(), resources.getString(stringResId), Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isCallPhonePermissionGranted() {
        // Below API 23 permissions are granted at install time, so this returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void requestCallPhonePermission() {
        // Requests both permissions in one dialog. The result comes back to
        // onRequestPermissionsResult with request code 188.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE}, 188);
    }

    public boolean isStoragePermissionGranted() {
        // Same rule as the phone check: below API 23 this always returns true, otherwise it
        // depends on the runtime grant of WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
}
