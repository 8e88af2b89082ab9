package flow;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines.Dispatchers.Default and .IO under the name the decompiled callers use.
 */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    public static final DefaultScheduler defaultDispatcher = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();

    public static final DefaultIoScheduler ioDispatcher = (DefaultIoScheduler) kotlinx.coroutines.Dispatchers.getIO();
}
