/*
 * Holds three views, each looked up once in the given root, so callers read fields instead of
 * calling findViewById again; bind is the only way to build one.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.project.rbxproject.R;

/** Views of fragment_manage_subscription (ManageSubscriptionFragment): back, change plan and cancel. */
public final class PlanCardBinding implements ViewBinding {
    public final View root;
    public final ImageView actionOverlay;
    public final TextView updateSubscriptionButton;
    public final TextView cancelSubscriptionButton;

    private PlanCardBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id; the constructor does not check,
        // so a missing view shows up only when its field is used.
        this.actionOverlay = root.findViewById(R.id.action_overlay);
        this.updateSubscriptionButton = root.findViewById(R.id.update_subscription_button);
        this.cancelSubscriptionButton = root.findViewById(R.id.cancel_subscription_button);
    }

    public static PlanCardBinding bind(View root) {
        return new PlanCardBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
