package androidx.fragment.app;

import com.project.rbxproject.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * App Runnable R8 merged under this name (ctor (activity, success, message, onDone)): reports a
 * purchase result on the UI thread. The message is shown; a failure also runs onDone.
 */
public final class e_2 implements Runnable {
    public final MainActivity activity;
    public final boolean success;
    public final String message;
    public final Function0 onDone;

    public e_2(MainActivity activity, boolean success, String message, Function0 onDone) {
        this.activity = activity;
        this.success = success;
        this.message = message;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        activity.showToast(message);
        if (!success) {
            onDone.invoke();
        }
    }
}
