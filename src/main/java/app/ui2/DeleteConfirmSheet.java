/*
 * Bottom sheet warning that deleting or updating a session or beat will not carry over to mixes.
 * newInstance stores two flags in the arguments and onCreate reads them back. onViewCreated binds
 * the continue and close buttons to SheetClickListener and picks one of four titles from the flag
 * pair. onStart opens the sheet fully expanded, and onDestroyView drops the view references.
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

public final class DeleteConfirmSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID;
    public ImageView closeButton;
    /**
     * Set by the host. Left null, the continue button only dismisses.
     */
    public ConfirmCallback callback;
    public MaterialButton continueButton;
    /**
     * Both flags stay false when there are no arguments, which selects the beat-update text.
     */
    public boolean isDelete;
    public boolean isSession;
    public TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The flags land in the is_session and is_delete arguments read by onCreate.
     */
    public static DeleteConfirmSheet newInstance(boolean isSession, boolean isDelete) {
        DeleteConfirmSheet sheet = new DeleteConfirmSheet();
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_session", isSession);
        arguments.putBoolean("is_delete", isDelete);
        sheet.setArguments(arguments);
        return sheet;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, themed with the app's DialogStyle.
        setStyle(0, R.style.DialogStyle);
        Bundle arguments = getArguments();
        // A sheet built with the constructor instead of newInstance has no arguments and keeps
        // both flags false.
        if (arguments != null) {
            this.isSession = arguments.getBoolean("is_session");
            this.isDelete = arguments.getBoolean("is_delete");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.updates_to_this_will_not_be_reflected_layout, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        // The cleared references are looked up again in onViewCreated when a new view is made.
        this.continueButton = null;
        this.titleView = null;
        this.closeButton = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // This is the Material dialog's sheet container. checkNotNull throws if there is no dialog
        // or the view is not found.
        View bottomSheet = dialog != null ? dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) : null;
        Intrinsics.checkNotNull(bottomSheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height instead of
        // peeking.
        behavior.setState(3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.continueButton = (MaterialButton) view.findViewById(R.id.continue_button);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.closeButton = (ImageView) view.findViewById(R.id.close_dialog);
        View continueView = this.continueButton;
        if (continueView != null) {
            // Index 0 confirms and then closes; index 1 below only closes.
            continueView.setOnClickListener(new SheetClickListener(this, 0));
        }
        View closeView = this.closeButton;
        if (closeView != null) {
            int i = 1 << 1;
            closeView.setOnClickListener(new SheetClickListener(this, 1));
        }
        boolean isSession = this.isSession;
        // Each of the four flag combinations picks one text. For example, isSession true with
        // isDelete false shows the session-update message. A null title view leaves the layout's
        // own text.
        if (isSession && this.isDelete) {
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setText("Deleting this session will not be reflected in your mixes");
                return;
            }
            return;
        }
        if (isSession && !this.isDelete) {
            TextView textView2 = this.titleView;
            if (textView2 != null) {
                textView2.setText("Updates to this session will not be reflected in your mixes");
                return;
            }
            return;
        }
        if (!isSession && this.isDelete) {
            TextView textView3 = this.titleView;
            if (textView3 != null) {
                textView3.setText("Deleting this beat will not be reflected in your mixes or sessions");
                return;
            }
            return;
        }
        if (!isSession && !this.isDelete) {
            TextView textView4 = this.titleView;
            if (textView4 != null) {
                textView4.setText("Updates to this beat will not be reflected in your mixes or sessions");
            }
        }
    }
}
