package ambient.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The page count is fragments.size(). The pending transaction is shared across calls until b()
 * commits it.
 */
public final class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Fragment primaryItem;
    public final FragmentManager fragmentManager;
    public final ArrayList fragments;
    public final ArrayList savedStates;

    public boolean executingTransaction;

    public FragmentTransaction transaction = null;
    public Fragment currentPrimary = null;

    public PagerAdapter(FragmentManager fm ) {

        fragmentManager = fm;
        this.fragments = new ArrayList<>();
        savedStates = new ArrayList<>();
    }

    /**
     * Creates the transaction lazily on first use and records the fragment on it. If this fragment
     * was currentPrimary, that field is cleared.
     */
    @Override
    public final void a(Fragment fragment) {

        if (transaction == null) {
            FragmentManager fm = fragmentManager;
            fm.getClass();
            transaction = new FragmentTransaction(fm);
        }
        transaction.h(fragment);
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    /**
     * executingTransaction blocks re-entry. A nested call during the commit skips committing but
     * still drops the pending transaction. The finally block resets the flag even when the commit
     * throws. A transaction whose g flag is set is rejected.
     */
    @Override
    public final void b() {
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            if (!executingTransaction) {
                try {
                    executingTransaction = true;
                    if (transaction.g) {
                        throw new IllegalStateException(
                                "This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.y(transaction, true);
                } finally {
                    executingTransaction = false;
                }
            }
            this.transaction = null;
        }
    }

    @Override
    public final int c() {
        return fragments.size();
    }


    @Override
    public final void d(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }



}
