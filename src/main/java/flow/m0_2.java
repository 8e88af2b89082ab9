package flow;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines.Dispatchers.Default under the minified name the decompiled caller uses (a;
 * same member as x8.m0_2.a).
 */
public final class m0_2 {
    private m0_2() {
    }

    public static final DefaultScheduler a = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
}
