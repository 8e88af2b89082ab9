/*
 * Builds the view holder for the onboarding goal screen. inflate turns the layout into views and
 * passes the root to bind, which looks up the six answer buttons, the back image and the skip
 * button by id and stores them through the constructor. bind also works on a view that is already
 * inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

/**
 * Views of what_benefits.xml, the onboarding goal question.
 */
public final class WhatBenefitsBinding implements ViewBinding {
    public final View rootView;
    public final MaterialButton improvedSleepBtn;
    public final MaterialButton reduceStressAndAnxietyBtn;
    public final MaterialButton enhanceMeditationBtn;
    public final MaterialButton focusAndProductivityBtn;
    public final MaterialButton painReliefBtn;
    public final MaterialButton somethingElseBtn;
    public final ImageView backButtonOb;
    public final Button skipButton;

    /**
     * Stores each view as given; the root is kept as a plain View, so any layout root type is
     * accepted.
     */
    public WhatBenefitsBinding(View rootView, MaterialButton improvedSleepBtn,
            MaterialButton reduceStressAndAnxietyBtn, MaterialButton enhanceMeditationBtn,
            MaterialButton focusAndProductivityBtn, MaterialButton painReliefBtn,
            MaterialButton somethingElseBtn, ImageView backButtonOb, Button skipButton) {
        this.rootView = rootView;
        this.improvedSleepBtn = improvedSleepBtn;
        this.reduceStressAndAnxietyBtn = reduceStressAndAnxietyBtn;
        this.enhanceMeditationBtn = enhanceMeditationBtn;
        this.focusAndProductivityBtn = focusAndProductivityBtn;
        this.painReliefBtn = painReliefBtn;
        this.somethingElseBtn = somethingElseBtn;
        this.backButtonOb = backButtonOb;
        this.skipButton = skipButton;
    }

    public static WhatBenefitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand when asked, so bind always gets the
        // inflated layout's root and not the parent. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.what_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatBenefitsBinding bind(View view) {
        // Each lookup is cast to its field's type. A view of another type throws
        // ClassCastException, and an id missing from the view leaves that field null with no error
        // here.
        return new WhatBenefitsBinding(view,
                (MaterialButton) view.findViewById(R.id.improved_sleep_btn),
                (MaterialButton) view.findViewById(R.id.reduce_stress_and_anxiety_btn),
                (MaterialButton) view.findViewById(R.id.enhance_meditation_btn),
                (MaterialButton) view.findViewById(R.id.focus_and_productivity_btn),
                (MaterialButton) view.findViewById(R.id.pain_relief_btn),
                (MaterialButton) view.findViewById(R.id.something_else_btn),
                (ImageView) view.findViewById(R.id.back_button_ob),
                (Button) view.findViewById(R.id.skip_button));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
