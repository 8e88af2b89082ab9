/*
 * Holds the views of four unrelated layouts behind one set of generic fields, and layoutKind
 * records which constructor filled them. Field names do not describe what they hold:
 * answerLayout1, for example, is a SeekBar in kind 3 and an ImageView in kind 2. Three factories
 * build three of the kinds: inflate(inflater, parent) builds kind 3 from music_item_layout, bind
 * builds kind 0 from an existing view, and the three-argument inflate builds kind 2 from
 * fragment_experience_with_binaural_beats. Kind 1 has no factory in this class. getRoot casts root
 * back to the type its kind expects.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.project.rbxproject.R;

import androidx.viewbinding.ViewBinding;

public final class MusicItemBinding implements ViewBinding {

    // Which of the four layouts this binding wraps; decides how the root view is cast.
    public final int layoutKind;

    public final View answerLayout1;

    public final View answerLayout2;

    public final View answerLayout3;

    public final View answerLayout4;

    /**
     * Set to the root view itself by the kind 0 and kind 3 factories, to a RecyclerView in kind 1
     * and to the progress bar in kind 2.
     */
    public final ViewGroup container;

    /**
     * Every constructor stores the layout root here as a ViewGroup, and getRoot reads it back.
     */
    public final ViewGroup root;

    public final TextView questionText1;

    public final TextView questionText2;

    public final View questionText3;

    public final View questionText4;

    /** The page title: set for kind 1 (the solfeggio page's title_sf), null for the others. */
    public final TextView titleText;

    /**
     * Kind 3: arguments land by position, not by parameter name. The ImageView after the first
     * TextView becomes answerLayout2, the card after it answerLayout3, and the next ImageView
     * answerLayout4. The three trailing TextViews become questionText2, questionText3 and
     * questionText4.
     */
    public MusicItemBinding(MaterialCardView rootView,
            SeekBar answerLayout1,
            TextView questionText1,
            ImageView questionText2,
            MaterialCardView questionText3,
            ImageView questionText4,
            MaterialCardView container,
            TextView root,
            TextView answerLayout2,
            TextView answerLayout3) {
        this.layoutKind = 3;
        this.titleText = null;
        this.root = (ViewGroup) rootView;
        this.answerLayout1 = (View) answerLayout1;
        this.questionText1 = questionText1;
        this.answerLayout2 = (View) questionText2;
        this.answerLayout3 = (View) questionText3;
        this.answerLayout4 = (View) questionText4;
        this.container = (ViewGroup) container;
        this.questionText2 = root;
        this.questionText3 = answerLayout2;
        this.questionText4 = answerLayout3;
    }

    /**
     * Kind 1: the last TextView fills both titleText and questionText2, and the TextView before it
     * becomes questionText1. The ImageView and CardView after the RecyclerView become
     * questionText3 and questionText4.
     */
    public MusicItemBinding(LinearLayout rootView,
            CardView answerLayout1,
            ConstraintLayout answerLayout2,
            CardView answerLayout3,
            ImageView answerLayout4,
            RecyclerView container,
            ImageView questionText3,
            CardView questionText4,
            TextView root,
            TextView answerLayout5) {
        this.layoutKind = 1;
        this.titleText = answerLayout5;
        this.root = (ViewGroup) rootView;
        this.answerLayout1 = (View) answerLayout1;
        this.answerLayout2 = (View) answerLayout2;
        this.answerLayout3 = (View) answerLayout3;
        this.answerLayout4 = (View) answerLayout4;
        this.container = (ViewGroup) container;
        this.questionText3 = (View) questionText3;
        this.questionText4 = (View) questionText4;
        this.questionText1 = root;
        this.questionText2 = answerLayout5;
    }

    /**
     * Kind 0, the four-answer question layout: arguments map straight onto fields of the same
     * names, with LinearLayouts for answers and TextViews for questions.
     */
    public MusicItemBinding(LinearLayout rootView,
            LinearLayout answerLayout1,
            LinearLayout answerLayout2,
            LinearLayout answerLayout3,
            LinearLayout answerLayout4,
            LinearLayout container,
            TextView questionText1,
            TextView questionText2,
            TextView questionText3,
            TextView questionText4) {
        this.layoutKind = 0;
        this.titleText = null;
        this.root = (ViewGroup) rootView;
        this.answerLayout1 = (View) answerLayout1;
        this.answerLayout2 = (View) answerLayout2;
        this.answerLayout3 = (View) answerLayout3;
        this.answerLayout4 = (View) answerLayout4;
        this.container = (ViewGroup) container;
        this.questionText1 = questionText1;
        this.questionText2 = questionText2;
        this.questionText3 = (View) questionText3;
        this.questionText4 = (View) questionText4;
    }

    /**
     * Kind 2: the ImageView, three buttons and progress bar fill answerLayout1 to answerLayout4
     * and container. The plain Button becomes questionText3, the two TextViews questionText1 and
     * questionText2, and the final button questionText4.
     */
    public MusicItemBinding(ConstraintLayout rootView,
            ImageView answerLayout1,
            MaterialButton answerLayout2,
            MaterialButton answerLayout3,
            MaterialButton answerLayout4,
            RoundedProgressBar container,
            Button questionText3,
            TextView questionText1,
            TextView questionText2,
            MaterialButton questionText4) {
        this.layoutKind = 2;
        this.titleText = null;
        this.root = (ViewGroup) rootView;
        this.answerLayout1 = (View) answerLayout1;
        this.answerLayout2 = (View) answerLayout2;
        this.answerLayout3 = (View) answerLayout3;
        this.answerLayout4 = (View) answerLayout4;
        this.container = (ViewGroup) container;
        this.questionText3 = (View) questionText3;
        this.questionText1 = questionText1;
        this.questionText2 = questionText2;
        this.questionText4 = (View) questionText4;
    }

    @Override
    public final View getRoot() {
        // Each cast returns the same root object and fails only if root's type does not match the
        // kind; kinds 0 and 1 both expect a LinearLayout.
        switch (this.layoutKind) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (MaterialCardView) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public static MusicItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated detached from parent, so the caller attaches the returned root itself.
        View root = inflater.inflate(R.layout.music_item_layout, parent, false);
        // Checks run in a fixed order from ambient_volume to title, and id is set before each
        // call, so the exception names the first id whose result was null.
        int id = R.id.ambient_volume;
        SeekBar answerLayout1 = (SeekBar) com.bumptech.glide.c_2.x(R.id.ambient_volume, root);
        if (answerLayout1 != null) {
            id = R.id.ambient_volume_text;
            TextView questionText1 = (TextView) com.bumptech.glide.c_2.x(R.id.ambient_volume_text, root);
            if (questionText1 != null) {
                id = R.id.checkbox;
                ImageView questionText2 = (ImageView) com.bumptech.glide.c_2.x(R.id.checkbox, root);
                if (questionText2 != null) {
                    id = R.id.checkbox_view;
                    MaterialCardView answerLayout2 = (MaterialCardView) com.bumptech.glide.c_2.x(R.id.checkbox_view, root);
                    if (answerLayout2 != null) {
                        id = R.id.locked_amb_item;
                        ImageView answerLayout3 = (ImageView) com.bumptech.glide.c_2.x(R.id.locked_amb_item, root);
                        if (answerLayout3 != null) {
                            // This cast runs once the first five checks pass, so a root of another
                            // type throws ClassCastException here before the remaining ids are
                            // checked.
                            MaterialCardView materialCardView = (MaterialCardView) root;
                            id = R.id.new_badge;
                            TextView answerLayout4 = (TextView) com.bumptech.glide.c_2.x(R.id.new_badge, root);
                            if (answerLayout4 != null) {
                                id = R.id.tags;
                                TextView container = (TextView) com.bumptech.glide.c_2.x(R.id.tags, root);
                                if (container != null) {
                                    id = R.id.title;
                                    TextView questionText3 = (TextView) com.bumptech.glide.c_2.x(R.id.title, root);
                                    if (questionText3 != null) {
                                        // Traced through the kind 3 mapping: answerLayout1 is the
                                        // ambient_volume SeekBar, questionText1
                                        // ambient_volume_text, answerLayout2 checkbox,
                                        // answerLayout3 checkbox_view, and answerLayout4
                                        // locked_amb_item. questionText2 is new_badge,
                                        // questionText3 tags and questionText4 title, and
                                        // container is the root card.
                                        return new MusicItemBinding(materialCardView, answerLayout1, questionText1, questionText2, answerLayout2, answerLayout3, materialCardView, answerLayout4, container, questionText3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first checked id whose result was null, and its resource name goes into the
        // thrown message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds kind 0 from an already inflated view, requiring answerLayout1 to answerLayout4 and
     * then questionTextView1 to questionTextView4, in that order.
     */
    public static MusicItemBinding bind(View rootView) {
        int id = R.id.answerLayout1;
        LinearLayout answerLayout1 = (LinearLayout) com.bumptech.glide.c_2.x(R.id.answerLayout1, rootView);
        if (answerLayout1 != null) {
            id = R.id.answerLayout2;
            LinearLayout answerLayout2 = (LinearLayout) com.bumptech.glide.c_2.x(R.id.answerLayout2, rootView);
            if (answerLayout2 != null) {
                id = R.id.answerLayout3;
                LinearLayout answerLayout3 = (LinearLayout) com.bumptech.glide.c_2.x(R.id.answerLayout3, rootView);
                if (answerLayout3 != null) {
                    id = R.id.answerLayout4;
                    LinearLayout answerLayout4 = (LinearLayout) com.bumptech.glide.c_2.x(R.id.answerLayout4, rootView);
                    if (answerLayout4 != null) {
                        // The root is cast only after the four answer layouts pass, so a root that
                        // is not a LinearLayout fails with ClassCastException at this point.
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        id = R.id.questionTextView1;
                        TextView questionText1 = (TextView) com.bumptech.glide.c_2.x(R.id.questionTextView1, rootView);
                        if (questionText1 != null) {
                            id = R.id.questionTextView2;
                            TextView questionText2 = (TextView) com.bumptech.glide.c_2.x(R.id.questionTextView2, rootView);
                            if (questionText2 != null) {
                                id = R.id.questionTextView3;
                                TextView questionText3 = (TextView) com.bumptech.glide.c_2.x(R.id.questionTextView3, rootView);
                                if (questionText3 != null) {
                                    id = R.id.questionTextView4;
                                    TextView questionText4 = (TextView) com.bumptech.glide.c_2.x(R.id.questionTextView4, rootView);
                                    if (questionText4 != null) {
                                        // The root is passed as both rootView and container, so
                                        // root and container refer to the same LinearLayout for
                                        // kind 0.
                                        return new MusicItemBinding(linearLayout, answerLayout1, answerLayout2, answerLayout3, answerLayout4, linearLayout, questionText1, questionText2, questionText3, questionText4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds kind 2 with findViewById, which gives null for an absent id, and stores the results
     * unchecked, so any field but root may be null. The root is added to parent only when
     * attachToParent is true and parent is non-null.
     */
    public static MusicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.fragment_experience_with_binaural_beats, parent, false); if (attachToParent && parent != null) { parent.addView(root); } return new MusicItemBinding((ConstraintLayout) root, (ImageView) root.findViewById(R.id.back_button_ob), (MaterialButton) root.findViewById(R.id.listen_regularly_btn), (MaterialButton) root.findViewById(R.id.never_used_before_btn), (MaterialButton) root.findViewById(R.id.occasionally_use_btn), (RoundedProgressBar) root.findViewById(R.id.progress_bar), (Button) root.findViewById(R.id.skip_button), (TextView) root.findViewById(R.id.title), (TextView) root.findViewById(R.id.subheader), (MaterialButton) root.findViewById(R.id.tried_once_or_twice_btn)); }
}
