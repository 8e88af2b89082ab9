package app.onboarding;

import android.view.View;

import com.project.rbxproject.Onboarding.OnboardingActivity;

/**
 * The onboarding back arrow: handled like a system back press, so the same events are logged.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public BackButtonClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
