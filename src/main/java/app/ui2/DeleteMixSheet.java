/*
 * Bottom sheet asking the user to confirm deletion of a named mix. onCreate reads the name from
 * the MIX_NAME argument, and onCreateView keeps the inflated root. onViewCreated looks up the
 * close, message and delete views through that root and wires close and delete to
 * DeleteMixClickListener with indexes 0 and 1. onStart expands the sheet fully, and onDestroyView
 * clears the name and every view reference.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

public final class DeleteMixSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID;
    public ImageView closeButton;
    public MaterialButton deleteButton;
    public DeleteMixCallback callback;
    // The page the confirmed delete goes to (DeleteMixClickListener).
    public MixSheetListener listener;
    public String mixName;
    public TextView messageView;
    /**
     * Stored in onCreateView so onViewCreated can search it; null after onDestroyView.
     */
    public View rootView;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.DialogStyle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key or no arguments leave mixName null, and the message view then keeps
            // the layout's text.
            this.mixName = arguments.getString("MIX_NAME");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.delete_mix_bottom_sheet_layout_pop_up, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        this.closeButton = null;
        this.messageView = null;
        this.deleteButton = null;
        this.mixName = null;
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = dialog != null ? dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) : null;
        Intrinsics.checkNotNull(bottomSheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // 3 is STATE_EXPANDED, so the sheet opens at full height.
        behavior.setState(3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View closeRoot = this.rootView;
        // Each lookup yields null if the root is null, and each later step checks for null before
        // using its view.
        this.closeButton = closeRoot != null ? (ImageView) closeRoot.findViewById(R.id.close_dialog) : null;
        View messageRoot = this.rootView;
        this.messageView = messageRoot != null ? (TextView) messageRoot.findViewById(R.id.are_you_sure_text_view) : null;
        View deleteRoot = this.rootView;
        this.deleteButton = deleteRoot != null ? (MaterialButton) deleteRoot.findViewById(R.id.delete_button) : null;
        View closeView = this.closeButton;
        if (closeView != null) {
            // Index 0 is bound to the close view and index 1 to the delete button;
            // DeleteMixClickListener decides what each does.
            closeView.setOnClickListener(new DeleteMixClickListener(this, 0));
        }
        if (this.mixName != null) {
            TextView textView = this.messageView;
            if (textView != null) {
                // Example: with mixName Morning the text reads Are you sure you want to delete
                // "Morning"?
                textView.setText("Are you sure you want to delete \"" + this.mixName + "\"?");
            }
        }
        View deleteView = this.deleteButton;
        if (deleteView != null) {
            deleteView.setOnClickListener(new DeleteMixClickListener(this, 1));
        }
    }
}
