package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder for kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher (Dispatchers.Main) under the name the
 * decompiled callers use.
 */
public final class MainDispatcherHolder {
    private MainDispatcherHolder() {
    }

    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
