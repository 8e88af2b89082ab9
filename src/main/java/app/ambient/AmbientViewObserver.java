/*
 * Reacts to observed values for a MainAmbientFragment, with callbackType, fixed at construction,
 * deciding how each value is read. Type 0 reads a Boolean and swaps the sort button icon between a
 * vertical and a grid drawable. Any other type reads an Integer page index, moves the view pager
 * to it and marks the fragment initialized. Both paths skip the view changes when the binding is
 * null, and invoke returns Unit in every case.
 */
package app.ambient;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.project.rbxproject.Fragments.MainAmbientFragment;
import com.project.rbxproject.R;

import strings.StringDecoder;

public final class AmbientViewObserver implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MainAmbientFragment fragment;
    /**
     * Only 0 is special; every other value takes the page-index path.
     */
    public final int callbackType;

    public AmbientViewObserver(MainAmbientFragment mainAmbientFragment, int callbackType) {
        this.fragment = mainAmbientFragment;
        this.callbackType = callbackType;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainAmbientFragment mainAmbientFragment = this.fragment;
        switch (this.callbackType) {
            // Type 0 receives the sort layout flag, any other type a page index
            case 0:
                // Unboxed without a null check, so a null value on this path throws
                // NullPointerException at booleanValue.
                Boolean bool = (Boolean) value;
                int indexForSort = MainAmbientFragment.DEFAULT_INDEX;
                e6.l_2.u(mainAmbientFragment, StringDecoder.decode(-8362177985854608479L));
                if (bool.booleanValue()) {
                    app.view.binding.ProBannerBinding binding = mainAmbientFragment.binding;
                    // When the binding or its view is null, no icon is set and the call still
                    // returns Unit.
                    ImageView imageView = binding != null ? binding.check1 : null;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_ambient_sort_vertical_icon);
                    }
                } else {
                    app.view.binding.ProBannerBinding binding = mainAmbientFragment.binding;
                    ImageView imageView = binding != null ? binding.check1 : null;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_ambient_sort_grid_icon);
                    }
                }
                return unit;
            default:
                Integer num = (Integer) value;
                int indexForPage = MainAmbientFragment.DEFAULT_INDEX;
                e6.l_2.u(mainAmbientFragment, StringDecoder.decode(-8362178015919379551L));
                // A null index is ignored, leaving both the current page and the initialized flag
                // unchanged.
                if (num != null) {
                    int intValue = num.intValue();
                    app.view.binding.ProBannerBinding binding = mainAmbientFragment.binding;
                    ViewPager2 viewPager2 = binding != null ? (ViewPager2) binding.header2 : null;
                    if (viewPager2 != null) {
                        // The false argument turns off smooth scrolling, so the pager jumps to the
                        // page without animation.
                        viewPager2.setCurrentItem(intValue, false);
                    }
                    // Set whenever a non-null index arrives, even if the binding or pager was
                    // absent and no page change happened.
                    mainAmbientFragment.initialized = true;
                }
                return unit;
        }
    }
}
