/*
 * One binding class serves three screens. Each constructor fills only its own group of fields and
 * sets the rest to null. inflate builds the offer screen, and its private constructor finds those
 * views by id; the two public constructors take the onboarding views or the listening-tip views as
 * arguments. Those two groups share benefitsCardview, blurView, continueButton, freqAccuracyImage
 * and title, so both constructors set these names, while all three set root. Reading a field that
 * belongs to another screen yields null.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.project.rbxproject.helper.InfiniteScrollingView;
import eightbitlab.com.blurview.BlurView;
import com.project.rbxproject.R;

/**
 * Binding for follow_up_screen_one.xml, the yearly special-offer screen: the offer button, the
 * crossed-out regular price, the offer price, the discount texts and the legal links.
 */
public final class FollowUpScreenOneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton exitButton;
    public final MaterialButton offerButton;
    /** The same view as offerButton, under the name the special offer's purchase and its callback use. */
    public final MaterialButton purchaseButton;
    public final TextView regularPriceText;
    public final TextView offerPriceText;
    public final TextView discountText;
    public final TextView discountBadgeText;
    public final TextView pricingText;
    public final TextView privacyPolicy;
    public final TextView termsOfUse;
    // The onboarding follow-up screen (fragment_onboarding_follow_up_screen_one.xml) binds these.
    public final MaterialCardView benefitsCardview;
    public final BlurView blurView;
    public final MaterialButton continueButton;
    public final ImageView freqAccuracyImage;
    public final TextView freqAccuracySubheaderTextView;
    public final TextView freqAccuracyTextView;
    public final ImageView obMusicNote;
    public final TextView qualitySoundTv;
    public final TextView title;
    public final InfiniteScrollingView topImage;
    // The listening tip screen (fragment_listening_tip_ob.xml) also binds these.
    public final ImageView backButton;
    public final TextView listeningTip;
    public final RoundedProgressBar progressBar;
    public final Button skipButton;
    public final View titleSeparator;

    private FollowUpScreenOneBinding(ConstraintLayout root) {
        this.root = root;
        exitButton = root.findViewById(R.id.exit_button);
        offerButton = root.findViewById(R.id.offer_button);
        // Copied from offerButton after its lookup, so both names hold the same button. Both are
        // null when the inflated layout has no offer_button.
        purchaseButton = offerButton;
        regularPriceText = root.findViewById(R.id.regular_price_text);
        offerPriceText = root.findViewById(R.id.offer_price_text);
        discountText = root.findViewById(R.id.discount_text);
        discountBadgeText = root.findViewById(R.id.discount_badge_text);
        pricingText = root.findViewById(R.id.pricing_text);
        privacyPolicy = root.findViewById(R.id.privacy_policy);
        termsOfUse = root.findViewById(R.id.terms_of_use);
        // Every field outside the offer group is null in a binding made by inflate. Dereferencing,
        // say, continueButton or backButton from such a binding throws NullPointerException.
        benefitsCardview = null; blurView = null; continueButton = null; freqAccuracyImage = null;
        freqAccuracySubheaderTextView = null; freqAccuracyTextView = null; obMusicNote = null;
        qualitySoundTv = null; title = null; topImage = null;
        backButton = null; listeningTip = null; progressBar = null; skipButton = null; titleSeparator = null;
    }

    /**
     * Builds the onboarding follow-up screen. The ten offer fields and the five fields used only
     * by the listening tip are null.
     */
    public FollowUpScreenOneBinding(ConstraintLayout root, MaterialCardView benefitsCardview, BlurView blurView,
            MaterialButton continueButton, ImageView freqAccuracyImage, TextView freqAccuracySubheaderTextView,
            TextView freqAccuracyTextView, ImageView obMusicNote, TextView qualitySoundTv, TextView title,
            InfiniteScrollingView topImage) {
        this.root = root;
        exitButton = null; offerButton = null; purchaseButton = null; regularPriceText = null; offerPriceText = null; discountText = null;
        discountBadgeText = null; pricingText = null; privacyPolicy = null; termsOfUse = null;
        this.benefitsCardview = benefitsCardview;
        this.blurView = blurView;
        this.continueButton = continueButton;
        this.freqAccuracyImage = freqAccuracyImage;
        this.freqAccuracySubheaderTextView = freqAccuracySubheaderTextView;
        this.freqAccuracyTextView = freqAccuracyTextView;
        this.obMusicNote = obMusicNote;
        this.qualitySoundTv = qualitySoundTv;
        this.title = title;
        this.topImage = topImage;
        backButton = null; listeningTip = null; progressBar = null; skipButton = null; titleSeparator = null;
    }

    /**
     * Builds the listening-tip screen. Besides the ten offer fields, the five onboarding-only
     * views are null: freqAccuracySubheaderTextView, freqAccuracyTextView, obMusicNote,
     * qualitySoundTv and topImage. The five shared names get this screen's views.
     */
    public FollowUpScreenOneBinding(ConstraintLayout root, ImageView backButton, MaterialCardView benefitsCardview,
            BlurView blurView, MaterialButton continueButton, ImageView freqAccuracyImage, TextView listeningTip,
            RoundedProgressBar progressBar, Button skipButton, TextView title, View titleSeparator) {
        this.root = root;
        exitButton = null; offerButton = null; purchaseButton = null; regularPriceText = null; offerPriceText = null; discountText = null;
        discountBadgeText = null; pricingText = null; privacyPolicy = null; termsOfUse = null;
        freqAccuracySubheaderTextView = null; freqAccuracyTextView = null; obMusicNote = null;
        qualitySoundTv = null; topImage = null;
        this.backButton = backButton;
        this.benefitsCardview = benefitsCardview;
        this.blurView = blurView;
        this.continueButton = continueButton;
        this.freqAccuracyImage = freqAccuracyImage;
        this.listeningTip = listeningTip;
        this.progressBar = progressBar;
        this.skipButton = skipButton;
        this.title = title;
        this.titleSeparator = titleSeparator;
    }

    public static FollowUpScreenOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout
        // parameters, and the view is added by hand only when asked. With attachToParent true the
        // parent must not be null, or addView throws NullPointerException; with false, parent may
        // be null.
        View view = inflater.inflate(R.layout.follow_up_screen_one, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires the root element of follow_up_screen_one to be a ConstraintLayout; any
        // other root throws ClassCastException here.
        return new FollowUpScreenOneBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        // root is the one field that every constructor sets, so getRoot works whichever screen
        // built the binding.
        return root;
    }
}
