/*
 * Inflates the premium layout and exposes its views two ways: through the PremiumBinding
 * superclass, which the private constructor feeds with the buttons, price texts, plan cards,
 * footer section and progress bar, and through this class's own fields. inflate is the only way to
 * build one. It inflates the layout, attaches it if asked, then calls the constructor, which looks
 * up each child before returning.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.view.binding.MusicItemBinding;
import app.view.binding.PlanCardBinding;
import app.view.binding.PremiumBinding;

import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

/**
 * Binding for fragment_premium.xml, the premium tab. It is also the premium tab's PremiumBinding, under
 * whose names the tab's decompiled listeners and observers reach the same views.
 */
public final class FragmentPremiumBinding extends PremiumBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton premiumButton;
    public final MaterialButton premiumButton2;
    public final PlanCardBinding cardviewLayout;
    public final PlanCardBinding cardviewLayout2;
    public final BottomBar faqQuestionsLayout;
    public final RecyclerView reviewsRecyclerview;
    public final TextView termsOfUse;
    public final TextView privacyPolicy;
    public final TextView promoCode;
    public final TextView amountDueTv;
    public final TextView amountDueTv2;
    public final MaterialButton getMoreHelpButton;
    public final MaterialButton restorePurchaseButton;

    /** The bar at the foot of the screen: home and menu icons, home and favourites labels. */
    public static final class BottomBar {
        public final ImageView homeIcon;
        public final ImageView menuIcon;
        public final TextView homeLabel;
        public final TextView favoritesLabel;

        /**
         * Searches only inside the given view, so these ids must sit under faq_questions_layout;
         * an id that is not found leaves its field null.
         */
        BottomBar(View view) {
            homeIcon = view.findViewById(R.id.home_icon);
            menuIcon = view.findViewById(R.id.menu_icon);
            homeLabel = view.findViewById(R.id.home_label);
            favoritesLabel = view.findViewById(R.id.favorites_label);
        }
    }

    private FragmentPremiumBinding(ConstraintLayout root) {
        // Some views are found here and again below. findViewById returns the same object both
        // times, so the superclass's view and this class's field name one view. The footer view is
        // wrapped twice, once as a MusicItemBinding and once as a BottomBar.
        super(root, root.findViewById(R.id.premium_button), root.findViewById(R.id.premium_button2),
                root.findViewById(R.id.amount_due_tv), root.findViewById(R.id.amount_due_tv2),
                PlanCardBinding.bind(root.findViewById(R.id.cardview_layout)),
                PlanCardBinding.bind(root.findViewById(R.id.cardview_layout2)),
                MusicItemBinding.bind(root.findViewById(R.id.faq_questions_layout)),
                (ProgressBar) root.findViewById(R.id.progressBar));
        this.root = root;
        premiumButton = root.findViewById(R.id.premium_button);
        premiumButton2 = root.findViewById(R.id.premium_button2);
        // Reuses the plan card bindings the superclass was given instead of binding the cards a
        // second time.
        cardviewLayout = firstPlanCard;
        cardviewLayout2 = secondPlanCard;
        faqQuestionsLayout = new BottomBar(root.findViewById(R.id.faq_questions_layout));
        reviewsRecyclerview = root.findViewById(R.id.reviews_recyclerview);
        termsOfUse = root.findViewById(R.id.terms_of_use);
        privacyPolicy = root.findViewById(R.id.privacy_policy);
        promoCode = root.findViewById(R.id.promo_code);
        amountDueTv = root.findViewById(R.id.amount_due_tv);
        amountDueTv2 = root.findViewById(R.id.amount_due_tv2);
        getMoreHelpButton = root.findViewById(R.id.get_more_help_button);
        restorePurchaseButton = root.findViewById(R.id.restore_purchase_button);
    }

    public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so the value kept is always
        // the inflated layout and not the parent. When attachToParent is true, parent must not be
        // null.
        View view = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentPremiumBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
