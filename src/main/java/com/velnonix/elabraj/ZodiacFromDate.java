/*
 * Lets the user pick a date on a calendar and shows the image of the zodiac sign that date falls
 * in. onCreate sets up the ads and wires the calendar's change listener. The listener converts the
 * calendar's zero-based month to 1 to 12 and passes it with the day to showZodiacForDate. That
 * method shows MainActivity's interstitial and then tests twelve fixed month-and-day ranges in
 * turn.
 */
package com.velnonix.elabraj;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class ZodiacFromDate extends AppCompatActivity {

    CalendarView dateCalendar;
    TextView selectButton;
    AdView adView;
    ImageView horoscopeImage;
    com.facebook.ads.AdView facebookBannerAd;

    /**
     * Expects month 1 to 12 and day 1 to 31. The ranges run from Capricorn (22 December to 19
     * January) through Sagittarius (22 November to 21 December) and together cover every calendar
     * date. Only values outside them, such as day 0 or 30 February, reach the final else, which
     * prints "Illegal date" and leaves the current image unchanged.
     */
    public void showZodiacForDate(int month, int day) {
        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());

        // Capricorn spans the year end, so it needs the two-part test. For example, month 1 with
        // day 19 matches here, while day 20 falls to the Aquarius branch.
        if((month == 12 && day >= 22 && day <= 31) || (month == 1 && day >= 1 && day <= 19)) {
            horoscopeImage.setImageResource(R.drawable.capricorn);
        }
        else if((month == 1 && day >= 20 && day <= 31) || (month == 2 && day >= 1 && day <= 17)) {
            horoscopeImage.setImageResource(R.drawable.aquarius);
        }
        else if((month == 2 && day >= 18 && day <= 29) || (month == 3 && day >= 1 && day <= 19)) {
            // Reached for 18 to 29 February, leap day included, and for 1 to 19 March.
            horoscopeImage.setImageResource(R.drawable.pisces);
        }
        else if((month == 3 && day >= 20 && day <= 31) || (month == 4 && day >= 1 && day <= 19)) {
            Log.wtf("current_day_aries", String.valueOf(day));
            Log.wtf("current_month_aries", String.valueOf(month));
            horoscopeImage.setImageResource(R.drawable.aries);
        }
        else if((month == 4 && day >= 20 && day <= 30) || (month == 5 && day >= 1 && day <= 20)) {

            Log.wtf("current_day", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.taurus);
        }
        else if((month == 5 && day >= 21 && day <= 31) || (month == 6 && day >= 1 && day <= 20)) {
            Log.wtf("current_day_gemini", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.gemini);
        }
        else if((month == 6 && day >= 21 && day <= 30) || (month == 7 && day >= 1 && day <= 22)) {
            Log.wtf("current_day_cancer", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.cancer);
        }
        else if((month == 7 && day >= 23 && day <= 31) || (month == 8 && day >= 1 && day <= 22)) {
            Log.wtf("current_day_leo", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.leo);
        }
        else if((month == 8 && day >= 23 && day <= 31) || (month == 9 && day >= 1 && day <= 22)) {
            Log.wtf("current_day_virgo", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.virgo);
        }
        else if((month == 9 && day >= 23 && day <= 30) || (month == 10 && day >= 1 && day <= 22)) {
            Log.wtf("current_day_libra", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.libra);
        }
        else if((month == 10 && day >= 23 && day <= 31) || (month == 11 && day >= 1 && day <= 21)) {
            Log.wtf("current_day_scorpio", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.scorpio);
        }
        else if((month == 11 && day >= 22 && day <= 30) || (month == 12 && day >= 1 && day <= 21)) {
            Log.wtf("current_day_sag", String.valueOf(day));
            horoscopeImage.setImageResource(R.drawable.sagittarius);
        }
        else {
            System.out.println("Illegal date");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zodiac_date_main);

        dateCalendar = (CalendarView) findViewById(R.id.calendarView);
        selectButton = (TextView) findViewById(R.id.button);


        //Facebook ads
        facebookBannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        facebookBannerAd.loadAd();
        bannerContainer.addView(facebookBannerAd);
        facebookBannerAd.loadAd();

        // CalendarView reports months from 0, so adding 1 matches the 1-to-12 ranges; for example,
        // a March selection arrives as 2 and is tested as 3.
        dateCalendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                Log.wtf("date", String.valueOf(year) + String.valueOf(month) + String.valueOf(dayOfMonth));
                showZodiacForDate(month + 1, dayOfMonth);
            }
        });

        // showZodiacForDate writes to horoscopeImage, so this field must be assigned before a date
        // change reaches the listener. This code picks no sign image until the first date change.
        horoscopeImage = (ImageView) findViewById(R.id.select_horoscope);

        // Load an ad into the AdMob banner view.
        adView = (AdView) findViewById(R.id.AdBanner);
        adView.loadAd(MainActivity.buildAdRequest());
        // Each failed load sends another request built by MainActivity.buildAdRequest.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.loadAd(MainActivity.buildAdRequest());
                Log.wtf("bannerfailed", "true");
                super.onAdFailedToLoad(errorCode);
            }
        });


        MainActivity.fbInterstitial.b();
        MainActivity.fbInterstitial.a();
        MainActivity.fbInterstitial.b();
        MainActivity.fbInterstitial.a();
        // Shows MainActivity's shared interstitial, then loads the next ad into the same object.
        MainActivity.interstitialAd.show();
        MainActivity.interstitialAd.loadAd(MainActivity.buildAdRequest());
    }
}
