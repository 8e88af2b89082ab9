package flow;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holder for kotlinx.coroutines dispatchers under the name the decompiled callers use: background =
 * Dispatchers.Default (read right before Dispatchers.Main, as R8 leaves the class-init read; PlaybackResetCoroutine
 * runs its stop block on it), dispatcher = Dispatchers.Main.
 */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static final DefaultScheduler background = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();

    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
