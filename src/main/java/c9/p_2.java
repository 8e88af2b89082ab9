package c9;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder for kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher (Dispatchers.Main) under the minified
 * name the decompiled callers use (a).
 */
public final class p_2 {
    private p_2() {
    }

    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
