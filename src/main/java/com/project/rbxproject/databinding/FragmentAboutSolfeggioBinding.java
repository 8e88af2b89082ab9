/*
 * Inflates fragment_about_solfeggio and holds its root LinearLayout and the three text views
 * looked up from it, so the fragment reads them as fields.
 */
package com.project.rbxproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.project.rbxproject.R;

/**
 * Binding of fragment_about_solfeggio: the title, description and benefits of one frequency.
 */
public final class FragmentAboutSolfeggioBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView solfeggioTitle;
    public final TextView solfeggioDescription;
    public final TextView solfeggioBulletBenefits;

    private FragmentAboutSolfeggioBinding(View root) {
        // The cast assumes the layout's root is a LinearLayout; any other root throws
        // ClassCastException here.
        this.rootView = (LinearLayout) root;
        // When the layout lacks one of these ids, findViewById returns null and the field holds
        // null.
        this.solfeggioTitle = root.findViewById(R.id.solfeggio_title);
        this.solfeggioDescription = root.findViewById(R.id.solfeggio_description);
        this.solfeggioBulletBenefits = root.findViewById(R.id.solfeggio_bullet_benefits);
    }

    public static FragmentAboutSolfeggioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still applies the parent's layout params. The view
        // is then added by hand only when attachToParent asks, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_about_solfeggio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAboutSolfeggioBinding bind(View root) {
        return new FragmentAboutSolfeggioBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
