/*
 * Holds the running-timer sheet's views, looked up once by id under the given root. The
 * constructor is private, so bind is the only way to build one.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.project.rbxproject.R;

/**
 * Views of the running-timer sheet (TimerManagerBottomSheet): add time, reduce time, cancel and
 * the remaining time.
 */
public final class RenewSubscriptionBinding implements ViewBinding {
    public final View root;
    public final View pauseButton;
    public final View exitButton;
    public final View cancelButton;
    public final TextView timerText;
    public final TextView pauseResumeButton;

    private RenewSubscriptionBinding(View root) {
        this.root = root;
        // The field names do not follow the ids: pauseButton holds add_time_button and exitButton
        // holds reduce_time_button. Check the id, not the name, before wiring a click.
        this.pauseButton = root.findViewById(R.id.add_time_button);
        this.exitButton = root.findViewById(R.id.reduce_time_button);
        this.cancelButton = root.findViewById(R.id.cancel_timer_button);
        this.timerText = root.findViewById(R.id.timer_text);
        // findViewById returns null for an id the layout lacks, so any of these fields can be null
        // rather than the bind throwing.
        this.pauseResumeButton = root.findViewById(R.id.pause_resume_button);
    }

    public static RenewSubscriptionBinding bind(View root) {
        return new RenewSubscriptionBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
