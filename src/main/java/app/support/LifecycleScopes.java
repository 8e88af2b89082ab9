package app.support;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

/**
 * R8 outline of viewLifecycleOwner.lifecycleScope: checks the owner against the hidden expression
 * name, then returns the owner's lifecycle scope.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope lifecycleScope(long key, LifecycleOwner owner, LifecycleOwner scopeOwner) {
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(key));
        return LifecycleOwnerKt.getLifecycleScope(scopeOwner);
    }

    public static LifecycleCoroutineScope scopeOf(long key, LifecycleOwner owner, LifecycleOwner scopeOwner) {
        return lifecycleScope(key, owner, scopeOwner);
    }
}
