package app.base;

/**
 * Holder for kotlin.Unit.INSTANCE under the name the decompiled callers use.
 */
public final class UnitValue {
    private UnitValue() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
