package helpers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import outline.Outlines;

/**
 * Static shortcuts the merged app code calls. lifecycleScopeOf takes the id of the hidden message
 * its null check would report, and the owner twice (checked, then read), as the compiled calls do;
 * it is Outlines.lifecycleScopeOf under this name.
 */
public final class Shortcuts {
    private Shortcuts() {
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(long messageId, LifecycleOwner checked, LifecycleOwner owner) {
        return Outlines.lifecycleScopeOf(messageId, checked, owner);
    }
}
