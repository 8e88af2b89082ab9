package utils;

/**
 * App callbacks merged under this name (ctor (kind)). MainActivity keeps kind 29 as
 * defaultCallback but never calls it.
 */
public final class StaticCallback {
    public final int kind;

    public StaticCallback(int kind) {
        this.kind = kind;
    }
}
