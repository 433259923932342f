package engine.app.listener;

/** Stand-in engine SDK: banner result callback. */
public interface OnBannerAdsIdLoaded {
    void onBannerFailToLoad();

    void loadandshowBannerAds();
}
