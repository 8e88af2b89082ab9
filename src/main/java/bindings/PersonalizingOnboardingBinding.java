/*
 * Wraps an inflated onboarding view and its title TextView. bind looks the title up by R.id.title
 * under the given view. The private constructor makes bind the only way to build one.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.project.rbxproject.R;

/** Binding for fragment_personalizing_onboarding.xml: the crafting message title. */
public final class PersonalizingOnboardingBinding implements ViewBinding {
    public final View root;
    public final TextView title;

    private PersonalizingOnboardingBinding(View root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static PersonalizingOnboardingBinding bind(View view) {
        // If the layout has no R.id.title, findViewById returns null and title is stored as null.
        return new PersonalizingOnboardingBinding(view, view.findViewById(R.id.title));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
