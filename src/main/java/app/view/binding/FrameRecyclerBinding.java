/*
 * Wraps a FrameLayout holding a RecyclerView and a title TextView. inflate creates frame_recycler
 * and hands it to bind, which fills the fields by id.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public FrameRecyclerBinding(FrameLayout rootView, RecyclerView listRoot, TextView listDim) {
        this.rootView = rootView;
        this.recyclerView = listRoot;
        this.titleText = listDim;
    }

    /**
     * Produces the same fields as the other constructor; only the argument order differs, with the
     * TextView first.
     */
    public FrameRecyclerBinding(FrameLayout rootView, TextView proCheck1, RecyclerView listRoot) {
        this.rootView = rootView;
        this.recyclerView = listRoot;
        this.titleText = proCheck1;
    }


    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The view is inflated detached and added with addView only when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static FrameRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(com.project.rbxproject.R.layout.frame_recycler, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * findViewById gives null for an absent id and the results are stored unchecked, so
     * recyclerView or titleText may be null.
     */
    public static FrameRecyclerBinding bind(View view) { return new FrameRecyclerBinding((FrameLayout) view, (RecyclerView) view.findViewById(com.project.rbxproject.R.id.recycler_view), (TextView) view.findViewById(com.project.rbxproject.R.id.title_text)); }
}
