/*
 * Routes taps on the premium screens through one View.OnClickListener whose meaning depends on the
 * host it was built with and an integer id. Listeners built around a PremiumActivityFragment go to
 * onPremiumActivityClick. Those built around a ManagePremiumActivityFragment run the switch in
 * onClick itself. Branches read and write the host fragment's state directly: its view binding,
 * the selected billing period, its price and button texts, its package list and its analytics
 * tracker. Plan taps recolour both plan cards and update the amount-due line. FAQ taps open or
 * close one answer and close the other three under a delayed transition, and the two purchase
 * branches (manager id 9, fragment id 13) first require an internet-capable network. Work done
 * through the host activity, such as restoring purchases, toasts and the purchase call, only
 * happens when the fragment's activity is a MainActivity; otherwise those steps are skipped.
 */
package app.premium.listeners;

import app.ambient.TaskResultListener;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;
import androidx.activity.PurchaseCallback;


import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.ManagePremiumActivityFragment;

import app.view.binding.PlanCardBinding;
import app.view.binding.MusicItemBinding;
import app.view.binding.PremiumActivityBinding;

import app.support.Intrinsics;

import app.mixes.AnalyticsTracker;
import app.mixes.BillingPeriod;

import java.util.HashMap;
import app.compat.ColorCompat;
import com.google.android.material.button.MaterialButton;
import kotlin.collections.MapsKt;
import com.project.rbxproject.premium.PremiumActivityFragment;
import com.revenuecat.purchases.PackageType;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;

import app.main.PreferenceStore;

import strings.StringDecoder;

/**
 * Handles every click on the premium screen through one class. The id given at construction picks
 * the branch: 0 to 3 select a plan, 4 to 7 and 10 start external actions or navigation, 8 runs the
 * promo-code lookup, 9 starts a purchase, and 11 and up toggle FAQ answers. Built with a
 * PremiumActivityFragment instead, the ids mean: 0 to 3 toggle FAQ answers, 4 to 6 start activities
 * from intents, 7 restores purchases, 8 fetches remote config, 9 to 12 select a plan, 13 starts a
 * purchase, and any other id navigates back.
 */
public final class PremiumClickListener implements View.OnClickListener
{
   /**
    * Branch selector read by onClick or onPremiumActivityClick. The same number picks different
    * actions depending on which constructor set it: 8 is the promo lookup on both screens, but 9
    * means a purchase on the manager screen and the monthly plan on the other.
    */
   public final int id;
   /**
    * Host for the switch in onClick and the only fragment those branches touch. It is null when
    * the PremiumActivityFragment constructor was used.
    */
   public final ManagePremiumActivityFragment manager;
   /**
    * Set instead of manager when the listener serves PremiumActivityFragment; onClick then takes
    * that screen's branches.
    */
   public final PremiumActivityFragment fragment;

   /**
    * Leaves fragment null, which is what sends onClick down the manager branches. The manager
    * argument is not checked here; the first check of it is the Intrinsics call at the top of
    * whichever branch runs.
    */
   public PremiumClickListener (ManagePremiumActivityFragment manager, int id)
   {
      this.id = id;
      this.manager = manager;
      this.fragment = null;
   }

   /**
    * Leaves manager null. Because onClick tests fragment first, a listener built here takes
    * onPremiumActivityClick whenever the fragment passed in is not null. A null fragment would
    * instead fall into the manager branches with a null manager.
    */
   public PremiumClickListener (PremiumActivityFragment fragment, int actionId)
   {
      this.id = actionId;
      this.manager = null;
      this.fragment = fragment;
   }

