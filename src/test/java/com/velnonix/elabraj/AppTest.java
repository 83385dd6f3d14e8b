/*
 * Robolectric tests that walk the app as a user would, starting from MainActivity. The follow
 * helper finds a control by its visible text or else by its tag, clicks it, takes the intent that
 * click started and builds that activity from it, so nested follow calls reach deeper screens. The
 * image, row and text helpers then read the result. The tests check which class each tap opens,
 * the parent extra, the sign a calendar date selects, list rows and the match percentages.
 */
package com.velnonix.elabraj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Each job as a user reaches it: from the launcher, through the intents each screen starts. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts from its own freshly
     * created launcher.
     */
    private final Activity main = Robolectric.setupActivity(MainActivity.class);

    /** Taps the control labelled with the text, or else tagged with it, and starts what it asks for. */
    private static Activity follow(Activity from, String label) throws Exception {
        View content = from.findViewById(android.R.id.content);
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the label, ignoring case, and the first match is
        // clicked.
        content.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        (found.isEmpty() ? content.findViewWithTag(label) : found.get(0)).performClick();
        // Pops the next recorded intent, so several follow calls from one activity each get their
        // own. With no new intent this is null and the test fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> target = Class.forName(intent.getComponent().getClassName());
        // Building with the intent keeps its extras visible through getIntent, and setup runs the
        // activity through create, start and resume.
        return Robolectric.buildActivity(target.asSubclass(Activity.class), intent).setup().get();
    }

    private static int image(Activity activity, int id) {
        // Compares by the drawable resource id the image was created from, as Robolectric's shadow
        // records it.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The text of the view with that id in the n-th row of the sign's list. */
    private static String row(Activity activity, int n, int id) {
        View row = ((ViewGroup) activity.findViewById(R.id.scroller)).getChildAt(n);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherLeadsToTheThreeParts() throws Exception {
        assertEquals(ZodiacOptions.class, follow(main, "الأبراج").getClass());
        assertEquals("zodLuck", follow(main, "الحظ").getIntent().getStringExtra("parent"));
        assertEquals(ZodRelationshipMatch.class, follow(main, "التوافق").getClass());
    }

    @Test
    public void optionsOpenDateAndList() throws Exception {
        Activity options = follow(main, "الأبراج");
        assertEquals(ZodiacFromDate.class, follow(options, "تاريخ").getClass());
        assertEquals("zodList", follow(options, "قائمة").getIntent().getStringExtra("parent"));
    }

    @Test
    public void aDateShowsItsSign() throws Exception {
        Activity date = follow(follow(main, "الأبراج"), "تاريخ");
        CalendarView calendar = date.findViewById(R.id.calendarView);
        // CalendarView has no getter for its listener, so the test reads it from the private
        // fields of its delegate.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // CalendarView gives 0-based months.
        listener.onSelectedDayChange(calendar, 2026, 11, 25);
        assertEquals(R.drawable.capricorn, image(date, R.id.select_horoscope));
        listener.onSelectedDayChange(calendar, 2026, 0, 5);
        assertEquals(R.drawable.capricorn, image(date, R.id.select_horoscope));
        listener.onSelectedDayChange(calendar, 2026, 11, 21);
        assertEquals(R.drawable.sagittarius, image(date, R.id.select_horoscope));
    }

    @Test
    public void aSignInTheListShowsItsDetails() throws Exception {
        Activity leo = follow(follow(follow(main, "الأبراج"), "قائمة"), "leo");
        assertEquals(Zodiac.class, leo.getClass());
        assertEquals(R.drawable.leo, image(leo, R.id.zod_img));
        assertEquals("العنصر", row(leo, 0, R.id.feature_title));
        assertEquals("نار", row(leo, 0, R.id.feature_content));
        // Row 2 holds the sign's article, compared with the leo_article string rather than a
        // literal.
        assertEquals(leo.getString(R.string.leo_article), row(leo, 2, R.id.feature_content));
    }

    @Test
    public void aSignInTheLuckListShowsItsLuckyItems() throws Exception {
        Activity pisces = follow(follow(main, "الحظ"), "pisces");
        assertEquals(ZodLuckyList.class, pisces.getClass());
        assertEquals(R.drawable.pisces, image(pisces, R.id.zod_img));
        assertEquals("الرقم", row(pisces, 1, R.id.feature_title));
        assertEquals("٧", row(pisces, 1, R.id.feature_content));
        assertEquals("الزبرجد", row(pisces, 3, R.id.feature_content));
    }

    @Test
    public void aMatchShowsTheRotatedEntryInArabicDigits() throws Exception {
        // Capricorn is picker row 0 and relations row 9; Gemini is picker row 5 and column 2.
        ((Spinner) main.findViewById(R.id.zod1)).setSelection(0);
        ((Spinner) main.findViewById(R.id.zod2)).setSelection(5);
        Activity match = follow(main, "التوافق");
        assertEquals("توافق الجدي والجوزاء", text(match, R.id.zrm_title));
        int[] texts = {R.id.love_percent, R.id.frind_percent, R.id.comm_percent, R.id.general_percent};
        int[] bars = {R.id.progressBar5, R.id.progressBar6, R.id.progressBar7, R.id.progressBar8};
        // Each expected string is its number in Arabic-Indic digits with a percent sign, so the
        // text and the bar progress must agree.
        String[] arabic = {"٤٧%", "٤٨%", "٣٧%", "٤٤%"};
        int[] values = {47, 48, 37, 44};
        for (int i = 0; i < 4; i++) {
            assertEquals(arabic[i], text(match, texts[i]));
            assertEquals(values[i], ((ProgressBar) match.findViewById(bars[i])).getProgress());
        }
        assertEquals("تراب وهواء: تحتاج صبرا", text(match, R.id.postContent));
    }
}
