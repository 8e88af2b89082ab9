/*
 * Click handler for the What's New page with two kinds. Kind 0 returns to the home screen by
 * popping the back stack. Any other kind navigates to home with the page's own navOptions and a
 * showMixes flag set in the arguments.
 */
package app.ambient;

import android.os.Bundle;
import android.view.View;

import app.support.Intrinsics;
import com.project.rbxproject.Fragments.Project1WhatsNewPage;
import com.project.rbxproject.R;

import androidx.navigation.fragment.NavHostFragment;

/** Click handling for the What's New page: back to home, or home with the mixes shown. */
public final class WhatsNewClickListener implements View.OnClickListener {

    public final int kind;

    public final Project1WhatsNewPage fragment;

    public WhatsNewClickListener(Project1WhatsNewPage fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i3 = Project1WhatsNewPage.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // false keeps homeFragment itself on the stack and removes only what sits above
                // it. If homeFragment is not on the stack, nothing is popped.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
                break;
            }
            default: {
                int i4 = Project1WhatsNewPage.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putBoolean("showMixes", true);
                // Navigating, rather than popping, gives home a new bundle with showMixes true,
                // which a pop could not pass.
                NavHostFragment.findNavController(fragment).navigate(R.id.homeFragment, bundle, fragment.navOptions);
                break;
            }
        }
    }
}
