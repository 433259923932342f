package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.engine;

/**
 * Names the intent extra that tells TransLaunchFullAdsActivity which full ad to show, and its
 * launch value.
 */
public class AppMapperConstant {
    private static AppMapperConstant instance;
    public final String FULLADS_TYPE = "full_ads_type";
    public final String LAUNCH = "Launch";

    public static AppMapperConstant getInstance() {
        if (instance == null) {
            instance = new AppMapperConstant();
        }
        return instance;
    }
}
