package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.github.jinatonic.confetti.ConfettiView;
import com.project.rbxproject.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The screen is reached through the main graph in a plain activity: MainActivity's onCreate stops at
 * a comparison of two hidden strings (MainActivity.kt:1586), and the home page needs MainActivity as
 * host, so home stands here as a plain fragment and the graph starts at the premium screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBecomePremiumFragmentTest {

    /** Confetti starts raining in the holder, and home opens once the 7 s on screen have passed. */
    @Test
    public void confettiRainsThenHomeOpens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.main_nav);
        ((FragmentNavigator.Destination) graph.findNode(R.id.homeFragment)).setClassName(Fragment.class.getName());
        graph.setStartDestination(R.id.onBecomePremiumFragment);
        List<View> added = new ArrayList<>();
        List<OnBecomePremiumFragment> pages = new ArrayList<>();
        host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof OnBecomePremiumFragment) {
                    pages.add((OnBecomePremiumFragment) f);
                    ((OnBecomePremiumFragment) f).getBinding().confettiHolder.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override public void onChildViewAdded(View parent, View child) { added.add(child); }
                        @Override public void onChildViewRemoved(View parent, View child) { }
                    });
                }
            }
        }, false);
        nav.setGraph(graph);
        assertEquals(R.id.onBecomePremiumFragment, nav.getCurrentDestination().getId());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(added.get(0) instanceof ConfettiView);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertNull(pages.get(0).getConfetti());
    }
}
