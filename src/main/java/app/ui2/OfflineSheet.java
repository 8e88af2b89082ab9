/*
 * Shows an error bottom sheet whose icon and text depend on the ERROR_TYPE argument: 0 for a
 * general failure, 1 for no network, 2 for no free storage. onCreate reads the type, onCreateView
 * inflates and keeps the root, and onViewCreated looks up the views, fills them by type and
 * attaches OfflineSheetClickListener to the dismiss button and the close icon. Both listeners only
 * dismiss the sheet. onDestroyView clears the view references.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

public final class OfflineSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_ERROR_TYPE;
    /**
     * Stays 0, the general error, when the fragment has no arguments.
     */
    public int errorType;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView closeView;
    public MaterialButton dismissButton;
    public View rootView;

    static {
        DEFAULT_ERROR_TYPE = 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and R.style.DialogStyle supplies the theme.
        this.setStyle(0, R.style.DialogStyle);
        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing type shows the general
            // error.
            this.errorType = args.getInt("ERROR_TYPE");
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e6.l_2.u(inflater, "inflater");
        return this.rootView = inflater.inflate(R.layout.offline_bottom_sheet_layout, container, false);
    }

    /**
     * The references are cleared before super so nothing keeps the destroyed view tree alive.
     */
    public void onDestroyView() {
        this.iconView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.closeView = null;
        this.dismissButton = null;
        this.rootView = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        e6.l_2.u(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View root = this.rootView;
        this.iconView = root != null ? (ImageView)root.findViewById(R.id.icon_image) : null;
        root = this.rootView;
        this.titleView = root != null ? (TextView)root.findViewById(R.id.title) : null;
        root = this.rootView;
        this.subtitleView = root != null ? (TextView)root.findViewById(R.id.subtitle) : null;
        root = this.rootView;
        this.closeView = root != null ? (ImageView)root.findViewById(R.id.close_dialog) : null;
        root = this.rootView;
        this.dismissButton = root != null ? (MaterialButton)root.findViewById(R.id.dismiss_button) : null;
        TextView textView;
        ImageView imageView;
        // A value outside 0 to 2 matches no case, so the icon and text stay as the layout defines
        // them, while the buttons are still wired below.
        switch (this.errorType) {
            case 0:
                if (this.iconView != null) {
                    imageView = this.iconView;
                    imageView.setImageResource(R.drawable.ic_no_storage);
                }

                if (this.titleView != null) {
                    textView = this.titleView;
                    textView.setText((CharSequence)"Opps!\nSomething went wrong");
                }

                if (this.subtitleView != null) {
                    textView = this.subtitleView;
                    textView.setText((CharSequence)"Please try again to continue");
                }
                break;
            // Type 1 is the only case that uses the wi-fi icon; types 0 and 2 share the storage
            // icon and differ only in text.
            case 1:
                if (this.iconView != null) {
                    imageView = this.iconView;
                    imageView.setImageResource(R.drawable.ic_wifi);
                }

                if (this.titleView != null) {
                    textView = this.titleView;
                    textView.setText((CharSequence)"Looks like you're offline");
                }

                if (this.subtitleView != null) {
                    textView = this.subtitleView;
                    textView.setText((CharSequence)"Connect to wi-fi or cellular network. You can still access downloaded content.");
                }
                break;
            case 2:
                if (this.iconView != null) {
                    imageView = this.iconView;
                    imageView.setImageResource(R.drawable.ic_no_storage);
                }

                if (this.titleView != null) {
                    textView = this.titleView;
                    textView.setText((CharSequence)"No storage available");
                }

                if (this.subtitleView != null) {
                    textView = this.subtitleView;
                    textView.setText((CharSequence)"Please free up some space to continue.");
                }
        }

        // The listeners are attached after the switch, so they exist whatever the error type is.
        if (this.dismissButton != null) {
            MaterialButton dismiss = this.dismissButton;
            dismiss.setOnClickListener(new OfflineSheetClickListener(this, 0));
        }

        if (this.closeView != null) {
            ImageView close = this.closeView;
            close.setOnClickListener(new OfflineSheetClickListener(this, 1));
        }

    }
}
