package listeners;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.project.rbxproject.MainActivity;

/**
 * In-app review listeners merged under one name (ctor (kind, manager, activity)). Once the review
 * flow is granted, it is launched over the activity. Kind 0 (the rating sheet's five stars) stops
 * there; kind 1 (MainActivity's launch counter) shows the app's own rating sheet when the store
 * cannot give a review flow.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final ReviewManager manager;
    public final Activity activity;

    public ReviewFlowListener(int kind, ReviewManager manager, Activity activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
        } else if (kind == 1 && activity instanceof MainActivity) {
            ((MainActivity) activity).showRatingSheet();
        }
    }
}
