package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

/**
 * Binding for the plan picker (plan_card.xml): a monthly and a yearly card, each with its inner
 * layout, the price texts and the trial badge and label.
 */
public final class PlanCardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final TextView title;
    /** The same view as title, under the name the premium tab's listener uses. */
    public final TextView titleText;
    public final MaterialCardView monthlyCard;
    public final ConstraintLayout monthlyLayout;
    public final MaterialCardView yearlyCard;
    public final ConstraintLayout yearlyLayout;
    public final TextView monthlyPriceText;
    public final TextView yearlyPriceText;
    public final TextView perMonthPriceText;
    public final TextView savingsText;
    public final View trialBadge;
    public final View trialLabel;

    private PlanCardBinding(View root) {
        card = (MaterialCardView) root;
        title = root.findViewById(R.id.plan_title);
        titleText = title;
        monthlyCard = root.findViewById(R.id.monthly_card);
        monthlyLayout = root.findViewById(R.id.monthly_layout);
        yearlyCard = root.findViewById(R.id.yearly_card);
        yearlyLayout = root.findViewById(R.id.yearly_layout);
        monthlyPriceText = root.findViewById(R.id.monthly_price_text);
        yearlyPriceText = root.findViewById(R.id.yearly_price_text);
        perMonthPriceText = root.findViewById(R.id.per_month_price_text);
        savingsText = root.findViewById(R.id.savings_text);
        trialBadge = root.findViewById(R.id.trial_badge);
        trialLabel = root.findViewById(R.id.trial_label);
    }

    public static PlanCardBinding bind(View rootView) {
        return new PlanCardBinding(rootView);
    }

    @Override
    public View getRoot() {
        return card;
    }
}
