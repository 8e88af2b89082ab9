package flow;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines.Dispatchers.Default (DefaultScheduler) under the name the decompiled callers use.
 */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    public static final DefaultScheduler defaultDispatcher = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
}
