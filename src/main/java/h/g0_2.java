package h;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.project.rbxproject.MainActivity;

/**
 * App broadcast receivers merged under this name (ctor (target, kind)). Kind 6 is MainActivity's
 * local receiver for the service's two actions: either one asks the activity to settle the
 * service's foreground state, naming the action as where the request came from.
 */
public final class g0_2 extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public g0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        ((MainActivity) target).onServiceStopRequest(action == null ? "" : action);
    }
}
