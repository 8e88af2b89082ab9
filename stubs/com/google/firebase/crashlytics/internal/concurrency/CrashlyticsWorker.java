package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for a Firebase library internal that is not served (Crashlytics): the worker's chained steps (a_2 kinds 4 and 5): run a step after a task, or pass its result on. */
public final class CrashlyticsWorker {
    public static Object a(Runnable step, Task task) {
        step.run();
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    public static Object c(SuccessContinuation next, Task task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        try {
            return next.then(task.getResult());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
