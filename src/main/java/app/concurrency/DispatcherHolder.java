package app.concurrency;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines.Dispatchers.Default (DefaultScheduler) under the name the decompiled callers use.
 */
public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final DefaultScheduler defaultDispatcher = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
}
