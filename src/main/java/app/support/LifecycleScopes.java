package app.support;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import strings.StringDecoder;

/**
 * Outlined helper: checks the looked-up owner against the hidden message id, then gives the
 * owner's lifecycle scope.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope scopeOf(long messageId, LifecycleOwner checked, LifecycleOwner owner) {
        NullChecks.checkValue(checked, StringDecoder.decode(messageId));
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
