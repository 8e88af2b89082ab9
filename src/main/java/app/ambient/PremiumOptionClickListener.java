/*
 * A single click listener serves the tappable controls of the premium screen, and the action code
 * given at construction picks its behaviour. Codes 0 to 3 open or close one of four answer panels
 * in the music item and close the other three, animating the change. Codes 4 to 7 store a billing
 * period on the fragment, ask it to highlight that plan, then restyle the plan buttons, price
 * texts and both plan cards. Codes 8 and 9 start a purchase when a network is available, 10 to 12
 * launch outside activities, 13 restores purchases, and any other code shows a progress bar and
 * fetches remote configuration. Views are reached through the fragment's binding, and a null
 * binding or nested view only skips the step that needs it.
 */
package app.ambient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.project.rbxproject.Fragments.PremiumFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;

import app.compat.ContextColors;
import app.mixes.BillingPeriod;
import strings.StringDecoder;
import app.view.binding.MusicItemBinding;
import app.view.binding.PlanCardBinding;
import app.view.binding.PremiumBinding;

import java.util.HashMap;

/**
 * One instance is made per control, and the instances differ only in action. Each click reads the
 * fragment's fields afresh instead of caching them, so the listener sees whatever binding and
 * texts the fragment holds at that moment.
 */
public final class PremiumOptionClickListener implements View.OnClickListener {
    /**
     * Supplies the view binding, the selected billing period, the display texts and the purchase
     * entry points. Cases 4 to 7 and 10 to 12 call requireContext or startActivity on it, which
     * need the fragment to be attached to a host.
     */
    public final PremiumFragment fragment;
    /**
     * Branch selector for onClick. Values 0 to 13 have their own case, and every other value,
     * negative ones included, falls to the default branch. For example, 6 selects the yearly plan,
     * and 99 fetches remote configuration.
     */
    public final int action;

