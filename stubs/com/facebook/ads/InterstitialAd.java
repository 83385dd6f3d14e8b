// Stand-in for Facebook Audience Network's full-screen ad: it loads and shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void a() {
    }

    public void b() {
    }
}
