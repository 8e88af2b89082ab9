package app.ambient;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import ambient.player.PlayerViewModel;
import com.project.rbxproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SolfeggioInfoFragmentTest {

    private static FragmentActivity open(String category) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        new ViewModelProvider(activity).get(PlayerViewModel.class).selectedItem.setValue(category);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), new SolfeggioInfoFragment()).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The frequency the home menu stores is the page's category: its title and description are
     * shown, and the benefits without their heading. A category that is not a frequency fills
     * nothing.
     */
    @Test
    public void frequencyCategoryFillsItsTextsAndOthersLeaveThePageEmpty() {
        FragmentActivity activity = open("285");
        assertEquals("The Healing Frequency", text(activity, R.id.solfeggio_title));
        assertEquals(activity.getString(R.string.long_description_285), text(activity, R.id.solfeggio_description));
        assertEquals("Bullet benefits 285Hz", text(activity, R.id.solfeggio_bullet_benefits));

        assertEquals("The Pain Relief Frequency", text(open("174"), R.id.solfeggio_title));
        assertEquals("", text(open("Mind"), R.id.solfeggio_title));
    }
}
