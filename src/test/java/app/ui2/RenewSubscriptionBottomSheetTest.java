package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ambient.player.AmbientViewModel;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Fragments.MainGraphHost;
import com.project.rbxproject.R;
import com.project.rbxproject.room.Mixes.MixDatabase;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RenewSubscriptionBottomSheetTest {

    /**
     * The play page of a free user plays a premium sound of the mix: its lock opens the renew sheet,
     * expanded, and "start premium free" closes it. The premium screen it then opens needs MainActivity
     * as host, whose onCreate stops at its hidden-string check, so here only the closing is seen.
     */
    @Test
    public void lockedSoundOnThePlayPageOpensTheRenewSheet() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.Theme_App);
        AmbientViewModel sounds = new ViewModelProvider(host).get(AmbientViewModel.class);
        AmbientItem premiumSound = null;
        for (AmbientItem item : sounds.itemsFeed.getValue()) {
            if (item.isLocked()) {
                premiumSound = item;
                break;
            }
        }
        sounds.startItemWithVolume(host, premiumSound.getOriginalPosition(), 70);
        sounds.indexFeed.setValue(1);
        PlayPageBottomSheet page = new PlayPageBottomSheet();
        page.show(host.getSupportFragmentManager(), "PlayPageBottomSheet");
        idle();

        RecyclerView list = page.binding.historyRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(0).findViewById(R.id.ambient_item_x_button).performClick();
        idle();
        RenewSubscriptionBottomSheet sheet = (RenewSubscriptionBottomSheet)
                page.getChildFragmentManager().findFragmentByTag("RenewSubscriptionBottomSheet");
        assertTrue(sheet.getDialog().isShowing());

        sheet.requireView().findViewById(R.id.start_premium_free).performClick();
        idle();
        assertFalse(sheet.isAdded());
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Before
    @After
    public void closeDatabasesAndForgetViewModelFactory() throws Exception {
        MainGraphHost.close(MixDatabase.instance);
        MixDatabase.instance = null;
        MainGraphHost.close(RecentActivityDatabase.instance);
        RecentActivityDatabase.instance = null;
        MainGraphHost.closeDatabase();
        // The library keeps the first view-model factory of the run, with that test's application.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
    }
}
