/*
 * Bottom sheet dialog shown when a mix already exists. onCreate applies the dialog style and reads
 * the isLibraryMix argument, and onCreateView inflates the layout and keeps its root.
 * onViewCreated then looks up the title, subtitle and three buttons from that root and wires them
 * to DialogActionClickListener, and onStart forces the sheet fully open. onDestroyView clears the
 * view references so none outlive the view.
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

public final class MixExistsDialogFragment extends BottomSheetDialogFragment {
    /**
     * Passed to setStyle as the style value; 0 is DialogFragment.STYLE_NORMAL, so only the theme
     * changes the look.
     */
    public static final int DEFAULT_STYLE = 0;

    /**
     * Set from the isLibraryMix argument and left false when there are no arguments; when true,
     * onViewCreated replaces the texts.
     */
    public boolean libraryMix;
    public OnDismissRequestListener listener;

    public MaterialButton updateButton;

    public MaterialButton newMixButton;

    public ImageView closeButton;

    public OnConfirmListener clickHandler;
    public View rootView;
    public TextView subtitleView;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DEFAULT_STYLE;
        int theme = R.style.DialogStyle;
        setStyle(style, theme);
        Bundle arguments = getArguments();
        if (arguments != null) {
            libraryMix = arguments.getBoolean("isLibraryMix");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.mix_already_exists_layout, container, false);
        // Keep the root view for the view lookups in onViewCreated
        this.rootView = rootView;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releasing the views here lets them be collected while the fragment object itself may
        // still be kept.
        updateButton = null;
        newMixButton = null;
        closeButton = null;
        titleView = null;
        subtitleView = null;
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet =
                dialog != null ? dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) : null;
        // Throws if there is no dialog or the dialog lacks the design_bottom_sheet view, so this
        // relies on the standard bottom sheet dialog layout.
        Intrinsics.checkNotNull(bottomSheet);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // Expanding here opens the sheet fully instead of at its collapsed peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up through the root saved in onCreateView; if that root is null, every
        // reference stays null and the checks below skip the wiring.
        this.subtitleView = rootView != null ? (TextView) rootView.findViewById(R.id.subtitle) : null;
        this.titleView = rootView != null ? (TextView) rootView.findViewById(R.id.title) : null;
        this.updateButton = rootView != null ? (MaterialButton) rootView.findViewById(R.id.update_existing_mix_button) :
                null;
        this.newMixButton = rootView != null ? (MaterialButton) rootView.findViewById(R.id.new_mix_button) : null;
        this.closeButton = rootView != null ? (ImageView) rootView.findViewById(R.id.close_dialog) : null;

        View updateView = updateButton;
        if (updateView != null) {

            // Variant 0 is the update button, 1 the new mix button and 2 the close icon;
            // DialogActionClickListener decides what each one does.
            updateView.setOnClickListener(new DialogActionClickListener(this, 0));
        }

        View newMixView = newMixButton;

        if (newMixView != null) {

            newMixView.setOnClickListener(new DialogActionClickListener(this, 1));
        }

        View closeView = closeButton;

        if (closeView != null) {
            closeView.setOnClickListener(new DialogActionClickListener(this, 2));
        }

        // Only library mixes get the save-or-new wording; otherwise the texts from the layout are
        // kept.
        if (libraryMix) {
            TextView title = this.titleView;
            if (title != null) {
                title.setText("Would you like to save your current mix or create a new one?");
            }
            TextView subtitle = this.subtitleView;
            if (subtitle != null) {
                subtitle.setText("Creating a new mix will reset the sounds in  your current mix.");
            }
            TextView updateText = this.updateButton;
            if (updateText != null) {
                updateText.setText("Save current mix");
            }
        }

    }


}
