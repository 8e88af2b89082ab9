/*
 * Shows a bottom sheet explaining one breathing exercise, chosen by the "breathworkTitle"
 * argument. onCreate reads the key, onCreateView builds the binding, onStart opens the sheet
 * fully, and onViewCreated wires two click handlers and fills the title, body and caution text.
 * The binding field is shared state: it is written in onCreateView, and onViewCreated reads it, so
 * onViewCreated depends on the Fragment lifecycle calling onCreateView first. A key that matches
 * none of the six known keys leaves the layout's own text in place.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;
import com.revenuecat.purchases.google.usecase.ypK.NuVsYS;

import app.view.binding.AmbientItemGridBinding;

public final class BreathworkInfoSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_MODE;
    public AmbientItemGridBinding binding;
    /**
     * Starts as "Box", the same default onCreate uses, so a sheet created without arguments shows
     * the box breathing text.
     */
    public String breathworkTitle = "Box";

    static {
        DEFAULT_MODE = 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString with a default returns "Box" when the key is absent, so the field
            // stays a known key unless the caller passes another value.
            this.breathworkTitle = args.getString("breathworkTitle", "Box");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e6.l_2.u(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_breathwork_info_page_bottomsheet_layout, container, false);
        // The five views are looked up in a nested chain, so the first one that is missing ends
        // the method with the exception for that id, and no binding is created.
        TextView titleFirst2 = (TextView) com.bumptech.glide.c_2.x(R.id.SKIPPITY, root);
        if (titleFirst2 != null) {
            TextView bodyText = (TextView) com.bumptech.glide.c_2.x(R.id.body_text, root);
            if (bodyText != null) {
                TextView cautionText = (TextView) com.bumptech.glide.c_2.x(R.id.caution_text, root);
                if (cautionText != null) {
                    MaterialButton gotItButton = (MaterialButton) com.bumptech.glide.c_2.x(R.id.got_it_button, root);
                    if (gotItButton != null) {
                        ImageView closeButton = (ImageView) com.bumptech.glide.c_2.x(R.id.x_button, root);
                        if (closeButton != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one; otherwise the cast throws a ClassCastException.
                            AmbientItemGridBinding createdBinding = new AmbientItemGridBinding((ConstraintLayout) root, titleFirst2, bodyText, cautionText, gotItButton, closeButton);
                            this.binding = createdBinding;
                            return createdBinding.getConstraintRoot();
                        }

                        // getResourceName turns the numeric id into its resource name, so the
                        // message names the view that is missing.
                        String closeButtonName = root.getResources().getResourceName(R.id.x_button);
                        throw new NullPointerException("Missing required view with ID: " + closeButtonName);
                    }

                    String gotItButtonName = root.getResources().getResourceName(R.id.got_it_button);
                    throw new NullPointerException("Missing required view with ID: " + gotItButtonName);
                }

                String cautionTextName = root.getResources().getResourceName(R.id.caution_text);
                throw new NullPointerException("Missing required view with ID: " + cautionTextName);
            }

            String bodyTextName = root.getResources().getResourceName(R.id.body_text);
            throw new NullPointerException("Missing required view with ID: " + bodyTextName);
        }

        String titleTextName = root.getResources().getResourceName(R.id.SKIPPITY);
        throw new NullPointerException("Missing required view with ID: " + titleTextName);
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // If the fragment has no dialog yet, bottomSheet stays null and is passed on as null.
        View bottomSheet = null;
        if (dialog != null) {
            bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        }

        e6.l_2.s(bottomSheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        e6.l_2.t(behavior, "from(...)");
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height instead
        // of its peek height.
        behavior.setState(3);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        e6.l_2.u(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AmbientItemGridBinding current = this.binding;
        // binding is set in onCreateView, which runs before onViewCreated, so this branch is
        // normally not taken; if it is, "throw null" raises a NullPointerException.
        if (current == null) {
            e6.l_2.O("binding");
            throw null;
        }
        ((ImageView) current.checkboxImage).setOnClickListener(new DismissClickListener(this, 0));
        current = this.binding;
        if (current == null) {
            e6.l_2.O("binding");
            throw null;
        }
        ((MaterialButton) current.checkboxView).setOnClickListener(new DismissClickListener(this, 1));

        String title = this.breathworkTitle;
        // The keys are tested in the order Box, Relax, CO2, Anchor, New1, New2, and at most one
        // branch runs. For example, "Relax" sets the title to "Relaxation Breath" and the body to
        // R.string.relax_body_text.
        if (e6.l_2.h(title, "Box")) {
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            current.titleText.setText("Box Breathing");
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.volumeSeekBar).setText(getString(R.string.box_body_text));
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.lockedIcon).setText(getString(R.string.breathwork_caution_text));
        } else if (e6.l_2.h(title, "Relax")) {
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            current.titleText.setText("Relaxation Breath");
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.volumeSeekBar).setText(getString(R.string.relax_body_text));
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.lockedIcon).setText(getString(R.string.breathwork_caution_text));
        } else if (e6.l_2.h(title, "CO2")) {
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            // Unlike the other branches, the CO2 title comes from the constant NuVsYS.qvOjkHsg
            // rather than a literal.
            current.titleText.setText(NuVsYS.qvOjkHsg);
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.volumeSeekBar).setText(getString(R.string.co2_body_text));
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.lockedIcon).setText(getString(R.string.breathwork_caution_text));
        } else if (e6.l_2.h(title, "Anchor")) {
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            current.titleText.setText("Anchor Breathing");
            // The Anchor body is read into a local first and checked before it is set, whereas the
            // other branches pass getString straight to setText.
            String anchorBody = getString(R.string.anchor_body_text_2);
            e6.l_2.t(anchorBody, "getString(...)");
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.volumeSeekBar).setText(anchorBody);
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.lockedIcon).setText(getString(R.string.breathwork_caution_text));
        } else if (e6.l_2.h(title, "New1")) {
            // The key "New1" shows as "7-11 Breathing", and "New2" below shows as "Coherent
            // Breathing", so the keys do not match the names on screen.
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            current.titleText.setText("7-11 Breathing");
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.volumeSeekBar).setText(getString(R.string.seven_eleven_body_text));
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.lockedIcon).setText(getString(R.string.breathwork_caution_text));
        } else if (e6.l_2.h(title, "New2")) {
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            current.titleText.setText("Coherent Breathing");
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.volumeSeekBar).setText(getString(R.string.coherent_breathing_text));
            current = this.binding;
            if (current == null) {
                e6.l_2.O("binding");
                throw null;
            }
            ((TextView) current.lockedIcon).setText(getString(R.string.breathwork_caution_text));
        }

    }

}
