/*
 * Shows how well two zodiac signs match. onCreate sets up banner and interstitial ads and builds
 * the title from the two sign names in the intent extras. It then reads a JSON array from a raw
 * resource and picks one entry using the two sign indexes. The entry's "measures" string gives
 * four percentages, each shown as a label in localized digits through toArabicNumerals and as a
 * progress value, and its "content" string fills the text body. A read failure yields an empty
 * string, so the JSON parse fails and the result views keep their layout state.
 */
package com.velnonix.elabraj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZodRelationshipMatch extends AppCompatActivity {

    com.facebook.ads.AdView facebookBannerAd;
    AdView adView;
    TextView titleView;

    //read the relations JSON from the raw resource
    String readRelationsFile(Context context) {
        // Stays empty if opening or reading fails, because it is replaced only after the whole
        // stream has been read; the caller then gets "" and its JSON parse throws.
        String relsString = "";
        // try-with-resources closes the raw stream on both the normal and the exception path.
        try (InputStream iS = context.getResources().openRawResource(R.raw.newrels)) {
            InputStreamReader inputStreamReader = new InputStreamReader(iS, "UTF-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            int c;
            // Reads one char at a time until read() returns -1 at the end of the stream.
            while ((c = br.read()) >= 0) {
                sb.append((char)c);
            }
            relsString = sb.toString();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return relsString;
    }



    //turn latin numbers into arabic ones
    int[] arabicDigitIds = {R.string.arabic_0, R.string.arabic_1, R.string.arabic_2, R.string.arabic_3,
            R.string.arabic_4, R.string.arabic_5, R.string.arabic_6, R.string.arabic_7, R.string.arabic_8,
            R.string.arabic_9};
    /**
     * Maps each character of number to the string resource for that digit, indexed 0 to 9 in
     * arabicDigitIds, and concatenates the results. For example, "42" becomes the arabic_4 string
     * followed by the arabic_2 string. Any character that is not a decimal digit makes parseInt
     * throw NumberFormatException.
     */
    public String toArabicNumerals(String number) {
        String arabicNumeral = "";
        for (String digit : number.split("")) {
            // Skips any empty piece that split("") yields, so an empty input returns "".
            if (!digit.equals("")) {
                arabicNumeral += getString(arabicDigitIds[Integer.parseInt(digit)]);
            }
        }
        return arabicNumeral;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zod_relationship_match);

        titleView = (TextView) findViewById(R.id.zrm_title);

        // Load an ad into the AdMob banner view.
        adView = (AdView) findViewById(R.id.AdBanner);
        adView.loadAd(MainActivity.buildAdRequest());
        // Each failed load sends another request built by MainActivity.buildAdRequest.
        adView.setAdListener(new AdListener () {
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

        Intent gIntent = getIntent();
        Bundle b = gIntent.getExtras();
        // getExtras() must not be null here; missing names default to an empty string in the
        // title.
        String zod1 = b.getString("zod1", "");
        String zod2 = b.getString("zod2", "");

        String titleText = getString(R.string.zrm_title, zod1, zod2);
        titleView.setText(titleText);

        //get indexes of two selected zodiac signs
        int z1 = gIntent.getIntExtra("zod1_index", 0);
        int z2 = gIntent.getIntExtra("zod2_index", 0);

        String bds = readRelationsFile(this);
        //parse the relations array and pick the entry for the selected pair
        try {
            JSONObject zodRel0;
            // Each index is shifted by 9 modulo 12, so sign index 3 maps to 0. The pair then gives
            // the row-major position row*12+column. For example, z1=3 and z2=4 give 0*12+1=1, and
            // z1=z2=0 give 9*12+9=117. A missing index extra defaults to 0. Indexes 0 to 11 give
            // positions 0 to 143, and a position past the array's end throws JSONException.
            zodRel0 = (JSONObject) new JSONArray(bds).get((12 -3 + z1) % 12 * 12 + (12 -3 + z2) % 12);
            // measures needs at least four numbers separated by '%'. For example, "80%70%60%90"
            // splits into 80, 70, 60 and 90, and each part is used both as a label and as a
            // progress int. Fewer parts throw ArrayIndexOutOfBoundsException, which this
            // JSONException handler does not catch.
            String[] measures = zodRel0.getString("measures").split("%");
            ((TextView)findViewById(R.id.love_percent)).setText(toArabicNumerals(measures[0]) + "%");
            ((TextView)findViewById(R.id.frind_percent)).setText(toArabicNumerals(measures[1]) + "%");
            ((TextView)findViewById(R.id.comm_percent)).setText(toArabicNumerals(measures[2]) + "%");
            ((TextView)findViewById(R.id.general_percent)).setText(toArabicNumerals(measures[3]) + "%");
            ((ProgressBar)findViewById(R.id.progressBar5)).setProgress(Integer.parseInt(measures[0]));
            ((ProgressBar)findViewById(R.id.progressBar6)).setProgress(Integer.parseInt(measures[1]));
            ((ProgressBar)findViewById(R.id.progressBar7)).setProgress(Integer.parseInt(measures[2]));
            ((ProgressBar)findViewById(R.id.progressBar8)).setProgress(Integer.parseInt(measures[3]));
            ((TextView)findViewById(R.id.postContent)).setText(zodRel0.getString("content"));

        } catch (JSONException e) {
            // A missing "measures" or "content" key, or an out-of-range position, ends here; any
            // views set before the failure keep their new values.
            e.printStackTrace();
        }


    }
}
