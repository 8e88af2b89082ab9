package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Holder for androidx.navigation.fragment.NavHostFragment.findNavController under the name the
 * decompiled callers use.
 */
public final class FactorySupplier {
    private FactorySupplier() {
    }

    public static NavController navController(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
