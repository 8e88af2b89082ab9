package com.project.rbxproject.Fragments;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;

import com.project.rbxproject.R;
import com.project.rbxproject.room.SubscriptionStatus.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The app's main graph in a plain activity, since MainActivity's onCreate stops at a comparison of
 * two hidden strings (MainActivity.kt:1586). Destinations that need MainActivity as host stand here
 * as plain fragments.
 */
public final class MainGraphHost {
    public final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    public final NavHostFragment host = new NavHostFragment();
    public final NavController nav;

    public MainGraphHost(int start, int... plain) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.main_nav);
        for (int id : plain) {
            ((FragmentNavigator.Destination) graph.findNode(id)).setClassName(Fragment.class.getName());
        }
        graph.setStartDestination(start);
        nav.setGraph(graph);
        idle();
    }

    public Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public int at() {
        return nav.getCurrentDestination().getId();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Closes the subscription database the paywall screens' view model opened, so a later test opens
     * its own (the library's factory keeps the first Application of the run).
     */
    public static void closeDatabase() {
        close(AppDatabase.INSTANCE);
        AppDatabase.INSTANCE = null;
    }

    /**
     * A query of a screen may still be opening the file on Room's IO thread; closing then deadlocks
     * with it, so the open is let finish first.
     */
    public static void close(RoomDatabase database) {
        if (database != null) {
            database.getOpenHelper().getWritableDatabase();
            database.close();
        }
    }
}
