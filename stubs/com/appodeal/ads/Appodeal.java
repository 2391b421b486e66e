package com.appodeal.ads;

import android.app.Activity;

/**
 * Stand-in for the Appodeal ad SDK, which no registry here serves: it has only the members that
 * the app calls and shows no ad.
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 1 << 1;
    public static final int BANNER_VIEW = 1 << 2;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void setBannerViewId(int bannerViewId) {
    }

    public static void show(Activity activity, int adTypes) {
    }
}
