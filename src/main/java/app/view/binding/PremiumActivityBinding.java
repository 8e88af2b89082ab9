/*
 * Binds the premium purchase screen, and holds a second layout with a CoordinatorLayout root under
 * the same fields, marked by dummyView set to 1. inflate() inflates activity_premium detached and
 * checks its views one by one in a chain split over two private helpers. The int modeDividerView
 * travels through all three methods so that whichever throw is reached names the id whose lookup
 * came back null. Nested layouts are wrapped with PlanCardBinding and MusicItemBinding, and the
 * final constructor call fills fields whose names often differ from the ids they receive.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

import androidx.viewbinding.ViewBinding;

public final class PremiumActivityBinding implements ViewBinding {

    // Which of the two layouts this binding was built from; decides the root in getRoot().
    public final int dummyView;
    /**
     * Root of the bound layout: a ConstraintLayout for dummyView 0 and a CoordinatorLayout for 1,
     * cast back in getRoot().
     */
    public final ViewGroup rootLayout;

    /**
     * Filled from amount_due_tv, the first id inflate checks.
     */
    public final TextView amountDueText;
    public final View bottomSpacer;
    /**
     * Typed Object because variant 0 stores a PlanCardBinding here while variant 1 stores a
     * TextView; callers must cast by variant, and the same holds for cardLayoutTwo.
     */
    public final Object cardLayoutOne;
    public final Object cardLayoutTwo;
    public final TextView mentalStatesText;
    /**
     * exit_button in variant 0; variant 1 stores its premiumButton argument here.
     */
    public final MaterialButton exitButton;
    /**
     * A MusicItemBinding for faq_questions_layout in variant 0, a TextView in variant 1.
     */
    public final Object faqLayout;
    public final MaterialButton helpButton;
    public final TextView premiumButton;
    /** The same view as premiumButton, under the name the purchase callbacks re-enable it by. */
    public final TextView purchaseButton;
    public final TextView premiumFeaturesLayout;
    public final View promoCodeText;
    public final TextView privacyPolicyText;
    public final TextView progressBar;
    public final View restorePurchaseButton;
    public final TextView reviewsRecycler;
    public final TextView termsOfUseText;

    /**
     * Variant 0, filled by the activity_premium chain below. From that call, premiumFeaturesLayout
     * gets privacy_policy, promoCodeText the ProgressBar, privacyPolicyText promo_code,
     * progressBar restore_purchase_button, restorePurchaseButton the reviews RecyclerView,
     * reviewsRecycler terms_of_use and termsOfUseText transform_your_state_text.
     */
    public PremiumActivityBinding(ConstraintLayout cardId, TextView imageView2, View premiumName, PlanCardBinding premiumPlanDescription, PlanCardBinding proBadge, TextView playButton, MaterialButton nextButton, MusicItemBinding volumeText2, MaterialButton textView2, MaterialButton backgroundImage, TextView volumeSeekBar, ProgressBar fragmentContainer, TextView promoCodeView, MaterialButton topTag, RecyclerView lyricsText, TextView termsView, TextView imageView5) {
        this.dummyView = 0;
        this.rootLayout = cardId;
        this.amountDueText = imageView2;
        this.bottomSpacer = premiumName;
        this.cardLayoutOne = premiumPlanDescription;
        this.cardLayoutTwo = proBadge;
        this.mentalStatesText = playButton;
        this.exitButton = nextButton;
        this.faqLayout = volumeText2;
        this.helpButton = textView2;
        this.premiumButton = backgroundImage;
        this.purchaseButton = backgroundImage;
        this.premiumFeaturesLayout = volumeSeekBar;
        this.promoCodeText = fragmentContainer;
        this.privacyPolicyText = promoCodeView;
        this.progressBar = topTag;
        this.restorePurchaseButton = lyricsText;
        this.reviewsRecycler = termsView;
        this.termsOfUseText = imageView5;
    }

    /**
     * Variant 1 with a CoordinatorLayout root; the view passed as premiumText becomes both
     * premiumButton and purchaseButton, and cardLayoutOne, cardLayoutTwo and faqLayout receive
     * TextViews.
     */
    public PremiumActivityBinding(CoordinatorLayout constraintLayout, ImageView imageView, MaterialButton premiumButton, TextView textView, TextView textView1, TextView playUnsubscribeText, TextView textView2, MaterialButton topTag,
                                   TextView reviewsText, TextView termsText, TextView upsellEveryList, TextView upsellEvery, TextView premiumText,
                                   TextView progressText, TextView iconView, TextView promoText, ImageView descriptionText) {
        this.dummyView = 1;
        this.rootLayout = constraintLayout;
        this.bottomSpacer = imageView;
        this.exitButton = premiumButton;
        this.amountDueText = textView;
        this.mentalStatesText = textView1;
        this.premiumFeaturesLayout = playUnsubscribeText;
        this.privacyPolicyText = textView2;
        this.helpButton = topTag;
        this.reviewsRecycler = reviewsText;
        this.termsOfUseText = termsText;
        this.cardLayoutOne = upsellEveryList;
        this.cardLayoutTwo = upsellEvery;
        this.premiumButton = premiumText;
        this.purchaseButton = premiumText;
        this.progressBar = progressText;
        this.faqLayout = iconView;
        this.promoCodeText = promoText;
        this.restorePurchaseButton = descriptionText;
    }

    public static PremiumActivityBinding inflate(LayoutInflater playerRoot, ViewGroup recyclerView) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and nothing
        // here attaches the view.
        View guid = playerRoot.inflate(R.layout.activity_premium, recyclerView, false);
        // modeDividerView holds the id under lookup, not a view; it is advanced before each lookup
        // so the throw below names the first id that failed.
        int modeDividerView = R.id.amount_due_tv;
        TextView volumeSeekBar = (TextView) c_2.x(R.id.amount_due_tv, guid);
        if (volumeSeekBar != null) {
            modeDividerView = R.id.bottom_spacer_premium_button;
            View descriptionText = c_2.x(R.id.bottom_spacer_premium_button, guid);
            if (descriptionText != null) {
                // Set before the hand-off because the helper starts by looking up whatever id it
                // is given; changing this line changes the first view the helper checks.
                modeDividerView = R.id.cardview_layout;
                return getPremiumActivityBinding(guid, volumeSeekBar, descriptionText, modeDividerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(guid.getResources().getResourceName(modeDividerView)));
    }

    private static PremiumActivityBinding getPremiumActivityBinding(View guid, TextView volumeSeekBar, View descriptionText, int modeDividerView) {
        // cardview_layout and then cardview_layout_2 are each wrapped by PlanCardBinding.bind
        // before the next id is checked.
        View progressSeekBar = c_2.x(modeDividerView, guid);
        if (progressSeekBar != null) {
            PlanCardBinding premiumPlanDescription = PlanCardBinding.bind(progressSeekBar);
            modeDividerView = R.id.cardview_layout_2;
            progressSeekBar = c_2.x(modeDividerView, guid);
            if (progressSeekBar != null) {
                PlanCardBinding proBadge = PlanCardBinding.bind(progressSeekBar);
                modeDividerView = R.id.elevate_your_mental_states_text;
                TextView playButton = (TextView) c_2.x(R.id.elevate_your_mental_states_text, guid);
                if (playButton != null) {
                    modeDividerView = R.id.exit_button;
                    // exit_button is passed as the starting id, continuing the same pattern into
                    // the second helper.
                    return getPremiumActivityBinding(guid, volumeSeekBar, descriptionText, premiumPlanDescription, proBadge, modeDividerView, playButton);
                }
            }
        }
        // Reached when cardview_layout, cardview_layout_2 or the elevate text is missing;
        // modeDividerView names whichever one failed.
        throw new NullPointerException("Missing required view with ID: ".concat(guid.getResources().getResourceName(modeDividerView)));
    }

    private static PremiumActivityBinding getPremiumActivityBinding(View guid, TextView volumeSeekBar, View descriptionText, PlanCardBinding premiumPlanDescription, PlanCardBinding proBadge, int modeDividerView, TextView playButton) {
        View nextButton = c_2.x(modeDividerView, guid);
        if (nextButton != null) {
            // Cast before the next lookup; a view of another type here throws ClassCastException,
            // not the missing-view exception.
            MaterialButton exitButton = (MaterialButton) nextButton;
            modeDividerView = R.id.faq_questions_layout;
            nextButton = c_2.x(modeDividerView, guid);
            if (nextButton != null) {
                MusicItemBinding volumeText2 = MusicItemBinding.bind(nextButton);
                modeDividerView = R.id.faq_tv;
                // faq_tv, pick_a_plan_tv, select_a_plan_text and trusted_by_tv are required like
                // every other id in the chain; a null result ends the chain and the throw names
                // that id.
                TextView volumeSeekBar2 = (TextView) c_2.x(R.id.faq_tv, guid);
                if (volumeSeekBar2 != null) {
                    modeDividerView = R.id.get_more_help_button;
                    nextButton = c_2.x(modeDividerView, guid);
                    if (nextButton != null) {
                        MaterialButton textView2 = (MaterialButton) nextButton;
                        modeDividerView = R.id.pick_a_plan_tv;
                        TextView excitationText = (TextView) c_2.x(R.id.pick_a_plan_tv, guid);
                        if (excitationText != null) {
                            modeDividerView = R.id.premiumButton;
                            nextButton = c_2.x(modeDividerView, guid);
                            if (nextButton != null) {
                                MaterialButton backgroundImage = (MaterialButton) nextButton;
                                modeDividerView = R.id.premium_features_included_layout;
                                nextButton = c_2.x(modeDividerView, guid);
                                if (nextButton != null) {
                                    ProBannerBinding.bind(nextButton);
                                    modeDividerView = R.id.privacy_policy;
                                    TextView privacyPolicyView = (TextView) c_2.x(R.id.privacy_policy, guid);
                                    if (privacyPolicyView != null) {
                                        modeDividerView = R.id.progressBar;
                                        nextButton = c_2.x(modeDividerView, guid);
                                        if (nextButton != null) {
                                            ProgressBar fragmentContainer = (ProgressBar) nextButton;
                                            modeDividerView = R.id.promo_code;
                                            TextView promoCodeView = (TextView) c_2.x(R.id.promo_code, guid);
                                            if (promoCodeView != null) {
                                                modeDividerView = R.id.restore_purchase_button;
                                                nextButton = c_2.x(modeDividerView, guid);
                                                if (nextButton != null) {
                                                    MaterialButton topTag = (MaterialButton) nextButton;
                                                    modeDividerView = R.id.reviews_recyclerview;
                                                    nextButton = c_2.x(modeDividerView, guid);
                                                    if (nextButton != null) {
                                                        RecyclerView lyricsText = (RecyclerView) nextButton;
                                                        modeDividerView = R.id.select_a_plan_text;
                                                        TextView selectPlanText = (TextView) c_2.x(R.id.select_a_plan_text, guid);
                                                        if (selectPlanText != null) {
                                                            modeDividerView = R.id.terms_of_use;
                                                            nextButton = c_2.x(modeDividerView, guid);
                                                            if (nextButton != null) {
                                                                TextView imageView5 = (TextView) nextButton;
                                                                modeDividerView = R.id.transform_your_state_text;
                                                                TextView transformText = (TextView) c_2.x(R.id.transform_your_state_text, guid);
                                                                if (transformText != null) {
                                                                    modeDividerView = R.id.trusted_by_tv;
                                                                    TextView trustedByText = (TextView) c_2.x(R.id.trusted_by_tv, guid);
                                                                    if (trustedByText != null) {
                                                                        modeDividerView = R.id.upgrade_to_premium_sales_pitch_layout;
                                                                        View salesPitchView = c_2.x(modeDividerView, guid);
                                                                        if (salesPitchView != null) {
                                                                            CompareCardBinding.bind(salesPitchView);
                                                                            // The root is cast to ConstraintLayout, making this
                                                                            // variant 0. The arguments are positional, so the
                                                                            // field that receives each view is set by the
                                                                            // constructor order, not by the variable names here.
                                                                            return new PremiumActivityBinding((ConstraintLayout) guid, volumeSeekBar, descriptionText, premiumPlanDescription, proBadge, playButton, exitButton, volumeText2, textView2, backgroundImage, privacyPolicyView, fragmentContainer, promoCodeView, topTag, lyricsText, imageView5, transformText);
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
                    }
                }
            }
        }
        // Reached when any check in this helper fails; by then modeDividerView holds the id of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(guid.getResources().getResourceName(modeDividerView)));
    }

    @Override
    public final View getRoot() {
        // dummyView 1 returns the CoordinatorLayout; any other value, which the constructors make
        // 0, casts to ConstraintLayout.
        int i = this.dummyView;
        ViewGroup viewGroup = this.rootLayout;
        switch (i) {
            case 1:
                return (CoordinatorLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
