package tasks;

import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Holder for kotlinx.coroutines.tasks.TasksKt.await (Task.await() from kotlinx-coroutines-play-services) under the
 * name the decompiled caller uses.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Object await(Task<T> task, Continuation<? super T> continuation) { return TasksKt.await(task, continuation); }
}
