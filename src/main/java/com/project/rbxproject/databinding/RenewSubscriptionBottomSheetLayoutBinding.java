/*
 * Inflates renew_subscription_bottom_sheet_layout and keeps its root, the close icon, the start
 * button and the dismiss text as fields for the sheet to wire up.
 */
package com.project.rbxproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

/** Views of renew_subscription_bottom_sheet_layout (RenewSubscriptionBottomSheet). */
public final class RenewSubscriptionBottomSheetLayoutBinding implements ViewBinding {
    /**
     * Kept as a plain View, so any root layout type is accepted here without a cast.
     */
    public final View root;
    public final ImageView closeDialog;
    public final MaterialButton startPremiumFree;
    public final TextView dismiss;

    private RenewSubscriptionBottomSheetLayoutBinding(View root) {
        this.root = root;
        // When the layout lacks one of these ids, findViewById returns null and the matching field
        // holds null.
        this.closeDialog = root.findViewById(R.id.close_dialog);
        this.startPremiumFree = root.findViewById(R.id.start_premium_free);
        this.dismiss = root.findViewById(R.id.dismiss);
    }

    public static RenewSubscriptionBottomSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false. The view is added only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.renew_subscription_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RenewSubscriptionBottomSheetLayoutBinding bind(View root) {
        return new RenewSubscriptionBottomSheetLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
