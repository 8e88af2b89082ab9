package x8;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines.Dispatchers under the minified name the decompiled callers use:
 * a = Default (DefaultScheduler), b = IO (DefaultIoScheduler).
 */
public final class m0_2 {
    private m0_2() {
    }

    public static final DefaultScheduler a = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();

    public static final DefaultIoScheduler b = (DefaultIoScheduler) kotlinx.coroutines.Dispatchers.getIO();
}
