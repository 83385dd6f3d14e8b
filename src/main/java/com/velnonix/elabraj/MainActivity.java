/*
 * Launcher that builds the app-wide interstitial ad objects and opens the three other parts.
 * onCreate must run before anything else, because it fills the static interstitialAd and
 * fbInterstitial that the click handlers here and ZodLuckyList call directly, and it finds the two
 * sign spinners. Each click handler shows the interstitial, asks for the next one, then starts its
 * screen. The match handler also forwards both picked sign names and their spinner positions.
 */
package com.velnonix.elabraj;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: creates the interstitial ads every screen uses and leads to the signs, the luck
 * list and the relationship match of the two picked signs.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static so that later activities use this same object; it stays null until onCreate here has
     * run.
     */
    static InterstitialAd interstitialAd;
    static com.facebook.ads.InterstitialAd fbInterstitial;
    Spinner zod1Spinner;
    Spinner zod2Spinner;

    /**
     * Every ad load in the app takes a new, empty request from here.
     */
    static AdRequest buildAdRequest() {
        return new AdRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        interstitialAd = new InterstitialAd(this);
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");

        zod1Spinner = (Spinner) findViewById(R.id.zod1);
        zod2Spinner = (Spinner) findViewById(R.id.zod2);
    }

    public void startZodiacOptions(View view) {
        // Showing before loading means a tap displays what an earlier load prepared, then requests
        // the next ad.
        interstitialAd.show();
        interstitialAd.loadAd(buildAdRequest());
        startActivity(new Intent(this, ZodiacOptions.class));
    }

    public void startZodLuck(View view) {
        interstitialAd.show();
        interstitialAd.loadAd(buildAdRequest());
        Intent intent = new Intent(this, ZodiacList.class);
        intent.putExtra("parent", "zodLuck");
        startActivity(intent);
    }

    public void startRelationshipMatch(View view) {
        interstitialAd.show();
        interstitialAd.loadAd(buildAdRequest());
        Intent intent = new Intent(this, ZodRelationshipMatch.class);
        // The spinners list the signs from Capricorn on, the order ZodRelationshipMatch rotates.
        intent.putExtra("zod1", zod1Spinner.getSelectedItem().toString());
        intent.putExtra("zod2", zod2Spinner.getSelectedItem().toString());
        intent.putExtra("zod1_index", zod1Spinner.getSelectedItemPosition());
        intent.putExtra("zod2_index", zod2Spinner.getSelectedItemPosition());
        startActivity(intent);
    }
}
