package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import sheets.DownloadErrorSheet;

/**
 * The sheet MainActivity.handleDownloadError shows when the sounds can't be downloaded, shown the same
 * way in a plain host: MainActivity.onCreate stops at its hidden-string check, and the download chain
 * before the sheet stops at MainActivity.isNetworkAvailable's hidden service name.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSheetTest {

    /** With no connection the sheet says so; its button closes it. */
    @Test
    public void offlineSheetTellsAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadErrorSheet.newInstance(1).show(activity.getSupportFragmentManager(), "offline");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OfflineSheet sheet = (OfflineSheet) activity.getSupportFragmentManager().findFragmentByTag("offline");

        assertEquals("Looks like you're offline", ((TextView) sheet.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.ic_wifi, Shadows.shadowOf(sheet.iconView.getDrawable()).getCreatedFromResId());

        sheet.dismissButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("offline"));
    }
}