   /**
    * Every case in this switch ends in a return, so no case falls through into the next, and code
    * after the switch is never reached.
    */
   @Override
   public final void onClick (View view)
   {
      // A non-null fragment takes priority over id, so the manager switch below never sees a
      // listener built for PremiumActivityFragment.
      if (this.fragment != null)
      {
         onPremiumActivityClick (view);
         return;
      }
      int i = this.id;
      // Flag shared by the FAQ branches (11, 12, 13 and default). It starts at 1, meaning the
      // answer should be shown, and is cleared to 0 when the tapped answer is already visible or
      // cannot be reached. setVisibility then maps 1 to VISIBLE (0) and 0 to GONE (8).
      int i2 = 1;
      // Filled only in id 9: once for the online path and once for the offline toast. It stays
      // null whenever the host activity is not a MainActivity.
      MainActivity mainActivity = null;
      // Passed as the third argument of PromoCodeCompleteListener in id 8, where the
      // PremiumActivityFragment path passes 1 instead.
      int i3 = 0;
      // Read once into a final local so that every branch works on the same host. It is null only
      // if the manager constructor was given null.
      final ManagePremiumActivityFragment managePremiumActivityFragment = this.manager;
      switch (i)
      {

         // Monthly plan selection. Ids 0 and 1 run identical steps: store the plan, refresh the
         // selection and price text, then restyle both plan cards.
         case 0:
         {
            int i4 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            // Each branch opens by handing its host and a decoded message to
            // Intrinsics.checkNotNullParameter before any field of the host is read.
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309403263931487L));

            // MONTHLY is written to the field before any view work. Later reads of selectedPlan,
            // such as the yearly test in id 9, therefore see this tap's choice even when the
            // binding is gone.
            BillingPeriod planType = BillingPeriod.MONTHLY;
            managePremiumActivityFragment.selectedPlan = planType;
            managePremiumActivityFragment.updatePlanSelection (planType);

            // Each view lookup re-reads binding and null-checks every link of the chain. After the
            // binding is cleared, a tap still changes selectedPlan but skips the view updates
            // guarded here.
            PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
            if (premiumActivityBinding != null)
            {
               // The amount-due line is made visible on every plan tap, and this listener never
               // hides it.
               View view2 = premiumActivityBinding.amountDueText;
               if (view2 != null)
               {
                  view2.setVisibility (View.VISIBLE);
               }
            }

            // The monthly price text is driven by the fragment's planKey. The yearly branches
            // instead pass planPeriod to updateTrialPriceText.
            managePremiumActivityFragment.updatePriceText (managePremiumActivityFragment.planKey);
            PremiumActivityBinding binding3 = managePremiumActivityFragment.binding;
            if (binding3 != null)
            {
               // Monthly styling gives both cards a color1A282F background and primary_white
               // titles. Ids 2 and 3 set primary_blue and primary_surface_black, so switching
               // plans rewrites all four colours either way.
               PlanCardBinding planCardBinding = (PlanCardBinding) binding3.cardLayoutOne;
               if (planCardBinding != null)
               {
                  CardView cardView = planCardBinding.card;
                  if (cardView != null)
                  {
                     // ContextCompat.getColor resolves the colour resource against the fragment's
                     // context. requireContext throws IllegalStateException if the fragment has no
                     // context at that moment.
                     cardView.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.color1A282F));
                  }
               }
            }

            PremiumActivityBinding binding4 = managePremiumActivityFragment.binding;
            if (binding4 != null)
            {
               PlanCardBinding planCardBinding2 = (PlanCardBinding) binding4.cardLayoutOne;
               if (planCardBinding2 != null)
               {
                  TextView textView = planCardBinding2.title;
                  if (textView != null)
                  {
                     textView.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_white));
                  }
               }
            }

            PremiumActivityBinding binding5 = managePremiumActivityFragment.binding;
            if (binding5 != null)
            {
               PlanCardBinding planCardBinding3 = (PlanCardBinding) binding5.cardLayoutTwo;
               if (planCardBinding3 != null)
               {
                  CardView cardView2 = planCardBinding3.card;
                  if (cardView2 != null)
                  {
                     cardView2.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.color1A282F));
                  }
               }
            }

            PremiumActivityBinding binding6 = managePremiumActivityFragment.binding;
            if (binding6 != null)
            {
               PlanCardBinding planCardBinding4 = (PlanCardBinding) binding6.cardLayoutTwo;
               if (planCardBinding4 != null)
               {
                  TextView textView2 = planCardBinding4.title;
                  if (textView2 != null)
                  {
                     textView2.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_white));
                  }
               }
               return;
            }
            return;
         }
         // Same steps and same end state as id 0, so either id can be attached to a control that
         // picks the monthly plan.
         case 1:
         {
            int i5 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309433328702559L));

            BillingPeriod planType = BillingPeriod.MONTHLY;
            managePremiumActivityFragment.selectedPlan = planType;
            managePremiumActivityFragment.updatePlanSelection (planType);

            PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
            if (premiumActivityBinding != null)
            {
               View view2 = premiumActivityBinding.amountDueText;
               if (view2 != null)
               {
                  view2.setVisibility (View.VISIBLE);
               }
            }

            managePremiumActivityFragment.updatePriceText (managePremiumActivityFragment.planKey);
            PremiumActivityBinding binding3 = managePremiumActivityFragment.binding;
            if (binding3 != null)
            {
               PlanCardBinding planCardBinding = (PlanCardBinding) binding3.cardLayoutOne;
               if (planCardBinding != null)
               {
                  CardView cardView = planCardBinding.card;
                  if (cardView != null)
                  {
                     cardView.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.color1A282F));
                  }
               }
            }

            PremiumActivityBinding binding4 = managePremiumActivityFragment.binding;
            if (binding4 != null)
            {
               PlanCardBinding planCardBinding2 = (PlanCardBinding) binding4.cardLayoutOne;
               if (planCardBinding2 != null)
               {
                  TextView textView = planCardBinding2.title;
                  if (textView != null)
                  {
                     textView.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_white));
                  }
               }
            }

            PremiumActivityBinding binding5 = managePremiumActivityFragment.binding;
            if (binding5 != null)
            {
               PlanCardBinding planCardBinding3 = (PlanCardBinding) binding5.cardLayoutTwo;
               if (planCardBinding3 != null)
               {
                  CardView cardView2 = planCardBinding3.card;
                  if (cardView2 != null)
                  {
                     cardView2.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.color1A282F));
                  }
               }
            }

            PremiumActivityBinding binding6 = managePremiumActivityFragment.binding;
            if (binding6 != null)
            {
               PlanCardBinding planCardBinding4 = (PlanCardBinding) binding6.cardLayoutTwo;
               if (planCardBinding4 != null)
               {
                  TextView textView2 = planCardBinding4.title;
                  if (textView2 != null)
                  {
                     textView2.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_white));
                  }
               }
               return;
            }
            return;
         }

         // Yearly plan selection. It follows the same order as the monthly branches, with
         // BillingPeriod.YEARLY stored in selectedPlan and passed to updatePlanSelection.
         case 2:
         {
            int i6 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309463393473631L));

            BillingPeriod planType2 = BillingPeriod.YEARLY;
            managePremiumActivityFragment.selectedPlan = planType2;
            managePremiumActivityFragment.updatePlanSelection (planType2);

            PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
            if (premiumActivityBinding != null)
            {
               View view3 = premiumActivityBinding.amountDueText;
               if (view3 != null)
               {
                  view3.setVisibility (View.VISIBLE);
               }
            }

            // The yearly price text comes from updateTrialPriceText fed with planPeriod, not from
            // updatePriceText with planKey as in ids 0 and 1.
            managePremiumActivityFragment.updateTrialPriceText (managePremiumActivityFragment.planPeriod);

            PremiumActivityBinding binding7 = managePremiumActivityFragment.binding;
            if (binding7 != null)
            {
               // Yearly styling gives both cards primary_blue backgrounds and
               // primary_surface_black titles. A later tap on id 0 or 1 restores color1A282F and
               // primary_white.
               PlanCardBinding planCardBinding5 = (PlanCardBinding) binding7.cardLayoutOne;
               if (planCardBinding5 != null)
               {
                  CardView cardView3 = planCardBinding5.card;
                  if (cardView3 != null)
                  {
                     cardView3.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_blue));
                  }
               }
            }

            PremiumActivityBinding binding8 = managePremiumActivityFragment.binding;
            if (binding8 != null)
            {
               PlanCardBinding planCardBinding6 = (PlanCardBinding) binding8.cardLayoutOne;
               if (planCardBinding6 != null)
               {
                  TextView textView3 = planCardBinding6.title;
                  if (textView3 != null)
                  {
                     textView3.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_surface_black));
                  }
               }
            }

            PremiumActivityBinding binding9 = managePremiumActivityFragment.binding;
            if (binding9 != null)
            {
               PlanCardBinding planCardBinding7 = (PlanCardBinding) binding9.cardLayoutTwo;
               if (planCardBinding7 != null)
               {
                  CardView cardView4 = planCardBinding7.card;
                  if (cardView4 != null)
                  {
                     cardView4.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_blue));
                  }
               }
            }

            PremiumActivityBinding binding10 = managePremiumActivityFragment.binding;
            if (binding10 != null)
            {
               PlanCardBinding planCardBinding8 = (PlanCardBinding) binding10.cardLayoutTwo;
               if (planCardBinding8 != null)
               {
                  TextView textView4 = planCardBinding8.title;
                  if (textView4 != null)
                  {
                     textView4.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_surface_black));
                  }
               }
               return;
            }
            return;
         }

         // Identical to id 2 in every step, so ids 2 and 3 both select the yearly plan.
         case 3:
         {
            int i7 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309493458244703L));

            BillingPeriod planType2 = BillingPeriod.YEARLY;
            managePremiumActivityFragment.selectedPlan = planType2;
            managePremiumActivityFragment.updatePlanSelection (planType2);

            PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
            if (premiumActivityBinding != null)
            {
               View view3 = premiumActivityBinding.amountDueText;
               if (view3 != null)
               {
                  view3.setVisibility (View.VISIBLE);
               }
            }

            managePremiumActivityFragment.updateTrialPriceText (managePremiumActivityFragment.planPeriod);
            PremiumActivityBinding binding7 = managePremiumActivityFragment.binding;
            if (binding7 != null)
            {
               PlanCardBinding planCardBinding5 = (PlanCardBinding) binding7.cardLayoutOne;
               if (planCardBinding5 != null)
               {
                  CardView cardView3 = planCardBinding5.card;
                  if (cardView3 != null)
                  {
                     cardView3.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_blue));
                  }
               }
            }

            PremiumActivityBinding binding8 = managePremiumActivityFragment.binding;
            if (binding8 != null)
            {
               PlanCardBinding planCardBinding6 = (PlanCardBinding) binding8.cardLayoutOne;
               if (planCardBinding6 != null)
               {
                  TextView textView3 = planCardBinding6.title;
                  if (textView3 != null)
                  {
                     textView3.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_surface_black));
                  }
               }
            }

            PremiumActivityBinding binding9 = managePremiumActivityFragment.binding;
            if (binding9 != null)
            {
               PlanCardBinding planCardBinding7 = (PlanCardBinding) binding9.cardLayoutTwo;
               if (planCardBinding7 != null)
               {
                  CardView cardView4 = planCardBinding7.card;
                  if (cardView4 != null)
                  {
                     cardView4.setCardBackgroundColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_blue));
                  }
               }
            }

            PremiumActivityBinding binding10 = managePremiumActivityFragment.binding;
            if (binding10 != null)
            {
               PlanCardBinding planCardBinding8 = (PlanCardBinding) binding10.cardLayoutTwo;
               if (planCardBinding8 != null)
               {
                  TextView textView4 = planCardBinding8.title;
                  if (textView4 != null)
                  {
                     textView4.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_surface_black));
                  }
               }
               return;
            }
            return;
         }

         // Builds an implicit intent whose action, extras, MIME type and target package all come
         // from StringDecoder, then starts it through a chooser titled with another decoded
         // string.
         case 4:
         {
            int i8 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309643782100063L));

            // The first extra is a one-element String array; the other three extras are plain
            // strings.
            Intent intent = new Intent (StringDecoder.decode (-8362309673846871135L));
            intent.putExtra (StringDecoder.decode (-8362309914365039711L), new String[]{StringDecoder.decode (-8362309789810988127L)});
            intent.putExtra (StringDecoder.decode (-8362310030329156703L), StringDecoder.decode (-8362310154883208287L));
            intent.putExtra (StringDecoder.decode (-8362310270847325279L), StringDecoder.decode (-8362310382516474975L));
            intent.putExtra (StringDecoder.decode (-8362310494185624671L), StringDecoder.decode (-8362310597264839775L));
            intent.setType (StringDecoder.decode (-8362310670279283807L));
            intent.setPackage (StringDecoder.decode (-8362310713228956767L));
            // setPackage above limits resolution to one named package, so the chooser offers only
            // that package's matching activities.
            managePremiumActivityFragment.startActivity (Intent.createChooser (intent, StringDecoder.decode (-8362310807718237279L)));
            return;
         }

         // Starts an activity for a decoded action and a URI parsed from a decoded string. Id 6
         // does the same with its own pair of decoded strings.
         case 5:
         {
            int i9 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362310850667910239L));

            managePremiumActivityFragment.startActivity (new Intent (StringDecoder.decode (-8362310880732681311L), Uri.parse (StringDecoder.decode (-8362310996696798303L))));
            return;
         }

         // Same pattern as id 5, with a different decoded action and URI.
         case 6:
         {
            int i10 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362311323114312799L));
            managePremiumActivityFragment.startActivity (new Intent (StringDecoder.decode (-8362311353179083871L), Uri.parse (StringDecoder.decode (-8362311469143200863L))));
            return;
         }

         // Restoring purchases is delegated to the host activity. If the fragment's activity is
         // not a MainActivity, the tap does nothing.
         case 7:
         {
            int i12 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362311795560715359L));

            // getActivity returns null once the fragment is detached. The instanceof test is false
            // for null as well, so that case also ends with no call.
            FragmentActivity activity = managePremiumActivityFragment.getActivity ();
            MainActivity mainActivity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity2 != null)
            {
               mainActivity2.restorePurchases ();
               return;
            }
            return;
         }

         // Promo-code lookup. The progress indicator is shown first, then a fresh Firebase
         // Installations token is requested, and Remote Config is configured, given defaults, and
         // fetched and activated. PromoCodeCompleteListener handles the fetch result.
         case 8:
         {
            int i13 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362311825625486431L));

            PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
            if (premiumActivityBinding != null)
            {
               // The binding's promoCodeText field is cast to ProgressBar and made visible. This
               // branch does not hide it again.
               View view4 = (ProgressBar) premiumActivityBinding.promoCodeText;
               if (view4 != null)
               {
                  view4.setVisibility (View.VISIBLE);
               }
            }

            // getToken(true) forces a new installation auth token instead of returning the cached
            // one. Its outcome goes to TaskResultListener(1), and the config steps below do not
            // wait for it.
            FirebaseInstallations.getInstance ().getToken (true).addOnCompleteListener (new TaskResultListener (1));
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance ();
            Intrinsics.checkNotNullExpressionValue (firebaseRemoteConfig, StringDecoder.decode (-8362308595810079839L));

            // With a 3600-second minimum fetch interval, fetchAndActivate within one hour of a
            // successful fetch serves the cached values instead of contacting the server. Repeated
            // taps inside that hour therefore see the same config.
            FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder ().setMinimumFetchIntervalInSeconds (3600L).build ();
            Intrinsics.checkNotNullExpressionValue (firebaseRemoteConfigSettings, StringDecoder.decode (-8362308668824523871L));
            firebaseRemoteConfig.setConfigSettingsAsync (firebaseRemoteConfigSettings);

            // The defaults map holds one decoded key and value, which Remote Config returns for
            // that key when the server has not supplied it.
            HashMap<String, Object> hashMap = new HashMap<> ();
            hashMap.put (StringDecoder.decode (-8362308716069164127L), StringDecoder.decode (-8362308741838967903L));
            firebaseRemoteConfig.setDefaultsAsync (hashMap);
            // The completion listener receives the manager fragment, this config instance and i3,
            // which is 0 on this path.
            firebaseRemoteConfig.fetchAndActivate ().addOnCompleteListener (new PromoCodeCompleteListener (managePremiumActivityFragment, firebaseRemoteConfig, i3));
            return;
         }

         // Purchase branch for the manager screen. It proceeds only when the active network
         // reports internet capability; otherwise it shows a decoded toast through MainActivity.
         case 9:
         {
            int i14 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309158450795615L));

            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the connectivity check cannot run on a detached fragment.
            Context requireContext = managePremiumActivityFragment.requireContext ();
            Intrinsics.checkNotNullExpressionValue (requireContext, StringDecoder.decode (-8362309188515566687L));

            // The system service is fetched from the application context rather than from the
            // fragment's context.
            Context applicationContext = requireContext.getApplicationContext ();

            // The service name comes from StringDecoder, and the result is cast to
            // ConnectivityManager below, so the name must resolve to that service or the cast
            // fails.
            Object systemService = applicationContext.getSystemService (StringDecoder.decode (-8362307887140475999L));
            Intrinsics.checkNotNull (systemService, StringDecoder.decode (-8362307942975050847L));

            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // Three gates must pass: an active network, capabilities for it, and
            // hasCapability(12). A miss at any of them drops to the toast at the end of this case.
            Network activeNetwork = connectivityManager.getActiveNetwork ();
            if (activeNetwork != null)
            {
               NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities (activeNetwork);
               if (networkCapabilities != null)
               {
                  if (networkCapabilities.hasCapability (12))
                  {
                     // mainActivity is set only when the host is a MainActivity. In that case the
                     // purchase context is set from three decoded strings before the analytics
                     // event.
                     FragmentActivity activity2 = managePremiumActivityFragment.getActivity ();
                     if (activity2 instanceof MainActivity)
                     {
                        mainActivity = (MainActivity) activity2;
                     }

                     if (mainActivity != null)
                     {
                        mainActivity.setPurchaseContext (StringDecoder.decode (-8362307577902830687L), StringDecoder.decode (-8362307680982045791L), StringDecoder.decode (-8362307784061260895L));
                     }

                     // The plan stored by ids 0 to 3 decides which event is sent. YEARLY gets one
                     // decoded event name; any other value, including a selectedPlan no tap has
                     // set, takes the second path.
                     if (managePremiumActivityFragment.selectedPlan == BillingPeriod.YEARLY)
                     {
                        // If billingManager was never assigned, the Intrinsics call runs and throw
                        // null follows, so the tracking call is never made with a null tracker.
                        // Should that call return, a NullPointerException is raised.
                        AnalyticsTracker billingManager = managePremiumActivityFragment.billingManager;
                        if (billingManager == null)
                        {
                           Intrinsics.throwUninitializedPropertyAccessException (StringDecoder.decode (-8362306602945254495L));
                           throw null;
                        }

                        String productId = StringDecoder.decode (-8362306671664731231L);
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair (StringDecoder.decode (-8362306821988586591L), StringDecoder.decode (-8362306895003030623L));
                        String deviceIdKey = StringDecoder.decode (-8362306925067801695L);
                        // requireActivity is used because the device id lookup needs a non-null
                        // activity. It throws IllegalStateException rather than returning null.
                        FragmentActivity requireActivity = managePremiumActivityFragment.requireActivity ();
                        Intrinsics.checkNotNullExpressionValue (requireActivity, StringDecoder.decode (-8362306998082245727L));
                        // The purchase extras hold two pairs: a fixed key/value and the device id
                        // from PreferenceStore. MapsKt.mapOf receives them in this order.
                        pairs[1] = new Pair (deviceIdKey, PreferenceStore.getDeviceId (requireActivity));
                        // Once the event name and map are handed to trackEventWithParams, the
                        // branch returns, so the offline toast below is not reached.
                        billingManager.trackEventWithParams (productId, MapsKt.mapOf (pairs));
                        return;
                     }

                     // Non-yearly path, with the same structure: a tracker check, its own decoded
                     // event name and first pair, and the device id from PreferenceStore as the
                     // second entry.
                     AnalyticsTracker billingManager2 = managePremiumActivityFragment.billingManager;
                     if (billingManager2 == null)
                     {
                        Intrinsics.throwUninitializedPropertyAccessException (StringDecoder.decode (-8362307088276558943L));
                        throw null;
                     }

                     String productId2 = StringDecoder.decode (-8362307156996035679L);
                     Pair[] pairs2 = new Pair[2];
                     pairs2[0] = new Pair (StringDecoder.decode (-8362307307319891039L), StringDecoder.decode (-8362307380334335071L));
                     String deviceIdKey2 = StringDecoder.decode (-8362307414694073439L);
                     FragmentActivity requireActivity2 = managePremiumActivityFragment.requireActivity ();
                     Intrinsics.checkNotNullExpressionValue (requireActivity2, StringDecoder.decode (-8362307487708517471L));
                     pairs2[1] = new Pair (deviceIdKey2, PreferenceStore.getDeviceId (requireActivity2));
                     billingManager2.trackEventWithParams (productId2, MapsKt.mapOf (pairs2));
                     return;
                  }
               }
            }

            // Reached only when a network gate fails, because the online block returns or throws
            // on every path. mainActivity is still null here, so it is looked up again.
            FragmentActivity activity3 = managePremiumActivityFragment.getActivity ();
            if (activity3 instanceof MainActivity)
            {
               mainActivity = (MainActivity) activity3;
            }

            if (mainActivity != null)
            {
               // The toast text is decoded, and no toast appears when the host is not a
               // MainActivity.
               mainActivity.showToast (StringDecoder.decode (-8362309274414912607L));
               return;
            }
            return;
         }

         // Back navigation on the manager screen.
         case 10:
         {
            int i15 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309373199160415L));

            // findNavController resolves the NavController that hosts this fragment, and
            // navigateUp moves to the parent destination of the current one.
            NavHostFragment.findNavController (managePremiumActivityFragment).navigateUp ();
            return;
         }

         // FAQ answer 1. The animation root is the clicked view's grandparent, and nothing changes
         // when that is not a ViewGroup. Inside, answerLayout1 is toggled and answers 2 to 4 are
         // forced to GONE, so at most one answer stays open after the tap.
         case 11:
         {
            int i16 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309523523015775L));

            // getParent is called twice with no null check in between, so the clicked view must
            // sit at least two levels deep in the view hierarchy.
            ViewParent parent = view.getParent ().getParent ();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null)
            {
               // Passing null as the transition makes TransitionManager use its default
               // transition, which animates the visibility changes made in the rest of this
               // branch.
               TransitionManager.beginDelayedTransition (viewGroup, null);
               PremiumActivityBinding binding11 = managePremiumActivityFragment.binding;
               MusicItemBinding musicItemBinding;
               LinearLayout linearLayout;
               // Expand only when the answer is currently hidden, otherwise collapse it
               if (binding11 == null || (musicItemBinding = (MusicItemBinding) binding11.faqLayout) == null
                     || (linearLayout = (LinearLayout) musicItemBinding.answerLayout1) == null
                     || linearLayout.getVisibility () != 8)
               {
                  // Worked case: if answerLayout1 is GONE (8), the condition is false, i2 stays 1
                  // and the answer becomes VISIBLE (0). If it is VISIBLE or INVISIBLE, i2 drops to
                  // 0 and it becomes GONE.
                  i2 = 0;
               }

               PremiumActivityBinding binding12 = managePremiumActivityFragment.binding;
               if (binding12 != null)
               {
                  MusicItemBinding musicItemBinding2 = (MusicItemBinding) binding12.faqLayout;
                  if (musicItemBinding2 != null)
                  {
                     LinearLayout linearLayout2 = (LinearLayout) musicItemBinding2.answerLayout1;
                     if (linearLayout2 != null)
                     {
                        linearLayout2.setVisibility (i2 == 0 ? 8 : 0);
                     }
                  }
               }

               // Answers 2 to 4 are closed whatever their current state, so opening answer 1 never
               // leaves another answer showing.
               PremiumActivityBinding binding13 = managePremiumActivityFragment.binding;
               if (binding13 != null)
               {
                  MusicItemBinding musicItemBinding3 = (MusicItemBinding) binding13.faqLayout;
                  if (musicItemBinding3 != null)
                  {
                     LinearLayout linearLayout3 = (LinearLayout) musicItemBinding3.answerLayout2;
                     if (linearLayout3 != null)
                     {
                        int visibility = linearLayout3.getVisibility ();
                        linearLayout3.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding14 = managePremiumActivityFragment.binding;
               if (binding14 != null)
               {
                  MusicItemBinding musicItemBinding4 = (MusicItemBinding) binding14.faqLayout;
                  if (musicItemBinding4 != null)
                  {
                     LinearLayout linearLayout4 = (LinearLayout) musicItemBinding4.answerLayout3;
                     if (linearLayout4 != null)
                     {
                        int visibility2 = linearLayout4.getVisibility ();
                        linearLayout4.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding15 = managePremiumActivityFragment.binding;
               if (binding15 != null)
               {
                  MusicItemBinding musicItemBinding5 = (MusicItemBinding) binding15.faqLayout;
                  if (musicItemBinding5 != null)
                  {
                     LinearLayout linearLayout5 = (LinearLayout) musicItemBinding5.answerLayout4;
                     if (linearLayout5 != null)
                     {
                        int visibility3 = linearLayout5.getVisibility ();
                        linearLayout5.setVisibility (8);
                     }
                  }
               }
            }
            return;
         }

         // Same toggle pattern for answerLayout2: its state decides i2, and answers 1, 3 and 4 are
         // closed.
         case 12:
         {
            int i17 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309553587786847L));

            ViewParent parent2 = view.getParent ().getParent ();
            ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
            if (viewGroup2 != null)
            {
               TransitionManager.beginDelayedTransition (viewGroup2, null);
               PremiumActivityBinding binding16 = managePremiumActivityFragment.binding;
               MusicItemBinding musicItemBinding6;
               LinearLayout linearLayout6;
               // A missing link (binding, faqLayout or answerLayout2) also clears i2. The write
               // below then meets the same null and does nothing.
               if (binding16 == null || (musicItemBinding6 = (MusicItemBinding) binding16.faqLayout) == null
                     || (linearLayout6 = (LinearLayout) musicItemBinding6.answerLayout2) == null
                     || linearLayout6.getVisibility () != 8)
               {
                  i2 = 0;
               }

               // The tapped answer is written before the others are closed, all inside the one
               // delayed transition started above.
               PremiumActivityBinding binding17 = managePremiumActivityFragment.binding;
               if (binding17 != null)
               {
                  MusicItemBinding musicItemBinding7 = (MusicItemBinding) binding17.faqLayout;
                  if (musicItemBinding7 != null)
                  {
                     LinearLayout linearLayout7 = (LinearLayout) musicItemBinding7.answerLayout2;
                     if (linearLayout7 != null)
                     {
                        linearLayout7.setVisibility (i2 == 0 ? 8 : 0);
                     }
                  }
               }

               // Closing answer 1 here means that tapping answer 2 while answer 1 is open swaps
               // which one is shown.
               PremiumActivityBinding binding18 = managePremiumActivityFragment.binding;
               if (binding18 != null)
               {
                  MusicItemBinding musicItemBinding8 = (MusicItemBinding) binding18.faqLayout;
                  if (musicItemBinding8 != null)
                  {
                     LinearLayout linearLayout8 = (LinearLayout) musicItemBinding8.answerLayout1;
                     if (linearLayout8 != null)
                     {
                        int visibility3 = linearLayout8.getVisibility ();
                        linearLayout8.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding19 = managePremiumActivityFragment.binding;
               if (binding19 != null)
               {
                  MusicItemBinding musicItemBinding9 = (MusicItemBinding) binding19.faqLayout;
                  if (musicItemBinding9 != null)
                  {
                     LinearLayout linearLayout9 = (LinearLayout) musicItemBinding9.answerLayout3;
                     if (linearLayout9 != null)
                     {
                        int visibility = linearLayout9.getVisibility ();
                        linearLayout9.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding20 = managePremiumActivityFragment.binding;
               if (binding20 != null)
               {
                  MusicItemBinding musicItemBinding10 = (MusicItemBinding) binding20.faqLayout;
                  if (musicItemBinding10 != null)
                  {
                     LinearLayout linearLayout10 = (LinearLayout) musicItemBinding10.answerLayout4;
                     if (linearLayout10 != null)
                     {
                        int visibility2 = linearLayout10.getVisibility ();
                        linearLayout10.setVisibility (8);
                     }
                  }
                  return;
               }
               return;
            }
            return;
         }

         // Same toggle pattern for answerLayout3, with answers 2, 1 and 4 closed afterwards.
         case 13:
         {
            int i18 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309583652557919L));

            ViewParent parent3 = view.getParent ().getParent ();
            ViewGroup viewGroup3 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
            if (viewGroup3 != null)
            {
               TransitionManager.beginDelayedTransition (viewGroup3, null);
               PremiumActivityBinding binding21 = managePremiumActivityFragment.binding;
               MusicItemBinding musicItemBinding11;
               LinearLayout linearLayout11;
               // Only answerLayout3 being GONE keeps i2 at 1; every other state, or any missing
               // link, closes it.
               if (binding21 == null || (musicItemBinding11 = (MusicItemBinding) binding21.faqLayout) == null
                     || (linearLayout11 = (LinearLayout) musicItemBinding11.answerLayout3) == null
                     || linearLayout11.getVisibility () != 8)
               {
                  i2 = 0;
               }

               PremiumActivityBinding binding22 = managePremiumActivityFragment.binding;
               if (binding22 != null)
               {
                  MusicItemBinding musicItemBinding12 = (MusicItemBinding) binding22.faqLayout;
                  if (musicItemBinding12 != null)
                  {
                     LinearLayout linearLayout12 = (LinearLayout) musicItemBinding12.answerLayout3;
                     if (linearLayout12 != null)
                     {
                        linearLayout12.setVisibility (i2 == 0 ? 8 : 0);
                     }
                  }
               }

               PremiumActivityBinding binding23 = managePremiumActivityFragment.binding;
               if (binding23 != null)
               {
                  MusicItemBinding musicItemBinding13 = (MusicItemBinding) binding23.faqLayout;
                  if (musicItemBinding13 != null)
                  {
                     LinearLayout linearLayout13 = (LinearLayout) musicItemBinding13.answerLayout2;
                     if (linearLayout13 != null)
                     {
                        int visibility = linearLayout13.getVisibility ();
                        linearLayout13.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding24 = managePremiumActivityFragment.binding;
               if (binding24 != null)
               {
                  MusicItemBinding musicItemBinding14 = (MusicItemBinding) binding24.faqLayout;
                  if (musicItemBinding14 != null)
                  {
                     LinearLayout linearLayout14 = (LinearLayout) musicItemBinding14.answerLayout1;
                     if (linearLayout14 != null)
                     {
                        int visibility2 = linearLayout14.getVisibility ();
                        linearLayout14.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding25 = managePremiumActivityFragment.binding;
               if (binding25 != null)
               {
                  MusicItemBinding musicItemBinding15 = (MusicItemBinding) binding25.faqLayout;
                  if (musicItemBinding15 != null)
                  {
                     LinearLayout linearLayout15 = (LinearLayout) musicItemBinding15.answerLayout4;
                     if (linearLayout15 != null)
                     {
                        int visibility3 = linearLayout15.getVisibility ();
                        linearLayout15.setVisibility (8);
                     }
                  }
                  return;
               }
               return;
            }
            return;
         }

         // Every id above 13, and any negative id, lands here: answerLayout4 is toggled and
         // answers 2, 3 and 1 are closed.
         default:
         {
            int i19 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309613717328991L));

            ViewParent parent4 = view.getParent ().getParent ();
            ViewGroup viewGroup4 = parent4 instanceof ViewGroup ? (ViewGroup) parent4 : null;
            if (viewGroup4 != null)
            {
               TransitionManager.beginDelayedTransition (viewGroup4, null);
               PremiumActivityBinding binding26 = managePremiumActivityFragment.binding;
               MusicItemBinding musicItemBinding16;
               LinearLayout linearLayout16;
               // As in the other FAQ branches, a GONE answerLayout4 opens and any other state
               // closes.
               if (binding26 == null || (musicItemBinding16 = (MusicItemBinding) binding26.faqLayout) == null
                     || (linearLayout16 = (LinearLayout) musicItemBinding16.answerLayout4) == null
                     || linearLayout16.getVisibility () != 8)
               {
                  i2 = 0;
               }

               PremiumActivityBinding binding27 = managePremiumActivityFragment.binding;
               if (binding27 != null)
               {
                  MusicItemBinding musicItemBinding17 = (MusicItemBinding) binding27.faqLayout;
                  if (musicItemBinding17 != null)
                  {
                     LinearLayout linearLayout17 = (LinearLayout) musicItemBinding17.answerLayout4;
                     if (linearLayout17 != null)
                     {
                        linearLayout17.setVisibility (i2 == 0 ? 8 : 0);
                     }
                  }
               }

               PremiumActivityBinding binding28 = managePremiumActivityFragment.binding;
               if (binding28 != null)
               {
                  MusicItemBinding musicItemBinding18 = (MusicItemBinding) binding28.faqLayout;
                  if (musicItemBinding18 != null)
                  {
                     LinearLayout linearLayout18 = (LinearLayout) musicItemBinding18.answerLayout2;
                     if (linearLayout18 != null)
                     {
                        int visibility3 = linearLayout18.getVisibility ();
                        linearLayout18.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding29 = managePremiumActivityFragment.binding;
               if (binding29 != null)
               {
                  MusicItemBinding musicItemBinding19 = (MusicItemBinding) binding29.faqLayout;
                  if (musicItemBinding19 != null)
                  {
                     LinearLayout linearLayout19 = (LinearLayout) musicItemBinding19.answerLayout3;
                     if (linearLayout19 != null)
                     {
                        int visibility4 = linearLayout19.getVisibility ();
                        linearLayout19.setVisibility (8);
                     }
                  }
               }

               PremiumActivityBinding binding30 = managePremiumActivityFragment.binding;
               if (binding30 != null)
               {
                  MusicItemBinding musicItemBinding20 = (MusicItemBinding) binding30.faqLayout;
                  if (musicItemBinding20 != null)
                  {
                     LinearLayout linearLayout20 = (LinearLayout) musicItemBinding20.answerLayout1;
                     if (linearLayout20 != null)
                     {
                        int visibility5 = linearLayout20.getVisibility ();
                        linearLayout20.setVisibility (8);
                     }
                  }
                  return;
               }
               return;
            }
            return;
         }
      }
   }

    /**
     * Dispatch for listeners built with a PremiumActivityFragment. Each step reads this.fragment
     * again rather than a local copy. Every case returns, and the default case navigates up for
     * any id outside 0 to 13.
     */
    private void onPremiumActivityClick(View view) {
        switch (this.id) {
            case 0: {
                int i = PremiumActivityFragment.DEFAULT_FLAGS;
                // The check runs on the fragment field even though onClick calls this method only
                // after seeing that field non-null.
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326462874031199L));
                // Same transition-root rule as the manager screen: the clicked view's grandparent,
                // with the FAQ change skipped when it is not a ViewGroup.
                ViewParent parentParent = view.getParent().getParent();
                ViewGroup target;
                if (parentParent instanceof ViewGroup) {
                    target = (ViewGroup) parentParent;
                } else {
                    target = null;
                }
                if (target != null) {
                    TransitionManager.beginDelayedTransition(target, null);
                    MusicItemBinding faqLayout;
                    LinearLayout answerLayout;
                    // Toggle the tapped answer and collapse the other three.
                    PremiumActivityBinding binding = this.fragment.binding;
                    // True when answerLayout1 is currently GONE. For example, GONE gives true and
                    // the next write sets VISIBLE (0), while VISIBLE gives false and the write
                    // sets GONE (8). A missing binding or layout yields false.
                    boolean isAnswerVisible1 = binding != null && (faqLayout = (MusicItemBinding) binding.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout1) != null && answerLayout.getVisibility() == 8;
                    PremiumActivityBinding binding1 = this.fragment.binding;
                    if (binding1 != null && (faqLayout = (MusicItemBinding) binding1.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout1) != null) {
                        answerLayout.setVisibility(isAnswerVisible1 ? 0 : 8);
                    }
                    // The remaining answers are closed after the tapped one is set, inside the
                    // same delayed transition.
                    PremiumActivityBinding binding3 = this.fragment.binding;
                    if (binding3 != null && (faqLayout = (MusicItemBinding) binding3.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout2) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding5 = this.fragment.binding;
                    if (binding5 != null && (faqLayout = (MusicItemBinding) binding5.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout3) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding7 = this.fragment.binding;
                    if (binding7 != null && (faqLayout = (MusicItemBinding) binding7.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout4) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                }
                return;
            }
            // FAQ answer 2: answerLayout2 is toggled, and answers 1, 3 and 4 are closed.
            case 1: {
                int i2 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326492938802271L));
                ViewParent parentParent2 = view.getParent().getParent();
                ViewGroup target;
                if (parentParent2 instanceof ViewGroup) {
                    target = (ViewGroup) parentParent2;
                } else {
                    target = null;
                }
                if (target != null) {
                    TransitionManager.beginDelayedTransition(target, null);
                    MusicItemBinding faqLayout;
                    LinearLayout answerLayout;
                    PremiumActivityBinding binding8 = this.fragment.binding;
                    // True only when answerLayout2 is GONE, which makes the write below open it;
                    // any other state closes it.
                    boolean isAnswerVisible2 = binding8 != null && (faqLayout = (MusicItemBinding) binding8.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout2) != null && answerLayout.getVisibility() == 8;
                    PremiumActivityBinding binding9 = this.fragment.binding;
                    if (binding9 != null && (faqLayout = (MusicItemBinding) binding9.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout2) != null) {
                        answerLayout.setVisibility(isAnswerVisible2 ? 0 : 8);
                    }
                    PremiumActivityBinding binding11 = this.fragment.binding;
                    if (binding11 != null && (faqLayout = (MusicItemBinding) binding11.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout1) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding13 = this.fragment.binding;
                    if (binding13 != null && (faqLayout = (MusicItemBinding) binding13.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout3) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding15 = this.fragment.binding;
                    if (binding15 != null && (faqLayout = (MusicItemBinding) binding15.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout4) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                }
                return;
            }
            // FAQ answer 3: answerLayout3 is toggled, and answers 2, 1 and 4 are closed.
            case 2: {
                int i3 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326523003573343L));
                ViewParent parentParent3 = view.getParent().getParent();
                ViewGroup target;
                if (parentParent3 instanceof ViewGroup) {
                    target = (ViewGroup) parentParent3;
                } else {
                    target = null;
                }
                if (target != null) {
                    TransitionManager.beginDelayedTransition(target, null);
                    MusicItemBinding faqLayout;
                    LinearLayout answerLayout;
                    PremiumActivityBinding binding16 = this.fragment.binding;
                    // Computed from answerLayout3's current state before any write, so closing the
                    // other answers below cannot affect the decision.
                    boolean isAnswerVisible3 = binding16 != null && (faqLayout = (MusicItemBinding) binding16.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout3) != null && answerLayout.getVisibility() == 8;
                    PremiumActivityBinding binding17 = this.fragment.binding;
                    if (binding17 != null && (faqLayout = (MusicItemBinding) binding17.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout3) != null) {
                        answerLayout.setVisibility(isAnswerVisible3 ? 0 : 8);
                    }
                    PremiumActivityBinding binding19 = this.fragment.binding;
                    if (binding19 != null && (faqLayout = (MusicItemBinding) binding19.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout2) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding21 = this.fragment.binding;
                    if (binding21 != null && (faqLayout = (MusicItemBinding) binding21.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout1) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding23 = this.fragment.binding;
                    if (binding23 != null && (faqLayout = (MusicItemBinding) binding23.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout4) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                }
                return;
            }
            // FAQ answer 4: answerLayout4 is toggled, and answers 2, 3 and 1 are closed.
            case 3: {
                int i4 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326553068344415L));
                ViewParent parentParent4 = view.getParent().getParent();
                ViewGroup target;
                if (parentParent4 instanceof ViewGroup) {
                    target = (ViewGroup) parentParent4;
                } else {
                    target = null;
                }
                if (target != null) {
                    TransitionManager.beginDelayedTransition(target, null);
                    MusicItemBinding faqLayout;
                    LinearLayout answerLayout;
                    PremiumActivityBinding binding24 = this.fragment.binding;
                    // A GONE answerLayout4 gives true and opens; a visible, invisible or
                    // unreachable one gives false.
                    boolean isAnswerVisible4 = binding24 != null && (faqLayout = (MusicItemBinding) binding24.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout4) != null && answerLayout.getVisibility() == 8;
                    PremiumActivityBinding binding25 = this.fragment.binding;
                    if (binding25 != null && (faqLayout = (MusicItemBinding) binding25.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout4) != null) {
                        answerLayout.setVisibility(isAnswerVisible4 ? 0 : 8);
                    }
                    PremiumActivityBinding binding27 = this.fragment.binding;
                    if (binding27 != null && (faqLayout = (MusicItemBinding) binding27.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout2) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding29 = this.fragment.binding;
                    if (binding29 != null && (faqLayout = (MusicItemBinding) binding29.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout3) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                    PremiumActivityBinding binding31 = this.fragment.binding;
                    if (binding31 != null && (faqLayout = (MusicItemBinding) binding31.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout1) != null) {
                        answerLayout.getVisibility();
                        answerLayout.setVisibility(8);
                    }
                }
                return;
            }
            // Same intent construction as the manager screen's id 4, but with this screen's own
            // decoded action, extras, MIME type, package and chooser title.
            case 4: {
                int i5 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326583133115487L));
                Intent intent = new Intent(StringDecoder.decode(-8362326613197886559L));
                intent.putExtra(StringDecoder.decode(-8362326853716055135L), new String[]{StringDecoder.decode(-8362326729162003551L)});
                intent.putExtra(StringDecoder.decode(-8362326969680172127L), StringDecoder.decode(-8362327094234223711L));
                intent.putExtra(StringDecoder.decode(-8362327210198340703L), StringDecoder.decode(-8362327321867490399L));
                intent.putExtra(StringDecoder.decode(-8362327433536640095L), StringDecoder.decode(-8362327536615855199L));
                intent.setType(StringDecoder.decode(-8362327609630299231L));
                intent.setPackage(StringDecoder.decode(-8362327652579972191L));
                this.fragment.startActivity(Intent.createChooser(intent, StringDecoder.decode(-8362327747069252703L)));
                return;
            }
            // Starts an activity for a decoded action and a URI parsed from a decoded string.
            case 5: {
                int i6 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362327790018925663L));
                this.fragment.startActivity(new Intent(StringDecoder.decode(-8362327820083696735L), Uri.parse(StringDecoder.decode(-8362327936047813727L))));
                return;
            }
            // Same as id 5 with a different decoded action and URI.
            case 6: {
                int i7 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362328262465328223L));
                this.fragment.startActivity(new Intent(StringDecoder.decode(-8362328292530099295L), Uri.parse(StringDecoder.decode(-8362328408494216287L))));
                return;
            }
            // Restore purchases through the host. Nothing happens when the activity is null or not
            // a MainActivity.
            case 7: {
                int i8 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362328734911730783L));
                FragmentActivity activity = this.fragment.getActivity();
                MainActivity target;
                if (activity instanceof MainActivity) {
                    target = (MainActivity) activity;
                } else {
                    target = null;
                }
                if (target != null) {
                    target.restorePurchases();
                }
                return;
            }
            // Same promo lookup as manager id 8, except that TaskResultListener receives 2 and
            // PromoCodeCompleteListener receives this fragment and 1.
            case 8: {
                int i9 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362328764976501855L));
                PremiumActivityBinding binding32 = this.fragment.binding;
                ProgressBar progressBar3;
                if (binding32 != null && (progressBar3 = (ProgressBar) binding32.promoCodeText) != null) {
                    progressBar3.setVisibility(0);
                }
                // getToken(true) forces a refreshed installation token. The config fetch below is
                // not chained to it.
                FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(new TaskResultListener(2));
                FirebaseRemoteConfig fRConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(fRConfig, StringDecoder.decode(-8362325406312076383L));
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
                Intrinsics.checkNotNullExpressionValue(configSettings, StringDecoder.decode(-8362325479326520415L));
                fRConfig.setConfigSettingsAsync(configSettings);
                HashMap<String, Object> defaults = new HashMap<>();
                defaults.put(StringDecoder.decode(-8362325526571160671L), StringDecoder.decode(-8362325552340964447L));
                fRConfig.setDefaultsAsync(defaults);
                // The one-hour minimum fetch interval set above lets repeat taps within that hour
                // return cached config instead of a server fetch.
                fRConfig.fetchAndActivate().addOnCompleteListener(new PromoCodeCompleteListener(this.fragment, fRConfig, 1));
                return;
            }
            // Monthly selection for this screen. Ids 9 and 10 produce the same end state.
            case 9: {
                int i10 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326179406189663L));
                PremiumActivityFragment premiumActivityFragment2 = this.fragment;
                // The assignment inside the argument stores MONTHLY in billingPeriod and passes
                // that same value to updatePlanCards, so the field is already updated when
                // updatePlanCards runs.
                premiumActivityFragment2.updatePlanCards(premiumActivityFragment2.billingPeriod = BillingPeriod.MONTHLY);
                TextView amountText;
                MaterialButton button;
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                PremiumActivityBinding binding33 = this.fragment.binding;
                // The amount-due line is shown and then filled with discountText. The yearly ids
                // fill it with priceText instead.
                if (binding33 != null && (amountText = binding33.amountDueText) != null) {
                    amountText.setVisibility(0);
                }
                PremiumActivityBinding binding34 = this.fragment.binding;
                if (binding34 != null && (amountText = binding34.amountDueText) != null) {
                    amountText.setText(this.fragment.discountText);
                }
                PremiumActivityBinding binding35 = this.fragment.binding;
                if (binding35 != null && (button = (MaterialButton) binding35.premiumButton) != null) {
                    // The monthly button label is a decoded constant, whereas the yearly ids copy
                    // the fragment's buttonText field.
                    button.setText(StringDecoder.decode(-8362326209470960735L));
                }
                PremiumActivityBinding binding36 = this.fragment.binding;
                // Both cards get color1A282F and both titles primary_white, resolved through
                // ColorCompat against requireContext.
                if (binding36 != null && (planCard = (PlanCardBinding) binding36.cardLayoutOne) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.color1A282F));
                }
                PremiumActivityBinding binding37 = this.fragment.binding;
                if (binding37 != null && (planCard = (PlanCardBinding) binding37.cardLayoutTwo) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.color1A282F));
                }
                PremiumActivityBinding binding38 = this.fragment.binding;
                if (binding38 != null && (planCard = (PlanCardBinding) binding38.cardLayoutOne) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_white));
                }
                PremiumActivityBinding binding39 = this.fragment.binding;
                if (binding39 != null && (planCard = (PlanCardBinding) binding39.cardLayoutTwo) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_white));
                }
                return;
            }
            // Same effects as id 9. Only the order of the colour writes differs, which leaves the
            // same final colours.
            case 10: {
                int i11 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326291075339359L));
                PremiumActivityFragment premiumActivityFragment3 = this.fragment;
                premiumActivityFragment3.updatePlanCards(premiumActivityFragment3.billingPeriod = BillingPeriod.MONTHLY);
                TextView amountText;
                MaterialButton button;
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                PremiumActivityBinding binding40 = this.fragment.binding;
                if (binding40 != null && (amountText = binding40.amountDueText) != null) {
                    amountText.setVisibility(0);
                }
                PremiumActivityBinding binding41 = this.fragment.binding;
                if (binding41 != null && (amountText = binding41.amountDueText) != null) {
                    amountText.setText(this.fragment.discountText);
                }
                PremiumActivityBinding binding42 = this.fragment.binding;
                if (binding42 != null && (button = (MaterialButton) binding42.premiumButton) != null) {
                    button.setText(StringDecoder.decode(-8362326321140110431L));
                }
                PremiumActivityBinding binding43 = this.fragment.binding;
                if (binding43 != null && (planCard = (PlanCardBinding) binding43.cardLayoutOne) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.color1A282F));
                }
                PremiumActivityBinding binding44 = this.fragment.binding;
                if (binding44 != null && (planCard = (PlanCardBinding) binding44.cardLayoutOne) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_white));
                }
                PremiumActivityBinding binding45 = this.fragment.binding;
                if (binding45 != null && (planCard = (PlanCardBinding) binding45.cardLayoutTwo) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.color1A282F));
                }
                PremiumActivityBinding binding46 = this.fragment.binding;
                if (binding46 != null && (planCard = (PlanCardBinding) binding46.cardLayoutTwo) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_white));
                }
                return;
            }
            // Yearly selection. billingPeriod becomes YEARLY before updatePlanCards runs, and this
            // value later picks the ANNUAL package and the yearly analytics event in id 13.
            case 11: {
                int i12 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326402744489055L));
                PremiumActivityFragment premiumActivityFragment4 = this.fragment;
                premiumActivityFragment4.updatePlanCards(premiumActivityFragment4.billingPeriod = BillingPeriod.YEARLY);
                TextView amountText;
                MaterialButton button;
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                PremiumActivityBinding binding47 = this.fragment.binding;
                if (binding47 != null && (amountText = binding47.amountDueText) != null) {
                    amountText.setVisibility(0);
                }
                PremiumActivityBinding binding48 = this.fragment.binding;
                if (binding48 != null && (amountText = binding48.amountDueText) != null) {
                    // The yearly amount-due text is the fragment's priceText field.
                    amountText.setText(this.fragment.priceText);
                }
                PremiumActivityBinding binding49 = this.fragment.binding;
                if (binding49 != null && (button = (MaterialButton) binding49.premiumButton) != null) {
                    // The button label comes from the fragment's buttonText field rather than a
                    // decoded constant.
                    button.setText(this.fragment.buttonText);
                }
                PremiumActivityBinding binding50 = this.fragment.binding;
                if (binding50 != null && (planCard = (PlanCardBinding) binding50.cardLayoutOne) != null && (card = planCard.card) != null) {
                    // Yearly styling gives both cards primary_blue with primary_surface_black
                    // titles. Ids 9 and 10 set them back to color1A282F and primary_white.
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_blue));
                }
                PremiumActivityBinding binding51 = this.fragment.binding;
                if (binding51 != null && (planCard = (PlanCardBinding) binding51.cardLayoutOne) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_surface_black));
                }
                PremiumActivityBinding binding52 = this.fragment.binding;
                if (binding52 != null && (planCard = (PlanCardBinding) binding52.cardLayoutTwo) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_blue));
                }
                PremiumActivityBinding binding53 = this.fragment.binding;
                if (binding53 != null && (planCard = (PlanCardBinding) binding53.cardLayoutTwo) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_surface_black));
                }
                return;
            }
            // Identical to id 11 in every step.
            case 12: {
                int i13 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326432809260127L));
                PremiumActivityFragment premiumActivityFragment5 = this.fragment;
                premiumActivityFragment5.updatePlanCards(premiumActivityFragment5.billingPeriod = BillingPeriod.YEARLY);
                TextView amountText;
                MaterialButton button;
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                PremiumActivityBinding binding54 = this.fragment.binding;
                if (binding54 != null && (amountText = binding54.amountDueText) != null) {
                    amountText.setVisibility(0);
                }
                PremiumActivityBinding binding55 = this.fragment.binding;
                if (binding55 != null && (amountText = binding55.amountDueText) != null) {
                    amountText.setText(this.fragment.priceText);
                }
                PremiumActivityBinding binding56 = this.fragment.binding;
                if (binding56 != null && (button = (MaterialButton) binding56.premiumButton) != null) {
                    button.setText(this.fragment.buttonText);
                }
                PremiumActivityBinding binding57 = this.fragment.binding;
                if (binding57 != null && (planCard = (PlanCardBinding) binding57.cardLayoutOne) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_blue));
                }
                PremiumActivityBinding binding58 = this.fragment.binding;
                if (binding58 != null && (planCard = (PlanCardBinding) binding58.cardLayoutOne) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_surface_black));
                }
                PremiumActivityBinding binding59 = this.fragment.binding;
                if (binding59 != null && (planCard = (PlanCardBinding) binding59.cardLayoutTwo) != null && (card = planCard.card) != null) {
                    card.setCardBackgroundColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_blue));
                }
                PremiumActivityBinding binding60 = this.fragment.binding;
                if (binding60 != null && (planCard = (PlanCardBinding) binding60.cardLayoutTwo) != null && (title = planCard.title) != null) {
                    title.setTextColor(ColorCompat.getColor(this.fragment.requireContext(), R.color.primary_surface_black));
                }
                return;
            }
            // Purchase flow for this screen, in order: internet check, empty-package fallback,
            // package choice by billingPeriod, purchase context, analytics event, button disable,
            // then checkPurchaseAndRun.
            case 13: {
                int i14 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362325930298086495L));
                // requireActivity supplies the Context here, where the manager path uses
                // requireContext. Only its application context is used, to get the connectivity
                // service.
                Context requireCont = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireCont, StringDecoder.decode(-8362325960362857567L));
                Object systemService = requireCont.getApplicationContext().getSystemService(StringDecoder.decode(-8362324697642472543L));
                Intrinsics.checkNotNull(systemService, StringDecoder.decode(-8362324753477047391L));
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                // getActiveNetwork returns null when there is no default network, which sends the
                // tap straight to the offline toast at the end of this case.
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    // 12 is NET_CAPABILITY_INTERNET
                    if (capabilities != null && capabilities.hasCapability(12)) {
                        // With no packages loaded, no purchase is attempted: an analytics event is
                        // tracked, the host's customer info is refreshed, and a decoded toast is
                        // shown. The next tap repeats this check.
                        if (this.fragment.packages.isEmpty()) {
                            AnalyticsTracker analyticsTracker = this.fragment.analyticsTracker;
                            if (analyticsTracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362323297483134047L));
                                throw null;
                            }
                            // The event carries a single decoded key/value pair, and the
                            // Intrinsics guard above stops it when analyticsTracker was never
                            // assigned.
                            analyticsTracker.trackEventWithParams(StringDecoder.decode(-8362323366202610783L), MapsKt.mapOf(new Pair(StringDecoder.decode(-8362323430627120223L), StringDecoder.decode(-8362323495051629663L))));
                            FragmentActivity activity2 = this.fragment.getActivity();
                            MainActivity target;
                            if (activity2 instanceof MainActivity) {
                                target = (MainActivity) activity2;
                            } else {
                                target = null;
                            }
                            if (target != null) {
                                // refreshCustomerInfo runs only when the host is a MainActivity;
                                // the toast lookup below repeats the instanceof test on its own.
                                target.refreshCustomerInfo();
                            }
                            FragmentActivity activity3 = this.fragment.getActivity();
                            if (activity3 instanceof MainActivity) {
                                MainActivity mainActivity3 = (MainActivity) activity3;
                            }
                            MainActivity toastTarget = null;
                            FragmentActivity activity4 = this.fragment.getActivity();
                            if (activity4 instanceof MainActivity) {
                                toastTarget = (MainActivity) activity4;
                            }
                            if (toastTarget != null) {
                                String message = StringDecoder.decode(-8362323714094961759L);
                                toastTarget.showToast(message);
                            }
                            return;
                        }
                        com.revenuecat.purchases.Package selected;
                        // The first package whose type matches wins. Example: packages [ANNUAL,
                        // MONTHLY] with a MONTHLY billingPeriod skip the first and select the
                        // second. A list with no MONTHLY entry throws NoSuchElementException with
                        // a decoded message, so nothing after this point runs.
                        if (this.fragment.billingPeriod == BillingPeriod.MONTHLY) {
                            Iterator it = ((Iterable) this.fragment.packages).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    throw new NoSuchElementException(StringDecoder.decode(-8362323804289274975L));
                                }
                                selected = (com.revenuecat.purchases.Package) it.next();
                                if (selected.getPackageType() == PackageType.MONTHLY) {
                                    break;
                                }
                            }
                        } else {
                            // Any billingPeriod other than MONTHLY searches for
                            // PackageType.ANNUAL, and it throws the same way when no annual
                            // package exists.
                            Iterator it2 = ((Iterable) this.fragment.packages).iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    throw new NoSuchElementException(StringDecoder.decode(-8362324040512476255L));
                                }
                                selected = (com.revenuecat.purchases.Package) it2.next();
                                if (selected.getPackageType() == PackageType.ANNUAL) {
                                    break;
                                }
                            }
                        }
                        // The package is stored on the fragment before the purchase starts,
                        // because the purchase below reads it from this field.
                        this.fragment.selectedPackage = selected;
                        // If the host is not a MainActivity, the purchase context is skipped, and
                        // so is the purchase call further down. The analytics event and the button
                        // disable still happen.
                        FragmentActivity activity5 = this.fragment.getActivity();
                        MainActivity target;
                        if (activity5 instanceof MainActivity) {
                            target = (MainActivity) activity5;
                        } else {
                            target = null;
                        }
                        if (target != null) {
                            // The screen's source, page type and flow go to the activity before the
                            // purchase call below.
                            target.setPurchaseContext(this.fragment.sourceValue, this.fragment.pageType, this.fragment.flowName);
                        }
                        // Yearly event parameters are two pairs: a decoded key mapped to the
                        // premium button's current text, and a decoded key/value. When the binding
                        // or button is missing, String.valueOf(null) stores the four-letter string
                        // "null" instead of failing.
                        if (this.fragment.billingPeriod == BillingPeriod.YEARLY) {
                            AnalyticsTracker analyticsTracker2 = this.fragment.analyticsTracker;
                            if (analyticsTracker2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362322674712876127L));
                                throw null;
                            }
                            PremiumActivityBinding binding61 = this.fragment.binding;
                            MaterialButton button4;
                            analyticsTracker2.trackEventWithParams(StringDecoder.decode(-8362322743432352863L), MapsKt.mapOf(new Pair(StringDecoder.decode(-8362322876576339039L), String.valueOf((binding61 == null || (button4 = (MaterialButton) binding61.premiumButton) == null) ? null : button4.getText())), new Pair(StringDecoder.decode(-8362322898051175519L), StringDecoder.decode(-8362322953885750367L))));
                        } else {
                            // Non-yearly path with its own decoded event name and pair values,
                            // built the same way from the button text.
                            AnalyticsTracker analyticsTracker3 = this.fragment.analyticsTracker;
                            if (analyticsTracker3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362322983950521439L));
                                throw null;
                            }
                            PremiumActivityBinding binding62 = this.fragment.binding;
                            MaterialButton button5;
                            analyticsTracker3.trackEventWithParams(StringDecoder.decode(-8362323052669998175L), MapsKt.mapOf(new Pair(StringDecoder.decode(-8362323185813984351L), String.valueOf((binding62 == null || (button5 = (MaterialButton) binding62.premiumButton) == null) ? null : button5.getText())), new Pair(StringDecoder.decode(-8362323207288820831L), StringDecoder.decode(-8362323263123395679L))));
                        }
                        // Disabling the button before checkPurchaseAndRun keeps further taps from
                        // reaching this listener while the purchase is under way. This method does
                        // not re-enable it.
                        PremiumActivityBinding binding63 = this.fragment.binding;
                        MaterialButton button7;
                        if (binding63 != null && (button7 = (MaterialButton) binding63.premiumButton) != null) {
                            button7.setEnabled(false);
                        }
                        MainActivity purchaseTarget = null;
                        FragmentActivity activity6 = this.fragment.getActivity();
                        if (activity6 instanceof MainActivity) {
                            purchaseTarget = (MainActivity) activity6;
                        }
                        if (purchaseTarget != null) {
                            // Whatever follows the purchase is left to checkPurchaseAndRun and the
                            // PurchaseCallback built from this fragment and 5. This listener
                            // returns straight after the call.
                            purchaseTarget.checkPurchaseAndRun(this.fragment.selectedPackage, new PurchaseCallback(this.fragment, 5));
                        }
                        return;
                    }
                }
                // Reached only when a network gate fails, because the online block returns or
                // throws on every path.
                MainActivity target = null;
                FragmentActivity activity7 = this.fragment.getActivity();
                if (activity7 instanceof MainActivity) {
                    target = (MainActivity) activity7;
                }
                if (target != null) {
                    target.showToast(StringDecoder.decode(-8362326050557170783L));
                }
                return;
            }
            // Any id outside 0 to 13 navigates up from this fragment's NavController.
            default: {
                int i15 = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326149341418591L));
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            }
        }
    }
}
