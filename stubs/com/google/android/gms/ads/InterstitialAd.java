// Stand-in for the AdMob SDK's full-screen ad: it loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void show() {
    }

    public void loadAd(AdRequest request) {
    }
}
