package com.project.rbxproject.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of empty_view, the placeholder row of the recent activity list.
 */
public final class EmptyViewBinding implements ViewBinding {
    public final View rootView;

    public EmptyViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public static EmptyViewBinding bind(View view) {
        return new EmptyViewBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
