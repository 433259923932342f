package engine.app.listener;

/** Stand-in engine SDK: full-screen ad cache callback. */
public interface OnCacheFullAdLoaded {
    void onCacheFullAd();

    void onCacheFullAdFailed();
}
