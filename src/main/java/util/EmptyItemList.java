package util;

/**
 * Holder for kotlin.collections.EmptyList.INSTANCE (emptyList()) under the name the decompiled callers use.
 */
public final class EmptyItemList {
    private EmptyItemList() {
    }

    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
