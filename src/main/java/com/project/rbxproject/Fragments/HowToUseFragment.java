/*
 * Shows a static layout and wires its back arrow; it keeps no state of its own, and onCreate and
 * onDestroyView only delegate to the superclass.
 */
package com.project.rbxproject.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.d_2;
import com.project.rbxproject.R;

import app.support.Intrinsics;

public final class HowToUseFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_how_to_use, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The lookup result is null-checked, so a layout without back_arrow simply gets no click
        // listener instead of crashing.
        ImageView backArrow = view.findViewById(R.id.back_arrow);
        if (backArrow != null)
            backArrow.setOnClickListener(new d_2(this, 5));
    }
}
