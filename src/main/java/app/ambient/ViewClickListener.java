/*
 * Routes a home screen button tap by its kind. Kinds 0 and 2 and the default branch each navigate
 * the home fragment's nav controller to one fixed destination, while kind 1 starts a
 * ShareImageSender built with the fragment.
 */
package app.ambient;

import android.view.View;

import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.R;

import navigation.NavigationUtil;

/**
 * Home screen buttons. kind 0: special offer upgrade button, 1: share the quote card as a picture,
 * 2: learn more about binaural beats, 3: settings.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ViewClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 3 and any value other than 0, 1 or 2 fall to the default branch, so an unknown kind
        // opens settings rather than doing nothing.
        switch (kind) {
            case 0:
                NavigationUtil.findNavController(fragment).navigate(R.id.specialOfferActivityFragment);
                break;
            case 1:
                new ShareImageSender(fragment).start();
                break;
            case 2:
                NavigationUtil.findNavController(fragment).navigate(R.id.howToUseFragment);
                break;
            default:
                NavigationUtil.findNavController(fragment).navigate(R.id.settingsFragment);
                break;
        }
    }
}
