/*
 * Wraps a ConstraintLayout together with the RecyclerView it contains. The constructor stores both
 * views, and getRoot returns the layout.
 */
package app.view.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public RecyclerLayoutBinding(ConstraintLayout rootView, RecyclerView list, int unused) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
