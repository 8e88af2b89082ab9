package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.project.rbxproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RateUsSheetsTest {

    /** Shows the sheet as MainActivity.showRatingSheet does (MainActivity stops at its hidden-string check). */
    private static RateUsBottomSheetFragment showSheet(FragmentManager fm) {
        RateUsBottomSheetFragment sheet = new RateUsBottomSheetFragment();
        sheet.show(fm, "rate");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /**
     * The sheet opens at five stars; a star picks its rating, and the rate button closes the sheet
     * and opens the follow-up with that rating, whose counter follows the typed answer.
     */
    @Test
    public void rateButtonOpensTheFollowUpWithTheChosenStars() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        RateUsBottomSheetFragment sheet = showSheet(fm);
        assertEquals(5, sheet.getSelectedRating());

        sheet.requireView().findViewById(R.id.star_3).performClick();
        assertEquals(3, sheet.getSelectedRating());
        sheet.requireView().findViewById(R.id.rate_us_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
        RateUsFollowUpDialog followUp = (RateUsFollowUpDialog) fm.findFragmentByTag("RateUsFollowUpDialog");
        assertEquals(3, followUp.requireArguments().getInt("star_count"));
        ((EditText) followUp.requireView().findViewById(R.id.edit_text_answer)).setText("tired");
        assertEquals("5/50", ((TextView) followUp.requireView().findViewById(R.id.character_cunt_tv)).getText().toString());
    }

    /**
     * At five stars the rate button closes the sheet and asks the store for its in-app review (the
     * review library logs the request; with no store installed here it goes no further).
     */
    @Test
    public void fiveStarsGoToTheStoreReview() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RateUsBottomSheetFragment sheet = showSheet(activity.getSupportFragmentManager());
        ShadowLog.clear();

        sheet.requireView().findViewById(R.id.rate_us_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview")));
    }
}
