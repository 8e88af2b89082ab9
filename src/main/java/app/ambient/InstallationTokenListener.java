package app.ambient;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the premium tab's installation-token request: handed to TaskResultListener of the
 * same kind, which reads the token once the task has succeeded.
 */
public final class InstallationTokenListener implements OnCompleteListener {
    private final TaskResultListener result;

    public InstallationTokenListener(int kind) {
        this.result = new TaskResultListener(kind);
    }

    @Override
    public void onComplete(Task task) {
        result.onComplete(task);
    }
}
