/*
 * Styles the frequency labels of a guide screen and wires up its two clickable views. onCreateView
 * inflates the layout, checks every expected child view and stores the views in binding.
 * onViewCreated then runs each of the nine guide TextViews through styleFrequencyLabel and
 * attaches AmbientClickListener instances to the spacer and the button. styleFrequencyLabel
 * restyles the first match of each frequency label in a view's existing text with font, color and
 * size spans, and uses larger text when the screen diagonal is at least 6.5 inches. binding holds
 * the views from onCreateView until onDestroyView clears it.
 */
package com.project.rbxproject.Fragments;

import ambient.AmbientClickListener;
import app.mixes.StyledTypefaceSpan;
import binding.SolfeggioGuideBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import compat.ContextColors;

import kotlin.Pair;
import tuples.FontSpec;

import kotlin.collections.MapsKt;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

import androidx.core.content.res.ResourcesCompat;

import text.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SolfeggioGuideFragment extends Fragment {
    public static final int defaultIndex = 0;

    /**
     * Holds the inflated views between onCreateView and onDestroyView and is null outside that
     * window; onViewCreated needs it to be filled first.
     */
    public SolfeggioGuideBinding binding;

    /**
     * Rebuilds the view's current text as a SpannableString and restyles each known label it
     * contains, leaving the rest of the text untouched. requireContext makes this throw
     * IllegalStateException if the fragment is not attached.
     */
    public final void styleFrequencyLabel(TextView view) {
        String full = view.getText().toString();
        SpannableString spannable = new SpannableString(full);

        Context context = requireContext();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Gets the physical size in inches from the pixel count and density on each axis. For
        // example, 1080x1920 pixels at 420 dpi gives about 2.57 by 4.57 inches.
        float widthInches = metrics.widthPixels / metrics.xdpi;
        float heightInches = metrics.heightPixels / metrics.ydpi;
        double diagonalInches = Math.sqrt(Math.pow(widthInches, 2.0) + Math.pow(heightInches, 2.0));
        // Continuing the example, the diagonal is about 5.25 inches, which is under 6.5, so the
        // list with size 16 is used; at 6.5 inches or more every label gets 20.
        boolean isTablet = diagonalInches >= 6.5;

        // Each FontSpec holds a label, a font resource and a size, and the two lists differ only
        // in size.
        List solfeggioTextData = isTablet ? c_2.S(new FontSpec[]{new FontSpec("174Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("285Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("396Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("417Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("528Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("639Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("741Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("852Hz:", Integer.valueOf(R.font.outfit_regular), 20), new FontSpec("963Hz:", Integer.valueOf(R.font.outfit_regular), 20)}) : c_2.S(new FontSpec[]{new FontSpec("174Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("285Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("396Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("417Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("528Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("639Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("741Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("852Hz:", Integer.valueOf(R.font.outfit_regular), 16), new FontSpec("963Hz:", Integer.valueOf(R.font.outfit_regular), 16)});

        // Every label maps to the same color resource, and the color is looked up by label when
        // its span is built.
        Map colorMap = MapsKt.toMap(new Pair[]{new Pair("174Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("285Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("396Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("417Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("528Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("639Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("741Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("852Hz:", ContextColors.getColor(requireContext(), R.color.primary_white)), new Pair("963Hz:", ContextColors.getColor(requireContext(), R.color.primary_white))});

        Iterator it = solfeggioTextData.iterator();
        while (it.hasNext()) {
            FontSpec item = (FontSpec) it.next();
            String label = (String) item.label;
            // The font resource and size are stored as objects and unboxed through Number.
            int fontRes = ((Number) item.fontResId).intValue();
            int sizeSp = ((Number) item.sizeSp).intValue();

            // The search starts at index 0 and runs once per label, so only the first occurrence
            // of each label is styled; -1 means the label is not in the text.
            int start = StringUtils.indexOf(full, label, 0, false, 6);
            if (start != -1) {
                // For text that begins with "528Hz: ...", the label is found at 0, so the spans
                // cover 0 to 6, which is just the label and its colon.
                int end = start + label.length();
                Typeface typeface = ResourcesCompat.getFont(requireContext(), fontRes);
                Integer colorInt = (Integer) colorMap.get(label);
                int color = colorInt != null ? colorInt.intValue() : -1;
                // Converts the size to pixels with the current display metrics, because
                // AbsoluteSizeSpan built this way takes pixels.
                int pxSize = (int) TypedValue.applyDimension(2, sizeSp, getResources().getDisplayMetrics());

                // ResourcesCompat.getFont can return null; in that case the label keeps its
                // default font but still gets the color and size spans.
                if (typeface != null) {
                    spannable.setSpan(new StyledTypefaceSpan(typeface, ""), start, end, 33);
                }
                spannable.setSpan(new ForegroundColorSpan(color), start, end, 33);
                spannable.setSpan(new AbsoluteSizeSpan(pxSize), start, end, 33);
            }
        }
        // The styled copy replaces the view's text. Because toString drops spans, calling this
        // method again rebuilds the styling from plain characters rather than stacking spans.
        view.setText(spannable);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View root = inflater.inflate(R.layout.fragment_solfeggio_guide, viewGroup, false);
        // id always names the view about to be checked, so if any check fails, the exception below
        // reports that exact view.
        int id = R.id.back_arrow;
        ImageView imageView = (ImageView) c_2.x(R.id.back_arrow, root);
        if (imageView != null) {
            id = R.id.img_spacer;
            View childView = c_2.x(R.id.img_spacer, root);
            if (childView != null) {
                id = R.id.learn_more_about_bb_button;
                MaterialButton materialButton = (MaterialButton) c_2.x(R.id.learn_more_about_bb_button, root);
                if (materialButton != null) {
                    id = R.id.settings_text;
                    TextView textView = (TextView) c_2.x(R.id.settings_text, root);
                    if (textView != null) {
                        id = R.id.solfeggio_guide_174;
                        TextView textView2 = (TextView) c_2.x(R.id.solfeggio_guide_174, root);
                        if (textView2 != null) {
                            id = R.id.solfeggio_guide_285;
                            TextView textView3 = (TextView) c_2.x(R.id.solfeggio_guide_285, root);
                            if (textView3 != null) {
                                id = R.id.solfeggio_guide_396;
                                TextView textView4 = (TextView) c_2.x(R.id.solfeggio_guide_396, root);
                                if (textView4 != null) {
                                    id = R.id.solfeggio_guide_417;
                                    TextView textView5 = (TextView) c_2.x(R.id.solfeggio_guide_417, root);
                                    if (textView5 != null) {
                                        id = R.id.solfeggio_guide_528;
                                        TextView textView6 = (TextView) c_2.x(R.id.solfeggio_guide_528, root);
                                        if (textView6 != null) {
                                            id = R.id.solfeggio_guide_639;
                                            TextView textView7 = (TextView) c_2.x(R.id.solfeggio_guide_639, root);
                                            if (textView7 != null) {
                                                id = R.id.solfeggio_guide_741;
                                                TextView textView8 = (TextView) c_2.x(R.id.solfeggio_guide_741, root);
                                                if (textView8 != null) {
                                                    id = R.id.solfeggio_guide_852;
                                                    TextView textView9 = (TextView) c_2.x(R.id.solfeggio_guide_852, root);
                                                    if (textView9 != null) {
                                                        id = R.id.solfeggio_guide_963;
                                                        TextView textView10 = (TextView) c_2.x(R.id.solfeggio_guide_963, root);
                                                        if (textView10 != null) {
                                                            // The layout root must itself be a NestedScrollView
                                                            // for this cast to succeed; it serves as both the
                                                            // binding root and the returned view.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) root;
                                                            this.binding = new SolfeggioGuideBinding(nestedScrollView, imageView, childView, materialButton, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                            return nestedScrollView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the checks above gave null; getResourceName turns the saved id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the superclass call so the fragment no longer holds views from the
        // destroyed hierarchy afterwards.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each guide view is required to be non-null. A null one throws NullPointerException, and
        // the guide views after it are not styled.
        SolfeggioGuideBinding solfeggioGuideBinding = this.binding;
        TextView tvGuide174 = solfeggioGuideBinding != null ? solfeggioGuideBinding.guide174 : null;
        Objects.requireNonNull(tvGuide174);
        styleFrequencyLabel(tvGuide174);
        SolfeggioGuideBinding solfeggioGuideBinding2 = this.binding;
        TextView tvGuide285 = solfeggioGuideBinding2 != null ? solfeggioGuideBinding2.guide285 : null;
        Objects.requireNonNull(tvGuide285);
        styleFrequencyLabel(tvGuide285);
        SolfeggioGuideBinding solfeggioGuideBinding3 = this.binding;
        TextView tvGuide396 = solfeggioGuideBinding3 != null ? solfeggioGuideBinding3.guide396 : null;
        Objects.requireNonNull(tvGuide396);
        styleFrequencyLabel(tvGuide396);
        SolfeggioGuideBinding solfeggioGuideBinding4 = this.binding;
        TextView tvGuide417 = solfeggioGuideBinding4 != null ? solfeggioGuideBinding4.guide417 : null;
        Objects.requireNonNull(tvGuide417);
        styleFrequencyLabel(tvGuide417);
        SolfeggioGuideBinding solfeggioGuideBinding5 = this.binding;
        TextView tvGuide528 = solfeggioGuideBinding5 != null ? solfeggioGuideBinding5.guide528 : null;
        Objects.requireNonNull(tvGuide528);
        styleFrequencyLabel(tvGuide528);
        SolfeggioGuideBinding solfeggioGuideBinding6 = this.binding;
        TextView tvGuide639 = solfeggioGuideBinding6 != null ? solfeggioGuideBinding6.guide639 : null;
        Objects.requireNonNull(tvGuide639);
        styleFrequencyLabel(tvGuide639);
        SolfeggioGuideBinding solfeggioGuideBinding7 = this.binding;
        TextView tvGuide741 = solfeggioGuideBinding7 != null ? (TextView) solfeggioGuideBinding7.guide741 : null;
        Objects.requireNonNull(tvGuide741);
        styleFrequencyLabel(tvGuide741);
        SolfeggioGuideBinding solfeggioGuideBinding8 = this.binding;
        TextView tvGuide852 = solfeggioGuideBinding8 != null ? solfeggioGuideBinding8.guide852 : null;
        Objects.requireNonNull(tvGuide852);
        styleFrequencyLabel(tvGuide852);
        SolfeggioGuideBinding solfeggioGuideBinding9 = this.binding;
        TextView tvGuide963 = solfeggioGuideBinding9 != null ? solfeggioGuideBinding9.guide963 : null;
        Objects.requireNonNull(tvGuide963);
        styleFrequencyLabel(tvGuide963);
        SolfeggioGuideBinding solfeggioGuideBinding10 = this.binding;
        // The spacer and the learn-more button get listeners built from this fragment with the
        // values 0 and 1. A view that is missing is skipped instead of throwing.
        View view2 = solfeggioGuideBinding10 != null ? solfeggioGuideBinding10.imgSpacer : null;
        if (view2 != null) {
            view2.setOnClickListener(new AmbientClickListener(this, 0));
        }
        SolfeggioGuideBinding solfeggioGuideBinding11 = this.binding;
        View view3 = solfeggioGuideBinding11 != null ? solfeggioGuideBinding11.learnMoreButton : null;
        if (view3 != null) {
            view3.setOnClickListener(new AmbientClickListener(this, 1));
        }
    }
}
