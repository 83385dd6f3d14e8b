/*
 * Offers two ways into the zodiac pages: by date through ZodiacFromDate, or by a sign list through
 * ZodiacList. onCreate sets up the banner ads and shows the shared interstitial. Each handler
 * shows the interstitial again and requests a new one before starting its screen.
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

public class ZodiacOptions extends AppCompatActivity {

    com.facebook.ads.AdView facebookBannerAd;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zodiac_options_main);

        //Facebook ads
        facebookBannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        facebookBannerAd.loadAd();
        bannerContainer.addView(facebookBannerAd);
        facebookBannerAd.loadAd();

        adView = (AdView) findViewById(R.id.AdBanner);
        adView.loadAd(MainActivity.buildAdRequest());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.loadAd(MainActivity.buildAdRequest());
                Log.wtf("bannerfailed", "true");
                // Each failed load sends another request built by MainActivity.buildAdRequest.
                super.onAdFailedToLoad(errorCode);
            }
        });

        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());
    }

    /**
     * Receives the tapped view but does not use it; ZodiacFromDate is started with no extras.
     */
    public void startZodiacFromDate(View view) {
        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());
        startActivity(new Intent(this, ZodiacFromDate.class));
    }

    /**
     * The "zodList" extra tells ZodiacList to open Zodiac for the chosen sign. Without it,
     * ZodiacList's parent stays null.
     */
    public void startZodiacList(View view) {
        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());
        Intent intent = new Intent(this, ZodiacList.class);
        intent.putExtra("parent", "zodList");
        startActivity(intent);
    }
}
