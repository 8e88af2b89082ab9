package android.support.v4.media;

import android.app.Application;

import compat.LifecycleCallbacks;

/**
 * The recreator's two posted steps under the merged name androidx.activity.d_2 (kind 4) builds:
 * kind 2 hands the callbacks the token being recreated; kind 3 unregisters them again.
 */
public final class g_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final int kind;

    public g_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((LifecycleCallbacks) a).currentlyRecreatingToken = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) b);
        }
    }
}
