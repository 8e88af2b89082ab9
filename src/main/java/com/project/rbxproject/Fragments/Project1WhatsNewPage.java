/*
 * Inflates a single page, binds four of its views and hides the host's bottom navigation while the
 * page is shown. onCreateView resolves the views in order and fails on the first missing one;
 * onViewCreated fades the bottom navigation out and wires two click listeners through the binding;
 * onDestroyView fades it back in and drops the binding, so the two fades stay paired over the
 * view's lifetime. A NavOptions with fade animations for all four transitions is built once per
 * instance during construction.
 */
package com.project.rbxproject.Fragments;

import app.ambient.WhatsNewClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;

import app.view.binding.PlayerLayoutBinding;
import databinding.ActivityMainBinding;
import app.view.binding.FadeOutSoundItemBinding;

import app.support.Intrinsics;

import androidx.navigation.NavOptions.Builder;
import androidx.navigation.NavOptions;

public final class Project1WhatsNewPage extends Fragment {
    public FadeOutSoundItemBinding binding;
    /**
     * Assigned in the instance initializer below, which runs as part of construction, so this
     * final field is set before any method of the instance runs.
     */
    public final NavOptions navOptions;
    public static final int DEFAULT_VALUE = 0;

    {
        Builder builder = new Builder();
        builder.setEnterAnim(R.anim.short_fade_in);
        builder.setExitAnim(R.anim.short_fade_out);
        builder.setPopEnterAnim(R.anim.short_fade_in);
        builder.setPopExitAnim(R.anim.short_fade_out);
        navOptions = builder.build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_project_1_whats_new_page, container,
                false);
        // i tracks the id being resolved so the exception below names the first view missing from
        // the layout.
        int i = R.id.dismiss;
        MaterialButton dismiss = (MaterialButton) c_2.x(R.id.dismiss, view);
        if (dismiss != null) {
            i = R.id.mixes_made_by_us_subtext;
            TextView mixesMadeByUsSubtext = (TextView) c_2.x(R.id.mixes_made_by_us_subtext, view);
            if (mixesMadeByUsSubtext != null) {
                i = R.id.start_listening_button;
                MaterialButton startListeningButton = (MaterialButton) c_2.x(R.id.start_listening_button,
                        view);
                if (startListeningButton != null) {
                    i = R.id.title;
                    TextView title = (TextView) c_2.x(R.id.title, view);
                    if (title != null) {
                        // Requires the layout root to be a ConstraintLayout; another root type
                        // fails this cast.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        binding = new FadeOutSoundItemBinding(rootView,
                                dismiss, mixesMadeByUsSubtext, startListeningButton, title);
                        return rootView;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Only a MainActivity host gets its bottom navigation faded back in; with any other host,
        // or none, this step is skipped and only the binding is dropped.
        MainActivity mainActivity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        if (mainActivity != null) {
            ActivityMainBinding mainBinding = mainActivity.binding;
            // Passes null instead of the bottom navigation when the activity's binding is not set.
            mainActivity.fadeInView(mainBinding != null ? (BottomNavigationView) mainBinding.bottomNavigation : null);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MainActivity mainActivity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        if (mainActivity != null) {
            ActivityMainBinding mainBinding = mainActivity.binding;
            mainActivity.fadeOutView(mainBinding != null ? (BottomNavigationView) mainBinding.bottomNavigation : null);
        }
        // The binding's extraView and blueCheck fields get listeners 0 and 1; only that index
        // tells the two WhatsNewClickListener instances apart.
        if (binding != null && binding.extraView != null)
            binding.extraView.setOnClickListener(new WhatsNewClickListener(this, 0));
        if (binding != null && binding.blueCheck != null)
            binding.blueCheck.setOnClickListener(new WhatsNewClickListener(this, 1));
    }
}
