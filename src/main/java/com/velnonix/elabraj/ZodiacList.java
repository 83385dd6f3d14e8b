/*
 * Shows a list of zodiac signs and opens a detail screen for the one tapped. The "parent" extra,
 * read in onCreate and kept in a field, decides the target in zodiacSelected: "zodList" opens
 * Zodiac and "zodLuck" opens ZodLuckyList. Either screen receives the tapped view's tag as the
 * "zodiac" extra.
 */
package com.velnonix.elabraj;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class ZodiacList extends AppCompatActivity {

    com.facebook.ads.AdView facebookBannerAd;
    AdView adView;
    /**
     * Set once in onCreate from the intent. It must be non-null when zodiacSelected runs, or the
     * equals call throws NullPointerException.
     */
    String parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zodiac_main);

        //Facebook ads
        facebookBannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        facebookBannerAd.loadAd();
        bannerContainer.addView(facebookBannerAd);
        facebookBannerAd.loadAd();

        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());

        // getExtras() must not be null; a missing "parent" key leaves parent null.
        parent = getIntent().getExtras().getString("parent");

        // Load an ad into the AdMob banner view.
        adView = (AdView) findViewById(R.id.AdBanner);
        adView.loadAd(MainActivity.buildAdRequest());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.loadAd(MainActivity.buildAdRequest());
                Log.wtf("bannerfailed", "true");
                super.onAdFailedToLoad(errorCode);
            }
        });


        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());
        MainActivity.fbInterstitial.b();
        MainActivity.fbInterstitial.a();
        MainActivity.fbInterstitial.b();
        MainActivity.fbInterstitial.a();
    }


    /**
     * Receives the tapped view. Any parent value other than the two handled ones returns without
     * starting a screen, after the interstitial has already been shown.
     */
    public void zodiacSelected(View view) {
        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());
        String z;

        Intent intent;
        if (parent.equals("zodList")) {
            intent = new Intent(this, Zodiac.class);
        }
        else if (parent.equals("zodLuck")) {
            intent = new Intent(this, ZodLuckyList.class);
        }
        else return;

        // The tag names the sign, and Zodiac turns it into resource names. The cast throws
        // ClassCastException if the tag is not a String, and a null tag is passed on as a null
        // extra.
        z = (String) view.getTag();

        intent.putExtra("zodiac", z);
        startActivity(intent);
    }
}
