package dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder for kotlinx.coroutines.Dispatchers.Main under the name the decompiled callers use.
 */
public final class MainDispatchers {
    private MainDispatchers() {
    }

    public static final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
}
