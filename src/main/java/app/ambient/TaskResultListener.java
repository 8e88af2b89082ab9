/*
 * A completion listener whose three kinds behave alike. Each null-checks the task with its own
 * message and reads the result only when the task succeeded, leaving a failed or cancelled task
 * unread.
 */
package app.ambient;

import app.support.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import strings.StringDecoder;

/** Completion listener that reads the result of a task once it has succeeded. */
public final class TaskResultListener implements OnCompleteListener {

    public final int kind;

    public TaskResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, StringDecoder.decode(-8362127653132866655L));
                // Checked first because getResult on a failed task throws instead of returning.
                if (task.isSuccessful()) {
                    task.getResult();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(task, StringDecoder.decode(-8362329353387021407L));
                if (task.isSuccessful()) {
                    task.getResult();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(task, StringDecoder.decode(-8362312736158553183L));
                if (task.isSuccessful()) {
                    task.getResult();
                }
                break;
        }
    }
}
