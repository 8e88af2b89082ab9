package app.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.R;

/**
 * Shows the onboarding back arrow on every screen that can go back, sliding it in, and hides it
 * on the intro and personalizing screens, where back does nothing.
 */
public final class NavigationCallback implements NavController.OnDestinationChangedListener {
    public final OnboardingActivity activity;

    public NavigationCallback(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        View backButton = this.activity.findViewById(R.id.back_button_ob);
        if (backButton == null) {
            return;
        }
        int id = destination.getId();
        if (id == R.id.introScreen || id == R.id.personalizingOnboardingFragment) {
            if (backButton.getVisibility() == View.VISIBLE) {
                backButton.startAnimation(this.activity.getQuickFadeOutAnimation());
                backButton.setVisibility(View.GONE);
            }
        } else if (backButton.getVisibility() != View.VISIBLE) {
            this.activity.animateViewWithFadeAndSlideUp(backButton);
        }
    }
}
