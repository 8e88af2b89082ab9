package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The celebration screen, in the main graph's plain host. The app opens it from MainActivity's
 * purchase event, past MainActivity's hidden-string check, so the graph starts at it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBecomePremiumFragmentTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    /**
     * Home opens once the 7 s on screen have passed. Robolectric runs the screen's animations frame
     * by frame while the main looper idles, moving its clock on, so the time is read from that clock
     * (the screen counts from its creation, a little after the test's start).
     */
    @Test
    public void homeOpensAfterSevenSeconds() {
        long start = SystemClock.uptimeMillis();
        MainGraphHost app = new MainGraphHost(R.id.onBecomePremiumFragment);
        TestSupport.waitFor(() -> app.at() == R.id.homeFragment);
        assertTrue(SystemClock.uptimeMillis() - start > 6500);
    }
}
