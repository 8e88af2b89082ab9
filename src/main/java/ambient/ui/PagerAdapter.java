/*
 * Backs a ViewPager with Fragment pages kept in fragments, with a savedStates list held alongside.
 * Removals are batched: a opens a single FragmentTransaction lazily and queues each removal on it,
 * and b commits that batch at once and discards it, so a must come before b for anything to be
 * removed. getCount reports the size of fragments through c, isViewFromObject matches a page to
 * its fragment's root view, and d rejects a container that has no view id.
 */
package ambient.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Fragment primaryItem;
    public final FragmentManager fragmentManager;
    public final ArrayList fragments;
    public final ArrayList savedStates;

    public boolean executingTransaction;

    public FragmentTransaction transaction = null;
    /**
     * Tracks the current primary page fragment; a resets it to null when that fragment is queued
     * for removal.
     */
    public Fragment currentPrimary = null;

    public PagerAdapter(FragmentManager fm ) {

        fragmentManager = fm;
        this.fragments = new ArrayList<>();
        savedStates = new ArrayList<>();
    }

    public final void a(Fragment fragment) {

        // Later calls reuse the open transaction, so several removals are committed together by
        // one call to b.
        if (transaction == null) {
            FragmentManager fm = fragmentManager;
            fm.getClass();
            transaction = fm.beginTransaction();
        }
        transaction.remove(fragment);
        // Clearing currentPrimary here keeps it from pointing at a fragment that the next commit
        // removes.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    /**
     * executingTransaction blocks re-entry. A nested call during the commit skips committing but
     * still drops the pending transaction. The finally block resets the flag even when the commit
     * throws. A transaction already added to the back stack is rejected.
     */
    public final void b() {
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            if (!executingTransaction) {
                try {
                    executingTransaction = true;
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    executingTransaction = false;
                }
            }
            this.transaction = null;
        }
    }

    public final int c() {
        return fragments.size();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity, so a page matches only the exact root view of its fragment; a
        // fragment without a view matches only a null view.
        return ((Fragment) object).getView() == view;
    }


    public final void d(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }



}
