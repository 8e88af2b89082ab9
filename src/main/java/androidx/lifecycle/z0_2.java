package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holder for androidx.lifecycle.ViewModelKt.getViewModelScope under the minified name the
 * decompiled callers use.
 */
public final class z0_2 {
    private z0_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
