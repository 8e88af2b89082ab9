package base;

/**
 * The static flag word that the merged runnable androidx.activity.d_2 (kind 8) reads before it
 * throws; nothing sets it.
 */
public final class GlobalState {
    public static int flags;

    private GlobalState() {
    }
}
