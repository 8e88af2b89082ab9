package app.common;

/**
 * Holder for kotlin.Unit.INSTANCE under the name the decompiled callers use.
 */
public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
