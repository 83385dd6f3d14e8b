/*
 * Shows the detail page for one zodiac sign, whose name arrives in the "zodiac" extra. After
 * setting up banner and interstitial ads, it resolves a drawable, a "_features" string and an
 * "_article" string by that name. The features string is a JSON array read in pairs of title and
 * content, and each pair is inflated into its own row in the scroller container. The article text
 * is then added as a final single-text row.
 */
package com.velnonix.elabraj;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.json.JSONException;

public class Zodiac extends AppCompatActivity {

    com.facebook.ads.AdView facebookBannerAd;
    AdView adView;
    ImageView zodiacImage;
    LinearLayout featuresContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zodiac);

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

        //Facebook ads
        facebookBannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        facebookBannerAd.loadAd();
        bannerContainer.addView(facebookBannerAd);
        facebookBannerAd.loadAd();

        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());
        MainActivity.fbInterstitial.b();
        MainActivity.fbInterstitial.a();
        MainActivity.fbInterstitial.b();
        MainActivity.fbInterstitial.a();
        MainActivity.fbInterstitial.b();
        MainActivity.fbInterstitial.a();

        zodiacImage = (ImageView) findViewById(R.id.zod_img);

        String z = getIntent().getStringExtra("zodiac");
        LayoutInflater inflater = getLayoutInflater();

        // getIdentifier returns 0 when no drawable carries the name z.
        zodiacImage.setImageResource(getResources().getIdentifier(z, "drawable", getPackageName()));

        // Both lookups need string resources named z plus the suffix. An id of 0 from
        // getIdentifier makes getString throw Resources.NotFoundException.
        String featuresListStr = getString(getResources().getIdentifier(z + "_features", "string", getPackageName()));
        String articleStr = getString(getResources().getIdentifier(z + "_article", "string", getPackageName()));

        featuresContainer = (LinearLayout)findViewById(R.id.scroller);

        try {
            // Entries alternate between title and content, so [t1, c1, t2, c2] gives two rows.
            // With an odd length, getString(i + 1) throws on the last pair and jumps to the catch
            // before the article row is added, while earlier rows stay.
            JSONArray ja = new JSONArray(featuresListStr);
            View v;
            //create view for each two features in json array
            for (int i = 0; i < ja.length(); i += 2) {
                // With a null parent, the root layout parameters from the row's XML are not
                // applied; addView appends the row in order using the container's defaults.
                v = inflater.inflate(R.layout.zodiac_single_feature, null);
                ((TextView)v.findViewById(R.id.feature_title)).setText(ja.getString(i));
                ((TextView)v.findViewById(R.id.feature_content)).setText(ja.getString(i+1));
                featuresContainer.addView(v);
            }
            //create an ordinary tv for the article part
            v = inflater.inflate(R.layout.zodiac_single_tv, null);
            ((TextView)v.findViewById(R.id.feature_content)).setText(articleStr);
            // Added after the loop, so the article sits below the feature rows.
            featuresContainer.addView(v);

        } catch (JSONException e) {
            // A features string that is not a JSON array also ends here, so the container gets
            // neither feature rows nor the article.
            e.printStackTrace();
        }


    }
}
