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

    /** Closes the databases Home opens, so no open instance passes to a later test. */
    public static void closeDatabases() {
        if (com.project.rbxproject.room.RecentActivity.RecentActivityDatabase.instance != null) {
            com.project.rbxproject.room.RecentActivity.RecentActivityDatabase.instance.close();
            com.project.rbxproject.room.RecentActivity.RecentActivityDatabase.instance = null;
        }
        if (com.project.rbxproject.room.Mixes.MixDatabase.instance != null) {
            com.project.rbxproject.room.Mixes.MixDatabase.instance.close();
            com.project.rbxproject.room.Mixes.MixDatabase.instance = null;
        }
        if (com.project.rbxproject.room.SubscriptionStatus.AppDatabase.INSTANCE != null) {
            com.project.rbxproject.room.SubscriptionStatus.AppDatabase.INSTANCE.close();
            com.project.rbxproject.room.SubscriptionStatus.AppDatabase.INSTANCE = null;
        }
    }

    public NavController nav() {
        return navHost.getNavController();
    }

    public Fragment current() {
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
