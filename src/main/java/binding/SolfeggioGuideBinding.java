/*
 * Holds the solfeggio guide page's views with a NestedScrollView as root, so the whole page
 * scrolls as one. The constructor stores the references it is given, looks nothing up and does not
 * reject nulls.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_solfeggio_guide, as SolfeggioGuideFragment looks them up: the back arrow, the
 * spacer beside it, the learn-more button and the nine frequency texts.
 */
public final class SolfeggioGuideBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView backArrow;
    /**
     * imgSpacer is typed as a plain View, so only View methods are available on it.
     */
    public final View imgSpacer;
    public final MaterialButton learnMoreButton;
    public final TextView guide174;
    /**
     * One TextView per tone, named by its frequency in Hz, from 174 to 963 in the same order as
     * BeatCatalogue's featured row. The constructor takes them in that same order, so swapping two
     * arguments silently swaps which text is which.
     */
    public final TextView guide285;
    public final TextView guide396;
    public final TextView guide417;
    public final TextView guide528;
    public final TextView guide639;
    public final TextView guide741;
    public final TextView guide852;
    public final TextView guide963;

    public SolfeggioGuideBinding(NestedScrollView rootView, ImageView backArrow, View imgSpacer, MaterialButton learnMoreButton,
            TextView guide174, TextView guide285, TextView guide396, TextView guide417, TextView guide528,
            TextView guide639, TextView guide741, TextView guide852, TextView guide963) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.imgSpacer = imgSpacer;
        this.learnMoreButton = learnMoreButton;
        this.guide174 = guide174;
        this.guide285 = guide285;
        this.guide396 = guide396;
        this.guide417 = guide417;
        this.guide528 = guide528;
        this.guide639 = guide639;
        this.guide741 = guide741;
        this.guide852 = guide852;
        this.guide963 = guide963;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
