package actions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.project.rbxproject.Fragments.BackgroundListeningFragmentInfo;

import navigation.NavigationUtil;

/**
 * Clicks of the background-listening page, built as (page, kind): 0 the back arrow, back to the
 * screen it was opened from; 1 "check app status", the system page of this app, where its battery
 * use is set to unrestricted as the page explains. Kinds 2 to 5 (the help button and the underlined
 * Samsung, Google and Huawei descriptions) lead to a support address and makers' pages that appear
 * nowhere in the tree, so they do nothing (see README).
 */
public final class BackgroundClickListener implements View.OnClickListener {
    public final BackgroundListeningFragmentInfo page;
    public final int kind;

    public BackgroundClickListener(BackgroundListeningFragmentInfo page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                NavigationUtil.findNavController(page).navigateUp();
                return;
            case 1:
                page.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", page.requireContext().getPackageName(), null)));
                return;
            default:
                return;
        }
    }
}
