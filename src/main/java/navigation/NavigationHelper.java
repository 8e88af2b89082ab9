package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Holder for androidx.navigation.fragment.NavHostFragment.findNavController under the name the
 * decompiled callers use.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
