package common;

/**
 * The type of a screen's companion object, which holds no state (PlayPageBottomSheet.Companion).
 */
public class FragmentCompanion {
}
