package engine.app.inapp;

import android.app.Activity;

import engine.app.listener.InAppUpdateListener;

/** Stand-in engine SDK: there is no store here, so the update check always answers "no update". */
public class InAppUpdateManager {
    public InAppUpdateManager(Activity activity) {
    }

    public void checkForAppUpdate(InAppUpdateListener listener) {
        listener.onUpdateNotAvailable();
    }

    public void checkNewAppVersionState() {
    }

    public void unregisterInstallStateUpdListener() {
    }
}
