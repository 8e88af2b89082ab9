package util;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Holder for androidx.navigation.fragment.NavHostFragment.findNavController under the name the
 * decompiled callers use. R8 also merged two app lookups into this name, getPlayingIcon(soundId)
 * and getIdleIcon(soundId) (ambient/ui/AmbientItemAdapter.java); they are app code and are left
 * to the owner of that adapter.
 */
public final class DBUtil {
    private DBUtil() {
    }

    public static NavController findNavController(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
