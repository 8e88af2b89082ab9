/*
 * One class serves two buttons of MainAmbientFragment, and type picks the branch. The toggle path
 * takes the new setting from the view model's current soundFeed value, not from a flag kept here.
 * When that value passes the check against Boolean.TRUE, saveEnabled is called with false;
 * otherwise it is called with true.
 */
package app.ambient;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.Fragments.MainAmbientFragment;
import com.project.rbxproject.MainActivity;

import ambient.player.AmbientViewModel;
import strings.StringDecoder;

/**
 * Type 0 toggles the saved ambient enabled setting; any other value opens the premium screen.
 */
public final class AmbientClickListener implements View.OnClickListener {
    public final int type;
    public final MainAmbientFragment fragment;

    public AmbientClickListener(MainAmbientFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MainAmbientFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    int marker = MainAmbientFragment.DEFAULT_INDEX;
                    e6.l_2.u(fragment, StringDecoder.decode(-8362177775401210975L));
                    if (e6.l_2.h(fragment.getViewModel().soundFeed.getValue(), Boolean.TRUE)) {
                        AmbientViewModel viewModel = fragment.getViewModel();
                        // requireActivity throws IllegalStateException when the fragment has no
                        // activity, so this path and the else branch both expect an attached
                        // fragment.
                        FragmentActivity activity = fragment.requireActivity();
                        e6.l_2.t(activity, StringDecoder.decode(-8362177805465982047L));
                        viewModel.saveEnabled(activity, false);
                    } else {
                        AmbientViewModel viewModel = fragment.getViewModel();
                        FragmentActivity activity = fragment.requireActivity();
                        e6.l_2.t(activity, StringDecoder.decode(-8362177895660295263L));
                        viewModel.saveEnabled(activity, true);
                    }
                    return;
                }
            default:
                {
                    int marker = MainAmbientFragment.DEFAULT_INDEX;
                    e6.l_2.u(fragment, StringDecoder.decode(-8362178045984150623L));
                    // getActivity returns null for a detached fragment, and null fails the
                    // instanceof test below, so a click on a detached fragment opens nothing
                    // either.
                    FragmentActivity activity = fragment.getActivity();
                    MainActivity mainActivity;
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    } else {
                        mainActivity = null;
                    }
                    // Hosts other than MainActivity open nothing.
                    if (mainActivity != null) {
                        // The three decoded strings are passed unchanged as the arguments of
                        // openPremiumScreen.
                        mainActivity.openPremiumScreen(StringDecoder.decode(-8362178076048921695L), StringDecoder.decode(-8362178149063365727L),
                                StringDecoder.decode(-8362178247847613535L));
                    }
                    return;
                }
        }
    }
}
