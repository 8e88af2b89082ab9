/*
 * View binding for the beat library screen's layout: inflate builds the view tree, and bind looks
 * up each view once by id into a public final field. The root must be a LinearLayout, because the
 * constructor casts to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.R;

/**
 * View binding of beat_library: the toolbar with its title and subtitle, the category art, name
 * and item count, and the tabs over the pager, all in a scroll view.
 */
public final class BeatLibraryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Kept as a plain View, so callers that need toolbar methods must cast it.
     */
    public final View toolbar;
    public final TextView toolbarTextview;
    public final TextView toolbarSubtitle;
    public final NestedScrollView nestedScroll;
    public final ImageView imageView;
    public final TextView categoryNameTextview;
    public final TextView numberOfItemsInCategoryTextview;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private BeatLibraryBinding(View root) {
        this.rootView = (LinearLayout) root;
        // Each lookup returns null for an id the layout lacks, and nothing here checks.
        this.toolbar = root.findViewById(R.id.beat_library_toolbar);
        this.toolbarTextview = root.findViewById(R.id.beat_library_toolbar_textview);
        this.toolbarSubtitle = root.findViewById(R.id.beat_library_toolbar_subtitle);
        this.nestedScroll = root.findViewById(R.id.beat_library_nested_scroll);
        this.imageView = root.findViewById(R.id.beat_library_image_view);
        this.categoryNameTextview = root.findViewById(R.id.category_name_textview);
        this.numberOfItemsInCategoryTextview = root.findViewById(R.id.number_of_items_in_category_textview);
        this.tabLayout = root.findViewById(R.id.beat_library_tab_layout);
        this.viewPager = root.findViewById(R.id.beat_library_view_pager);
    }

    public static BeatLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params but not attached. The root is added
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.beat_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BeatLibraryBinding bind(View root) {
        // Wraps a view already inflated elsewhere, with the same unchecked lookups.
        return new BeatLibraryBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
