package engine.app.listener;

/** Stand-in engine SDK: in-app update check callback. */
public interface InAppUpdateListener {
    void onUpdateAvailable();

    void onUpdateNotAvailable();
}
