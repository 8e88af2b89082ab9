/*
 * Holds the onboarding content-choice page's views. There is one MaterialButton per content type
 * (ambient sounds, binaural beats, breathwork, isochronic tones, meditation, motivational quotes,
 * solfeggio), plus back, skip and continue controls, a progress bar and a title. The constructor
 * only stores references the fragment has already found, so nothing is looked up here.
 */
package app.view.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/**
 * Views of fragment_what_type_of_content_are_you_interested_in_o_b.xml; the onboarding fragment
 * looks them up and builds this itself.
 */
public final class WhatTypeOfContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton ambSoundsBtn;
    public final ImageView backButtonOb;
    public final MaterialButton binauralBeatsBtn;
    public final MaterialButton breathworkBtn;
    public final MaterialButton continueButton;
    public final MaterialButton isochronicTonesBtn;
    public final MaterialButton meditationBtn;
    public final MaterialButton motivationalQuotesBtn;
    /**
     * A RoundedProgressBar from the roundedprogressbar library, not a platform ProgressBar, so
     * only that class's API applies.
     */
    public final RoundedProgressBar progressBar;
    /**
     * skipButton is a plain Button, unlike the other buttons, which are MaterialButtons.
     */
    public final Button skipButton;
    public final MaterialButton solfeggioBtn;
    public final TextView title;

    public WhatTypeOfContentBinding(ConstraintLayout rootView, MaterialButton ambSoundsBtn,
            ImageView backButtonOb, MaterialButton binauralBeatsBtn, MaterialButton breathworkBtn,
            MaterialButton continueButton, MaterialButton isochronicTonesBtn,
            MaterialButton meditationBtn, MaterialButton motivationalQuotesBtn,
            RoundedProgressBar progressBar, Button skipButton, MaterialButton solfeggioBtn,
            TextView title) {
        this.rootView = rootView;
        this.ambSoundsBtn = ambSoundsBtn;
        this.backButtonOb = backButtonOb;
        this.binauralBeatsBtn = binauralBeatsBtn;
        this.breathworkBtn = breathworkBtn;
        this.continueButton = continueButton;
        this.isochronicTonesBtn = isochronicTonesBtn;
        this.meditationBtn = meditationBtn;
        this.motivationalQuotesBtn = motivationalQuotesBtn;
        this.progressBar = progressBar;
        this.skipButton = skipButton;
        this.solfeggioBtn = solfeggioBtn;
        this.title = title;
    }

    /**
     * Java allows this override of ViewBinding.getRoot to return the narrower ConstraintLayout, so
     * callers get the layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
