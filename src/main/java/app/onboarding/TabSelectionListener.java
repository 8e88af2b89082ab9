/*
 * Keeps a tab's look in step with its selection state: the ImageView with id tab_icon inside the
 * tab's custom view is switched between a selected and an unselected drawable. On both selection
 * and deselection the tab's view is animated to a scale of 1.0 on each axis over 1 ms, which
 * returns it to normal size at once. Reselecting a tab changes nothing.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.R;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View custom;
        // The icon is looked up afresh on every call; a tab without a custom view, or a custom
        // view without tab_icon, leaves icon null and only the scale reset runs.
        ImageView icon = (tab == null || (custom = tab.getCustomView()) == null) ? null : (ImageView) custom.findViewById(R.id.tab_icon);
        if (icon != null) {
            icon.setImageResource(R.drawable.ic_ob_review_adapter_selected_tab);
        }
        if (tab != null) {
            View tabView = tab.view;
            if (tabView != null) {
                ViewPropertyAnimator animator = tabView.animate();
                if (animator != null) {
                    ViewPropertyAnimator scaledX = animator.scaleX(1.0F);
                    if (scaledX != null) {
                        ViewPropertyAnimator scaledY = scaledX.scaleY(1.0F);
                        if (scaledY != null) {
                            // A 1 ms duration makes the scale change take effect almost
                            // immediately rather than visibly animating.
                            ViewPropertyAnimator duration = scaledY.setDuration(1L);
                            if (duration != null) {
                                duration.start();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View custom;
        ImageView icon = (tab == null || (custom = tab.getCustomView()) == null) ? null : (ImageView) custom.findViewById(R.id.tab_icon);
        if (icon != null) {
            // Unlike onTabSelected, this sets the unselected drawable; the scale reset that
            // follows is identical.
            icon.setImageResource(R.drawable.ic_ob_review_adpater_unselected_tab);
        }
        if (tab != null) {
            View tabView = tab.view;
            if (tabView != null) {
                ViewPropertyAnimator animator = tabView.animate();
                if (animator != null) {
                    ViewPropertyAnimator scaledX = animator.scaleX(1.0F);
                    if (scaledX != null) {
                        ViewPropertyAnimator scaledY = scaledX.scaleY(1.0F);
                        if (scaledY != null) {
                            ViewPropertyAnimator duration = scaledY.setDuration(1L);
                            if (duration != null) {
                                duration.start();
                            }
                        }
                    }
                }
            }
        }
    }
}
