package app.ambient;

import com.project.rbxproject.Fragments.CustomSessionCreationFragment;
import com.project.rbxproject.R;

import navigation.NavigationUtil;

/**
 * Locked-item listener of the custom session pages (kind 0: pages after saved beats were found,
 * kind 1: no saved beats); a tap on a locked item opens the premium screen.
 */
public final class MixLockListener implements MixItemHolder {
    public final CustomSessionCreationFragment fragment;
    public final int kind;

    public MixLockListener(CustomSessionCreationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClicked(int position) {
        NavigationUtil.findNavController(fragment).navigate(R.id.premiumFragment);
    }
}
