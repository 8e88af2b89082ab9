package app.ambient;

import com.project.rbxproject.Fragments.CustomFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The save-as-mix step under the name CustomFragmentCallback starts it by: its body is SaveMixTask's
 * (insert the mix, then MixSavedUpdate on the main thread).
 */
public final class MixSaveCoroutine implements Function2<Object, Object, Object> {
    private final SaveMixTask task;

    public MixSaveCoroutine(CustomFragment fragment, String mixName, Continuation continuation) {
        this.task = new SaveMixTask(fragment, mixName, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return task.invoke(scope, completion);
    }
}
