package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RenewSubscriptionBottomSheetTest {

    /**
     * The sheet opens expanded; "start premium free" closes it. The premium screen it then opens
     * needs MainActivity as host, whose onCreate stops at its hidden-string check
     * (MainActivity.kt:1524), so here only the closing is seen.
     */
    @Test
    public void startButtonClosesTheSheet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RenewSubscriptionBottomSheet sheet = new RenewSubscriptionBottomSheet();
        sheet.show(activity.getSupportFragmentManager(), "renew");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());

        sheet.requireView().findViewById(com.project.rbxproject.R.id.start_premium_free).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
    }
}
