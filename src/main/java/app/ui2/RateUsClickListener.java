/*
 * Each instance keeps its fragment and a fixed kind, and star clicks store their rating on that
 * fragment, which the rate click later reads back to choose between the store review and the
 * follow-up dialog.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.project.rbxproject.R;

import imaging.ImageLoader;
import listeners.ReviewFlowListener;

/**
 * Clicks of RateUsBottomSheetFragment: kinds 0 to 4 pick one to five stars, 5 is "no thanks" and
 * 6 the rate button. Five stars lead to the store's in-app review; fewer open the follow-up dialog,
 * which asks what to improve and shows at most four stars.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final RateUsBottomSheetFragment owner;
    /**
     * Any kind other than 5 or 6 falls to the star branch, so kind k always yields rating k + 1.
     */
    public final int kind;

    public RateUsClickListener(RateUsBottomSheetFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RateUsBottomSheetFragment owner = this.owner;
        switch (this.kind) {
            case 5:
                owner.dismiss();
                return;
            case 6:
                // Only exactly five stars takes the review path; the context and activity are
                // fetched before dismiss is called.
                if (owner.getSelectedRating() == 5) {
                    ReviewManager manager = ReviewManagerFactory.create(owner.requireContext());
                    manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(0, manager, owner.requireActivity()));
                    owner.dismiss();
                    return;
                }
                RateUsFollowUpDialog followUp = new RateUsFollowUpDialog();
                Bundle args = new Bundle();
                // The follow-up gets the rating only through this argument, and it is shown on the
                // parent's fragment manager because this sheet dismisses itself right after.
                args.putInt("star_count", owner.getSelectedRating());
                followUp.setArguments(args);
                followUp.show(owner.getParentFragmentManager(), "RateUsFollowUpDialog");
                owner.dismiss();
                return;
            default:
                // Example: kind 2 gives rating 3, so stars at indexes 0 to 2 show the selected
                // drawable and 3 and 4 the unselected one; null stars are skipped.
                int rating = this.kind + 1;
                ImageView[] stars = {owner.getStar1(), owner.getStar2(), owner.getStar3(), owner.getStar4(), owner.getStar5()};
                for (int i = 0; i < stars.length; i++) {
                    if (stars[i] != null) {
                        ImageLoader.load(owner, i < rating ? R.drawable.ic_rate_us_selected_star : R.drawable.ic_rate_us_unselected_star, stars[i]);
                    }
                }
                owner.setSelectedRating(rating);
                owner.setRated(true);
                return;
        }
    }
}
