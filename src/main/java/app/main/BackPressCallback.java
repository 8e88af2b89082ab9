/*
 * Routes every system back press by the navigation destination the activity's NavController
 * currently shows. The two creation screens pass the press to their primary navigation fragment
 * through BackPressable. Home needs a second press within two seconds to leave. The offer and
 * breathwork screens open their own dialogs, and any other screen gets the dispatcher's next
 * handler. The callback reads and writes the activity's toast and lastActionTime fields, which
 * keep their values between presses.
 */
package app.main;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.project.rbxproject.Fragments.BreathworkPlayPageFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.SpecialOfferActivityFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import strings.StringDecoder;

public final class BackPressCallback extends OnBackPressedCallback {

    /**
     * Owner of navController, toast and lastActionTime, and of the dispatcher used to re-send
     * presses.
     */
    public final MainActivity activity;
    /**
     * Its child fragment manager supplies the primary navigation fragment that receives delegated
     * presses.
     */
    public final NavHostFragment fragment;

    public BackPressCallback(MainActivity activity, NavHostFragment fragment) {
        // Starts enabled, so the dispatcher routes back presses here from registration onward.
        super(true);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navController = this.activity.navController;
        NavDestination destination = navController != null ? navController.getCurrentDestination() : null;
        // A null controller or destination leaves the id null, which matches no screen below and
        // so reaches the pass-on path at the end of the branch.
        Integer currentDestinationId = destination != null ? destination.getId() : null;
        NavHostFragment fragment = this.fragment;
        // True unless the screen is one of the two creation screens; those skip to the
        // BackPressable delegation at the end.
        if ((currentDestinationId == null || currentDestinationId.intValue() != R.id.sessionCreationFragment) &&
                (currentDestinationId == null || currentDestinationId.intValue() != R.id.customCreationFragment)) {
            if (currentDestinationId != null && currentDestinationId.intValue() == R.id.homeFragment) {
                // A second press within two seconds passes the back press on; the first shows a toast.
                MainActivity mainActivity = this.activity;
                // Example: lastActionTime 10000 and now 11500 give 12000 > 11500, so the press
                // exits; at now 12500 the toast is shown instead.
                if (mainActivity.lastActionTime + 2000 > System.currentTimeMillis()) {
                    Toast existingToast = this.activity.toast;
                    if (existingToast != null) {
                        existingToast.cancel();
                    }
                    // Disabling before re-dispatching keeps the dispatcher from calling this
                    // callback again, so the press reaches the next handler or the default action.
                    this.setEnabled(false);
                    this.activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    this.activity.toast = Toast.makeText(this.activity, StringDecoder.decode(-8362330126481134687L), Toast.LENGTH_SHORT);
                    Toast toast = this.activity.toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                // Updated on both branches, so every press restarts the two-second window.
                this.activity.lastActionTime = System.currentTimeMillis();
                return;
            }
            if (currentDestinationId != null && currentDestinationId.intValue() == R.id.specialOfferActivityFragment) {
                Fragment fragmentInstance = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
                SpecialOfferActivityFragment offerFragment = fragmentInstance instanceof SpecialOfferActivityFragment ? (SpecialOfferActivityFragment) fragmentInstance : null;
                // If the primary fragment is not the offer fragment, the press is consumed with no
                // effect.
                if (offerFragment != null) {
                    offerFragment.showOneTimeOfferDialog();
                    return;
                }
                return;
            }
            if (currentDestinationId != null && currentDestinationId.intValue() == R.id.breathworkPlayPageFragment) {
                Fragment primaryNavigationFragment = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
                // Any other primary fragment likewise leaves the press consumed and ignored.
                if (primaryNavigationFragment instanceof BreathworkPlayPageFragment) {
                    ((BreathworkPlayPageFragment) primaryNavigationFragment).confirmExit();
                    return;
                }
                return;
            }
            // Same pass-on as the home double press, for every other destination, including a null
            // one.
            this.setEnabled(false);
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Fragment primaryNavigationFragment = this.fragment.getChildFragmentManager().getPrimaryNavigationFragment();
        BackPressable backPressable = primaryNavigationFragment instanceof BackPressable ? (BackPressable) primaryNavigationFragment : null;
        // On the creation screens, a fragment that does not implement BackPressable swallows the
        // press.
        if (backPressable != null) {
            backPressable.onBackPressed();
        }
    }
}
