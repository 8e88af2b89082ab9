package com.project.rbxproject.Fragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.ambient.MixAdapterOnClick;
import app.ambient.OnDeleteMixInterface;
import app.ambient.OnRecentMixItemClicked;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import org.robolectric.Robolectric;

/**
 * The app's main graph in a plain activity, started at a destination, since MainActivity's onCreate
 * stops at its hidden-string check. The activity takes the roles MainActivity's screens ask of their
 * host (Home's recent-mix taps, the mix list's taps and deletes); what they call on MainActivity
 * itself is not reached.
 */
public final class MainGraphHost {
    public final Host activity;
    public final NavHostFragment host = new NavHostFragment();
    public final NavController nav;

    public MainGraphHost(int start) {
        this(start, Host.class);
    }

    /** The graph in a host of the test's own class, which takes a further role of MainActivity's. */
    public MainGraphHost(int start, Class<? extends Host> hostClass) {
        activity = Robolectric.buildActivity(hostClass).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.main_nav);
        graph.setStartDestination(start);
        nav.setGraph(graph);
        TestSupport.idle();
    }

    public Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public int at() {
        return nav.getCurrentDestination().getId();
    }

    public static class Host extends AppCompatActivity implements OnRecentMixItemClicked, OnDeleteMixInterface, MixAdapterOnClick {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_App);
            super.onCreate(savedInstanceState);
        }
    }

    /** A bare host, for a screen the test adds itself. */
    public static Host open() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }
}
