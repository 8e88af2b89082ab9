package com.google.firebase.crashlytics.internal;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;

/**
 * The app part of the callbacks R8 merged under this name (ctor (target, kind); the rest, in the
 * pending copy, is Firebase library code). Kind 12 is MainActivity's bottom-navigation listener.
 */
public final class a_2 implements NavigationBarView.OnItemSelectedListener {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = (MainActivity) this.b;
        int itemId = menuItem.getItemId();
        // A known item navigates to the destination with the same id and returns true, so the bar
        // shows it as selected. An unknown id returns false and leaves the selection unchanged.
        if (itemId == R.id.homeFragment) {
            mainActivity.navigateTo(R.id.homeFragment);
            return true;
        }
        if (itemId == R.id.mainAmbientFragment) {
            mainActivity.navigateTo(R.id.mainAmbientFragment);
            return true;
        }
        if (itemId == R.id.breathworkFragment) {
            mainActivity.navigateTo(R.id.breathworkFragment);
            return true;
        }
        if (itemId == R.id.customFragment) {
            mainActivity.navigateTo(R.id.customFragment);
            return true;
        }
        if (itemId != R.id.premiumFragment) {
            return false;
        }
        mainActivity.navigateTo(R.id.premiumFragment);
        return true;
    }
}
