package com.project.rbxproject.Fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ambient.OnRecentMixItemClicked;
import com.project.rbxproject.R;

/**
 * A plain host for the main navigation graph, starting at Home (which needs its host to take
 * recent-mix taps), since MainActivity stops at its hidden-string check.
 */
public class HomeHost extends FragmentActivity implements OnRecentMixItemClicked {
    public NavHostFragment navHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_App);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        navHost = NavHostFragment.create(R.navigation.main_nav);
        getSupportFragmentManager().beginTransaction().add(container.getId(), navHost).setPrimaryNavigationFragment(navHost).commitNow();
    }

    /** The host a test opened last; closeDatabases ends it first. */
    static org.robolectric.android.controller.ActivityController<HomeHost> opened;

    /**
     * Ends the opened host (so Home stops observing), lets the database work it started finish,
     * then closes the databases Home opens and deletes their files, so nothing passes to a later test.
     */
    public static void closeDatabases() throws InterruptedException {
        if (opened != null) {
            opened.pause().stop().destroy();
            opened = null;
        }
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Room's background readers may open a database again while they finish, so this repeats
        // until none stays open.
        for (int round = 0; round < 3; round++) {
            com.project.rbxproject.room.Databases.closeAndDelete();
            Thread.sleep(50);
        }
    }

    public NavController nav() {
        return navHost.getNavController();
    }

    public Fragment current() {
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
