package app.support;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Merged task success listener; kind 5 hands the result of a finished download to its handler.
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 handler;

    public SuccessListener(int kind, kotlin.jvm.functions.Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        this.handler.invoke(result);
    }
}
