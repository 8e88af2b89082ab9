package internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder for kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher (Dispatchers.Main) under the name the
 * decompiled callers use.
 */
public final class AnimatorUpdateListener {
    private AnimatorUpdateListener() {
    }

    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
