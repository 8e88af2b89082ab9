/*
 * Turns a choice from the home screen's option list into navigation to the beat library plus a
 * selection. Each id from 0 to 8 first tries the home-to-library action. It then writes a fixed
 * string key into the home view model's selectedItem. The nine branches differ only in the key
 * they write. Ids 4 and 6 take their key from constants on other classes, and the rest use
 * literals. Any other id does nothing.
 */
package app.ambient;

import com.google.android.gms.tasks.OINC.EQVfYBGeLyUDtZ;
import com.google.firebase.database.MGf.zboBJiVJCkgmb;
import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.R;

import androidx.navigation.NavDestination;
import navigation.NavigationUtil;

public final class HomeMenuClickHandler {
    /**
     * Fragment that supplies both the navigation controller and the home view model for every
     * branch.
     */
    public final HomeFragment fragment;

    public HomeMenuClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Opens the beat library and selects the entry that belongs to the chosen option.
    public void onOptionSelected(int id) {
        HomeFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                // When the current destination is null, navigation always runs. Otherwise it runs
                // only if the current destination offers the action used here.
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    // The guard means navigate is only called with an action the current
                    // destination knows, because the navigation library rejects an unknown action
                    // with an exception. The key below is written even when navigation is skipped.
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Id 0 stores "174". Every id writes the same field, so the last option chosen
                // replaces any earlier key.
                fragment.getHomeViewModel().selectedItem.setValue("174");
                break;
            }
            case 1: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                // Same guard as option 0: navigate only when there is no current destination or
                // that destination offers the beat-library action.
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Id 1 stores "285", after the same navigation attempt as the other ids.
                fragment.getHomeViewModel().selectedItem.setValue("285");
                break;
            }
            case 2: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Id 2 stores "396".
                fragment.getHomeViewModel().selectedItem.setValue("396");
                break;
            }
            case 3: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Id 3 stores "417".
                fragment.getHomeViewModel().selectedItem.setValue("417");
                break;
            }
            case 4: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Option 4 reads its key from a constant held on another class instead of a
                // literal. The navigation steps before it are unchanged.
                fragment.getHomeViewModel().selectedItem.setValue(zboBJiVJCkgmb.SpWEZE);
                break;
            }
            case 5: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Id 5 stores "639".
                fragment.getHomeViewModel().selectedItem.setValue("639");
                break;
            }
            case 6: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Option 6, like option 4, takes its key from a constant on another class.
                fragment.getHomeViewModel().selectedItem.setValue(EQVfYBGeLyUDtZ.NNDaygxB);
                break;
            }
            case 7: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Id 7 stores "852".
                fragment.getHomeViewModel().selectedItem.setValue("852");
                break;
            }
            case 8: {
                NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    NavigationUtil.findNavController(fragment).navigate(R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                int defaultZero = HomeFragment.DEFAULT_STATE;
                // Id 8 stores "963", the last mapped key.
                fragment.getHomeViewModel().selectedItem.setValue("963");
                break;
            }
            // Negative ids and ids above 8 neither navigate nor change selectedItem.
            default:
                break;
        }
    }
}