    /**
     * Stores both arguments without checking them, so an unexpected action code only shows up as
     * the default branch at click time.
     */
    public PremiumOptionClickListener(PremiumFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Only cases 0 to 3 use the clicked view, and only to find the view group whose layout change
     * is animated. The other cases act on the fragment and its binding alone.
     */
    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                // The clicked view needs a non-null parent, because getParent is called again on
                // that parent. The grandparent is taken as the container that holds all four
                // answer panels.
                ViewParent parent = it.getParent().getParent();
                // When the grandparent is not a ViewGroup, the cast gives null and the whole block
                // is skipped, so no panel changes visibility at all.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    // Must run before any visibility change so the transition records the starting
                    // layout. A null transition means the default transition, which animates the
                    // panels as they open and close on the next layout pass.
                    TransitionManager.beginDelayedTransition(viewGroup, null);
                    // Toggle the tapped answer and collapse the other three.
                    PremiumBinding binding = this.fragment.binding;
                    MusicItemBinding musicItem;
                    View answer;
                    // Read before any panel changes. The value is true only when the first panel
                    // currently has visibility 8 (GONE). A visible or invisible panel, or a
                    // missing binding, gives false.
                    final boolean bool = binding != null && (musicItem = binding.musicItem) != null
                            && (answer = musicItem.answerLayout1) != null && answer.getVisibility() == 8;
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout1) != null) {
                        // Visibility 0 is VISIBLE and 8 is GONE. A GONE panel becomes visible. A
                        // visible panel becomes GONE, so a second tap on the same control closes
                        // it again.
                        answer.setVisibility(bool ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout2) != null) {
                        answer.getVisibility();
                        // The other three panels are set to GONE whatever their state, so when all
                        // four exist at most one is open after any tap.
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout3) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout4) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                }
                break;
            }
            // Same pattern as case 0, but answerLayout2 is the panel that toggles, and panels 1, 3
            // and 4 are closed.
            case 1: {
                ViewParent parent = it.getParent().getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    TransitionManager.beginDelayedTransition(viewGroup, null);
                    PremiumBinding binding = this.fragment.binding;
                    MusicItemBinding musicItem;
                    View answer;
                    final boolean bool = binding != null && (musicItem = binding.musicItem) != null
                            && (answer = musicItem.answerLayout2) != null && answer.getVisibility() == 8;
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout2) != null) {
                        answer.setVisibility(bool ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout1) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout3) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout4) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                }
                break;
            }
            // Toggles answerLayout3 and closes the rest. The panels are closed in a different
            // order, but all changes land in the same layout pass, so the result is the same.
            case 2: {
                ViewParent parent = it.getParent().getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    TransitionManager.beginDelayedTransition(viewGroup, null);
                    PremiumBinding binding = this.fragment.binding;
                    MusicItemBinding musicItem;
                    View answer;
                    final boolean bool = binding != null && (musicItem = binding.musicItem) != null
                            && (answer = musicItem.answerLayout3) != null && answer.getVisibility() == 8;
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout3) != null) {
                        answer.setVisibility(bool ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout2) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout1) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout4) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                }
                break;
            }
            // Toggles answerLayout4 and closes panels 2, 3 and 1.
            case 3: {
                ViewParent parent = it.getParent().getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    TransitionManager.beginDelayedTransition(viewGroup, null);
                    PremiumBinding binding = this.fragment.binding;
                    MusicItemBinding musicItem;
                    View answer;
                    final boolean bool = binding != null && (musicItem = binding.musicItem) != null
                            && (answer = musicItem.answerLayout4) != null && answer.getVisibility() == 8;
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout4) != null) {
                        answer.setVisibility(bool ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout2) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout3) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null && (musicItem = binding.musicItem) != null && (answer = musicItem.answerLayout1) != null) {
                        answer.getVisibility();
                        answer.setVisibility(8);
                    }
                }
                break;
            }
            // Monthly selection. The period is stored before highlightPlan so the fragment's field
            // and the highlighted plan agree. Case 5 runs the same steps with different button
            // labels.
            case 4: {
                fragment.selectedPeriod = BillingPeriod.MONTHLY;
                fragment.highlightPlan(fragment.selectedPeriod);
                PremiumBinding binding = fragment.binding;
                MaterialButton button;
                if (binding != null && (button = binding.monthlyButton) != null) {
                    // Both button labels come from StringDecoder constants here. The yearly cases
                    // use the fragment's buttonText for both buttons instead.
                    button.setText(StringDecoder.decode(-8362156605507408991L));
                }
                binding = fragment.binding;
                if (binding != null && (button = binding.yearlyButton) != null) {
                    button.setText(StringDecoder.decode(-8362156687111787615L));
                }
                TextView priceText;
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    // Both price texts are made visible in all four plan cases, so they show after
                    // any plan choice, even if something else had hidden them earlier.
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    // The monthly cases put the fragment's discountText in both price fields. The
                    // yearly cases put priceText there. The field's value at click time is used.
                    priceText.setText(fragment.discountText);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    priceText.setText(fragment.discountText);
                }
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (card = planCard.card) != null) {
                    // Both cards receive the same background and title colours, and this replaces
                    // whatever colours they had, including any set by the highlightPlan call just
                    // before. The monthly cases use color1A282F with primary_white titles.
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.color1A282F));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_white));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.color1A282F));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_white));
                }
                break;
            }
            // Same period, price texts and card colours as case 4. Only the two decoded button
            // labels differ.
            case 5: {
                fragment.selectedPeriod = BillingPeriod.MONTHLY;
                fragment.highlightPlan(fragment.selectedPeriod);
                PremiumBinding binding = fragment.binding;
                MaterialButton button;
                if (binding != null && (button = binding.monthlyButton) != null) {
                    // This label uses a different decoded constant from case 4. The decoded
                    // constant for the yearly button also differs between the two cases.
                    button.setText(StringDecoder.decode(-8362156798780937311L));
                }
                binding = fragment.binding;
                if (binding != null && (button = binding.yearlyButton) != null) {
                    button.setText(StringDecoder.decode(-8362156880385315935L));
                }
                TextView priceText;
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    priceText.setText(fragment.discountText);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    priceText.setText(fragment.discountText);
                }
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.color1A282F));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_white));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.color1A282F));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_white));
                }
                break;
            }
            // Yearly selection. The period is stored on the fragment before it is passed to
            // highlightPlan. Case 7 has the same effect.
            case 6: {
                fragment.selectedPeriod = BillingPeriod.YEARLY;
                fragment.highlightPlan(fragment.selectedPeriod);
                PremiumBinding binding = fragment.binding;
                MaterialButton button;
                if (binding != null && (button = binding.monthlyButton) != null) {
                    // Both buttons get the same fragment buttonText, unlike the monthly cases,
                    // which give each button its own label.
                    button.setText(fragment.buttonText);
                }
                binding = fragment.binding;
                if (binding != null && (button = binding.yearlyButton) != null) {
                    button.setText(fragment.buttonText);
                }
                TextView priceText;
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    // The secondary field is set before the primary one here, and the reverse in
                    // case 7. Neither field reads the other, so the order makes no difference.
                    priceText.setText(fragment.priceText);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    priceText.setText(fragment.priceText);
                }
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (card = planCard.card) != null) {
                    // The yearly cases style both cards with a primary_blue background and
                    // primary_surface_black titles, where the monthly cases use color1A282F and
                    // primary_white.
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_blue));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_surface_black));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_blue));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_surface_black));
                }
                break;
            }
            // Same steps as case 6, with the two price text assignments in the opposite order.
            case 7: {
                fragment.selectedPeriod = BillingPeriod.YEARLY;
                fragment.highlightPlan(fragment.selectedPeriod);
                PremiumBinding binding = fragment.binding;
                MaterialButton button;
                if (binding != null && (button = binding.monthlyButton) != null) {
                    button.setText(fragment.buttonText);
                }
                binding = fragment.binding;
                if (binding != null && (button = binding.yearlyButton) != null) {
                    button.setText(fragment.buttonText);
                }
                TextView priceText;
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    priceText.setVisibility(0);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.primaryPriceText) != null) {
                    priceText.setText(fragment.priceText);
                }
                binding = fragment.binding;
                if (binding != null && (priceText = binding.secondaryPriceText) != null) {
                    priceText.setText(fragment.priceText);
                }
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_blue));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.monthlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_surface_black));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_blue));
                }
                binding = fragment.binding;
                if (binding != null && (planCard = binding.yearlyCard) != null && (title = planCard.titleText) != null) {
                    title.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.primary_surface_black));
                }
                break;
            }
            // Trial purchase. When no network is available, nothing is bought, and a toast is
            // shown only if the host activity is a MainActivity. With another host or a detached
            // fragment, the tap does nothing.
            case 8: {
                Context context = fragment.requireContext();
                if (!PremiumFragment.isNetworkAvailable(context)) {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                    if (mainActivity != null) {
                        mainActivity.showToast(StringDecoder.decode(-8362156231845254239L));
                    }
                } else {
                    // Set before startPurchase so the flag is already in place when the purchase
                    // starts. Case 9 differs only by setting it to false.
                    fragment.showTrial = true;
                    fragment.startPurchase();
                }
                break;
            }
            // Purchase without a trial. The network check and toast fallback are the same as in
            // case 8, with a different decoded message.
            case 9: {
                Context context = fragment.requireContext();
                if (!PremiumFragment.isNetworkAvailable(context)) {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                    if (mainActivity != null) {
                        mainActivity.showToast(StringDecoder.decode(-8362156446593619039L));
                    }
                } else {
                    fragment.showTrial = false;
                    fragment.startPurchase();
                }
                break;
            }
            case 10: {
                // Builds an intent whose action, extra keys and values, MIME type and target
                // package all come from StringDecoder constants. The first extra is a
                // single-element String array, and the rest are plain strings.
                Intent intent = new Intent(StringDecoder.decode(-8362157172443092063L));
                String[] arrayExtra = new String[]{StringDecoder.decode(-8362157288407209055L)};
                intent.putExtra(StringDecoder.decode(-8362157412961260639L), arrayExtra);
                intent.putExtra(StringDecoder.decode(-8362157528925377631L), StringDecoder.decode(-8362157653479429215L));
                intent.putExtra(StringDecoder.decode(-8362157769443546207L), StringDecoder.decode(-8362157881112695903L));
                intent.putExtra(StringDecoder.decode(-8362157992781845599L), StringDecoder.decode(-8362158095861060703L));
                intent.setType(StringDecoder.decode(-8362158168875504735L));
                // Setting a package limits which activities can resolve the intent to that one
                // package.
                intent.setPackage(StringDecoder.decode(-8362158211825177695L));
                // Wraps the intent in a system chooser with a decoded title. The chooser is
                // started from the fragment, so the fragment must be attached.
                fragment.startActivity(Intent.createChooser(intent, StringDecoder.decode(-8362158306314458207L)));
                break;
            }
            case 11: {
                // Starts an activity from a decoded action and a parsed decoded URI. If no
                // installed activity handles it, startActivity throws ActivityNotFoundException.
                // Case 12 does the same with other constants.
                fragment.startActivity(new Intent(StringDecoder.decode(-8362158379328902239L), Uri.parse(StringDecoder.decode(-8362158495293019231L))));
                break;
            }
            case 12: {
                fragment.startActivity(new Intent(StringDecoder.decode(-8362158851775304799L), Uri.parse(StringDecoder.decode(-8362158967739421791L))));
                break;
            }
            case 13: {
                // getActivity returns null for a detached fragment, and the instanceof check turns
                // both that and any non-MainActivity host into null, so a restore runs only inside
                // MainActivity.
                FragmentActivity fragmentActivity = fragment.getActivity();
                MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                if (mainActivity != null) {
                    mainActivity.restorePurchases();
                    break;
                }
                break;
            }
            // Reached by any action outside 0 to 13. The progress bar is shown first, before the
            // asynchronous work below starts.
            default: {
                PremiumBinding binding = fragment.binding;
                ProgressBar progressBar;
                if (binding != null && (progressBar = binding.progressBar) != null) {
                    progressBar.setVisibility(0);
                }
                // Passing true forces a fresh installation auth token instead of a cached one. The
                // result is handled by InstallationTokenListener, created with code 0.
                FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(new InstallationTokenListener(0));
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // A minimum fetch interval of 3600 seconds means a fetch within an hour of the
                // last successful one is served from the cache instead of the server.
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
                remoteConfig.setConfigSettingsAsync(configSettings);
                // Holds one key with its default value. Remote Config returns that default for the
                // key when no fetched value has been activated.
                HashMap<String, Object> defaults = new HashMap<>();
                defaults.put(StringDecoder.decode(-8362155742218982495L), StringDecoder.decode(-8362155767988786271L));
                // Both settings calls are asynchronous and not awaited, and the fetch below starts
                // straight away.
                remoteConfig.setDefaultsAsync(defaults);
                // The completion listener gets the fragment and the config instance so it can read
                // values and update the screen. It runs whether the fetch succeeds or fails,
                // because addOnCompleteListener fires on either outcome.
                remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(0, fragment, remoteConfig));
                break;
            }
        }
    }
}
