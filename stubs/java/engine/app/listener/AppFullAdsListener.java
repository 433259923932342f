package engine.app.listener;

/** Stand-in engine SDK: called when the launch full-screen ad is over (here at once: no ads). */
public interface AppFullAdsListener {
    void onFullAdClosed();
}
