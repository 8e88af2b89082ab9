/*
 * Completion listener for a Play services Task that does nothing with the finished task apart from
 * passing it to Intrinsics.u.
 */
package app.mixes;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.support.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        Intrinsics.u(task, "it");
    }
}
