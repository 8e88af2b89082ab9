package flow;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines.Dispatchers.Default (DefaultScheduler) and .IO (DefaultIoScheduler) under the
 * name the decompiled callers use (DEFAULT and Default are both Dispatchers.Default).
 */
public final class Dispatchers {
    private Dispatchers() {
    }

    public static final DefaultScheduler DEFAULT = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();

    public static final DefaultScheduler Default = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();

    public static final DefaultIoScheduler IO = (DefaultIoScheduler) kotlinx.coroutines.Dispatchers.getIO();
}
