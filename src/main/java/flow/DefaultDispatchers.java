package flow;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines.Dispatchers.Default under the name the decompiled callers use (DEFAULT).
 */
public final class DefaultDispatchers {
    private DefaultDispatchers() {
    }

    public static final DefaultScheduler DEFAULT = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
}
