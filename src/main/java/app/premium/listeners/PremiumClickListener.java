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

import app.collections.MapUtil;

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

import app.mixes.BillingManager;
import app.mixes.PlanType;

import java.util.HashMap;

import kotlin.Pair;

import app.navigation.DBUtil;

import app.main.PreferenceStore;

import strings.StringDecoder;

/**
 * Handles every click on the premium screen through one class. The id given at construction picks
 * the branch: 0 to 3 select a plan, 4 to 7 and 10 start external actions or navigation, 8 runs the
 * promo-code lookup, 9 starts a purchase, and 11 and up toggle FAQ answers.
 */
public final class PremiumClickListener implements View.OnClickListener
{
   /**
    * Fixed at construction. It decides which branch every click on this listener takes.
    */
   public final int id;
   /**
    * Fragment whose binding, plan state and billing manager the branches read and change.
    */
   public final ManagePremiumActivityFragment manager;

   /**
    * One instance is created per clickable view. The id chosen here must match the role of that
    * view, because onClick never checks the view itself.
    */
   public PremiumClickListener (ManagePremiumActivityFragment manager, int id)
   {
      this.id = id;
      this.manager = manager;
   }

   @Override
   public final void onClick (View view)
   {
      int i = this.id;
      // i2 starts at 1 and is read only by the FAQ branches. Each case returns before another can
      // see its changes.
      int i2 = 1;
      MainActivity mainActivity = null;
      int i3 = 0;
      // Every branch reads and writes this fragment. Its binding may be null, so each view access
      // below is null-checked separately.
      final ManagePremiumActivityFragment managePremiumActivityFragment = this.manager;
      switch (i)
      {

         // Ids 0 and 1 give the same result. The plan becomes MONTHLY, and both plan cards get the
         // color1A282F background with primary_white labels.
         case 0:
         {
            int i4 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309403263931487L));

            // selectedPlan must be set before the purchase branch (id 9) runs, since that branch
            // reads it to choose the product.
            PlanType planType = PlanType.MONTHLY;
            managePremiumActivityFragment.selectedPlan = planType;
            managePremiumActivityFragment.updatePlanSelection (planType);

            PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
            if (premiumActivityBinding != null)
            {
               View view2 = premiumActivityBinding.amountDueText;
               if (view2 != null)
               {
                  // The amount-due text is shown on any plan selection. No branch in this listener
                  // hides it again.
                  view2.setVisibility (View.VISIBLE);
               }
            }

            // The monthly branches refresh the price from planKey, while the yearly branches use
            // updateTrialPriceText with planPeriod.
            managePremiumActivityFragment.updatePriceText (managePremiumActivityFragment.planKey);
            PremiumActivityBinding binding3 = managePremiumActivityFragment.binding;
            if (binding3 != null)
            {
               // Both cards are restyled on every selection. Both then share one look per plan,
               // not a selected versus unselected look.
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
                  TextView textView = planCardBinding2.label;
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
                  TextView textView2 = planCardBinding4.label;
                  if (textView2 != null)
                  {
                     textView2.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_white));
                  }
               }
               return;
            }
            return;
         }
         case 1:
         {
            int i5 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309433328702559L));

            PlanType planType = PlanType.MONTHLY;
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
                  TextView textView = planCardBinding2.label;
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
                  TextView textView2 = planCardBinding4.label;
                  if (textView2 != null)
                  {
                     textView2.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_white));
                  }
               }
               return;
            }
            return;
         }

         // Ids 2 and 3 give the same result. The plan becomes YEARLY, and both cards get the
         // primary_blue background with primary_surface_black labels.
         case 2:
         {
            int i6 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309463393473631L));

            PlanType planType2 = PlanType.YEARLY;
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

            // The yearly branches show the trial price from planPeriod instead of the regular
            // price from planKey.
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
                  TextView textView3 = planCardBinding6.label;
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
                  TextView textView4 = planCardBinding8.label;
                  if (textView4 != null)
                  {
                     textView4.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_surface_black));
                  }
               }
               return;
            }
            return;
         }

         case 3:
         {
            int i7 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309493458244703L));

            PlanType planType2 = PlanType.YEARLY;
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
                  TextView textView3 = planCardBinding6.label;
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
                  TextView textView4 = planCardBinding8.label;
                  if (textView4 != null)
                  {
                     textView4.setTextColor (ContextCompat.getColor (managePremiumActivityFragment.requireContext (), R.color.primary_surface_black));
                  }
               }
               return;
            }
            return;
         }

         case 4:
         {
            int i8 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309643782100063L));

            // Builds an intent from decoded action, extras and type. setPackage limits resolution
            // to a single app, and createChooser wraps the result in a chooser.
            Intent intent = new Intent (StringDecoder.decode (-8362309673846871135L));
            intent.putExtra (StringDecoder.decode (-8362309914365039711L), new String[]{StringDecoder.decode (-8362309789810988127L)});
            intent.putExtra (StringDecoder.decode (-8362310030329156703L), StringDecoder.decode (-8362310154883208287L));
            intent.putExtra (StringDecoder.decode (-8362310270847325279L), StringDecoder.decode (-8362310382516474975L));
            intent.putExtra (StringDecoder.decode (-8362310494185624671L), StringDecoder.decode (-8362310597264839775L));
            intent.setType (StringDecoder.decode (-8362310670279283807L));
            intent.setPackage (StringDecoder.decode (-8362310713228956767L));
            managePremiumActivityFragment.startActivity (Intent.createChooser (intent, StringDecoder.decode (-8362310807718237279L)));
            return;
         }

         case 5:
         {
            int i9 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362310850667910239L));

            // Opens a decoded URI with a decoded action. The system picks the handling app.
            managePremiumActivityFragment.startActivity (new Intent (StringDecoder.decode (-8362310880732681311L), Uri.parse (StringDecoder.decode (-8362310996696798303L))));
            return;
         }

         case 6:
         {
            int i10 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362311323114312799L));
            // Same pattern as id 5, with a different decoded URI.
            managePremiumActivityFragment.startActivity (new Intent (StringDecoder.decode (-8362311353179083871L), Uri.parse (StringDecoder.decode (-8362311469143200863L))));
            return;
         }

         case 7:
         {
            int i12 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362311795560715359L));

            // Restoring purchases needs the MainActivity host. Under any other activity, or when
            // detached, the click is a no-op.
            FragmentActivity activity = managePremiumActivityFragment.getActivity ();
            MainActivity mainActivity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity2 != null)
            {
               mainActivity2.restorePurchases ();
               return;
            }
            return;
         }

         case 8:
         {
            int i13 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362311825625486431L));

            PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
            if (premiumActivityBinding != null)
            {
               // promoCodeText is cast to ProgressBar and made visible while the promo-code lookup
               // runs. PromoCodeCompleteListener receives the fragment and can act on it once the
               // fetch completes.
               View view4 = (ProgressBar) premiumActivityBinding.promoCodeText;
               if (view4 != null)
               {
                  view4.setVisibility (View.VISIBLE);
               }
            }

            // getToken(true) forces a fresh installation token rather than a cached one. It runs
            // independently of the Remote Config fetch below, and neither waits for the other.
            FirebaseInstallations.getInstance ().getToken (true).addOnCompleteListener (new TaskResultListener (1));
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance ();
            Intrinsics.checkNotNullExpressionValue (firebaseRemoteConfig, StringDecoder.decode (-8362308595810079839L));

            // 3600 seconds is one hour. Within that window, fetchAndActivate may return the last
            // fetched values instead of contacting the server again.
            FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder ().setMinimumFetchIntervalInSeconds (3600L).build ();
            Intrinsics.checkNotNullExpressionValue (firebaseRemoteConfigSettings, StringDecoder.decode (-8362308668824523871L));
            // Settings and defaults are applied asynchronously, and the fetch below does not wait
            // for either task to finish.
            firebaseRemoteConfig.setConfigSettingsAsync (firebaseRemoteConfigSettings);

            HashMap<String, Object> hashMap = new HashMap<> ();
            hashMap.put (StringDecoder.decode (-8362308716069164127L), StringDecoder.decode (-8362308741838967903L));
            // The default entry applies until a fetched value for the same key is activated, for
            // example when offline or on the first run.
            firebaseRemoteConfig.setDefaultsAsync (hashMap);
            // i3 is still 0 at this point and is passed unchanged to the completion listener.
            firebaseRemoteConfig.fetchAndActivate ().addOnCompleteListener (new PromoCodeCompleteListener (managePremiumActivityFragment, firebaseRemoteConfig, i3));
            return;
         }

         case 9:
         {
            int i14 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309158450795615L));

            // requireContext throws when the fragment is detached, so this branch assumes the
            // fragment is attached when clicked.
            Context requireContext = managePremiumActivityFragment.requireContext ();
            Intrinsics.checkNotNullExpressionValue (requireContext, StringDecoder.decode (-8362309188515566687L));

            // The application context is used to look up the connectivity service rather than the
            // fragment's context.
            Context applicationContext = requireContext.getApplicationContext ();

            Object systemService = applicationContext.getSystemService (StringDecoder.decode (-8362307887140475999L));
            Intrinsics.checkNotNull (systemService, StringDecoder.decode (-8362307942975050847L));

            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            Network activeNetwork = connectivityManager.getActiveNetwork ();
            if (activeNetwork != null)
            {
               NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities (activeNetwork);
               if (networkCapabilities != null)
               {
                  // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. Without an
                  // active network, without capabilities, or without that capability, control
                  // falls through to the toast below and no purchase starts.
                  if (networkCapabilities.hasCapability (12))
                  {
                     FragmentActivity activity2 = managePremiumActivityFragment.getActivity ();
                     if (activity2 instanceof MainActivity)
                     {
                        mainActivity = (MainActivity) activity2;
                     }

                     if (mainActivity != null)
                     {
                        // User info is set before the purchase starts, and only when the host is
                        // MainActivity. Under any other host the purchase still proceeds without
                        // it.
                        mainActivity.setUserInfo (StringDecoder.decode (-8362307577902830687L), StringDecoder.decode (-8362307680982045791L), StringDecoder.decode (-8362307784061260895L));
                     }

                     // The product is chosen from selectedPlan, which only the plan-card clicks
                     // (ids 0 to 3) set. Any value other than YEARLY takes the second product id
                     // below.
                     if (managePremiumActivityFragment.selectedPlan == PlanType.YEARLY)
                     {
                        BillingManager billingManager = managePremiumActivityFragment.billingManager;
                        // billingManager must be assigned before a purchase click. A null here
                        // raises an exception instead of starting a purchase.
                        if (billingManager == null)
                        {
                           Intrinsics.throwUninitializedPropertyAccessException (StringDecoder.decode (-8362306602945254495L));
                           throw null;
                        }

                        // Yearly product id. It is decoded on every click, never cached.
                        String productId = StringDecoder.decode (-8362306671664731231L);
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair (StringDecoder.decode (-8362306821988586591L), StringDecoder.decode (-8362306895003030623L));
                        String deviceIdKey = StringDecoder.decode (-8362306925067801695L);
                        FragmentActivity requireActivity = managePremiumActivityFragment.requireActivity ();
                        Intrinsics.checkNotNullExpressionValue (requireActivity, StringDecoder.decode (-8362306998082245727L));
                        // The purchase extras hold two pairs: a fixed key/value and the device id
                        // from PreferenceStore. MapUtil.mapOf receives them in this order.
                        pairs[1] = new Pair (deviceIdKey, PreferenceStore.getDeviceId (requireActivity));
                        billingManager.startPurchase (productId, MapUtil.mapOf (pairs));
                        return;
                     }

                     BillingManager billingManager2 = managePremiumActivityFragment.billingManager;
                     if (billingManager2 == null)
                     {
                        Intrinsics.throwUninitializedPropertyAccessException (StringDecoder.decode (-8362307088276558943L));
                        throw null;
                     }

                     // Product id used for every non-yearly selection, including the monthly plan.
                     String productId2 = StringDecoder.decode (-8362307156996035679L);
                     Pair[] pairs2 = new Pair[2];
                     pairs2[0] = new Pair (StringDecoder.decode (-8362307307319891039L), StringDecoder.decode (-8362307380334335071L));
                     String deviceIdKey2 = StringDecoder.decode (-8362307414694073439L);
                     FragmentActivity requireActivity2 = managePremiumActivityFragment.requireActivity ();
                     Intrinsics.checkNotNullExpressionValue (requireActivity2, StringDecoder.decode (-8362307487708517471L));
                     pairs2[1] = new Pair (deviceIdKey2, PreferenceStore.getDeviceId (requireActivity2));
                     billingManager2.startPurchase (productId2, MapUtil.mapOf (pairs2));
                     return;
                  }
               }
            }

            // This point is reached only when there is no usable network. mainActivity is still
            // null here, because the connected branch always returns.
            FragmentActivity activity3 = managePremiumActivityFragment.getActivity ();
            if (activity3 instanceof MainActivity)
            {
               mainActivity = (MainActivity) activity3;
            }

            if (mainActivity != null)
            {
               // The offline notice is shown only when the fragment is hosted by MainActivity;
               // otherwise the click does nothing.
               mainActivity.showToast (StringDecoder.decode (-8362309274414912607L));
               return;
            }
            return;
         }

         case 10:
         {
            int i15 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309373199160415L));

            // Navigates up from the fragment's own navigation controller. It does not finish the
            // activity directly.
            DBUtil.findController (managePremiumActivityFragment).navigateUp ();
            return;
         }

         case 11:
         {
            int i16 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309523523015775L));

            // The transition root is the grandparent of the clicked view, so the FAQ header must
            // sit at least two levels deep. If the grandparent is not a ViewGroup, nothing toggles
            // and the click is ignored.
            ViewParent parent = view.getParent ().getParent ();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null)
            {
               // The transition must begin before any visibility change so the layout change that
               // follows is animated. Moving it below the setVisibility calls would make the
               // answers jump without animation.
               TransitionManager.beginDelayedTransition (viewGroup, null);
               PremiumActivityBinding binding11 = managePremiumActivityFragment.binding;
               MusicItemBinding musicItemBinding;
               LinearLayout linearLayout;
               // Expand only when the answer is currently hidden, otherwise collapse it
               if (binding11 == null || (musicItemBinding = (MusicItemBinding) binding11.faqLayout) == null
                     || (linearLayout = (LinearLayout) musicItemBinding.answerLayout1) == null
                     || linearLayout.getVisibility () != 8)
               {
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
                        // Setting only this answer from i2 while the three other answers are
                        // forced to GONE keeps at most one FAQ answer open at a time.
                        linearLayout2.setVisibility (i2 == 0 ? 8 : 0);
                     }
                  }
               }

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
                        // Other answers are collapsed whatever their current state; the visibility
                        // read just above does not affect the outcome.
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

         case 12:
         {
            int i17 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309553587786847L));

            // Same grandparent rule as id 11. A header not nested two levels deep leaves the FAQ
            // unchanged.
            ViewParent parent2 = view.getParent ().getParent ();
            ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
            if (viewGroup2 != null)
            {
               TransitionManager.beginDelayedTransition (viewGroup2, null);
               PremiumActivityBinding binding16 = managePremiumActivityFragment.binding;
               MusicItemBinding musicItemBinding6;
               LinearLayout linearLayout6;
               // Same toggle rule as answer one, applied to answer two. i2 stays 1 only when
               // answer two is currently GONE.
               if (binding16 == null || (musicItemBinding6 = (MusicItemBinding) binding16.faqLayout) == null
                     || (linearLayout6 = (LinearLayout) musicItemBinding6.answerLayout2) == null
                     || linearLayout6.getVisibility () != 8)
               {
                  i2 = 0;
               }

               PremiumActivityBinding binding17 = managePremiumActivityFragment.binding;
               if (binding17 != null)
               {
                  MusicItemBinding musicItemBinding7 = (MusicItemBinding) binding17.faqLayout;
                  if (musicItemBinding7 != null)
                  {
                     LinearLayout linearLayout7 = (LinearLayout) musicItemBinding7.answerLayout2;
                     if (linearLayout7 != null)
                     {
                        // Answer two opens only if it was hidden; answers one, three and four are
                        // forced to GONE below.
                        linearLayout7.setVisibility (i2 == 0 ? 8 : 0);
                     }
                  }
               }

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
               // Same toggle rule for answer three. Only a hidden answer three is expanded; an
               // open one collapses.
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
                        // Answer three opens only if it was hidden; answers two, one and four are
                        // forced to GONE below.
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

         // Every id that is not 0 to 13 lands here, including negative ids and ids of 14 or more.
         // All of them toggle the fourth FAQ answer.
         default:
         {
            int i19 = ManagePremiumActivityFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter (managePremiumActivityFragment, StringDecoder.decode (-8362309613717328991L));

            // Same grandparent requirement as the other FAQ branches.
            ViewParent parent4 = view.getParent ().getParent ();
            ViewGroup viewGroup4 = parent4 instanceof ViewGroup ? (ViewGroup) parent4 : null;
            if (viewGroup4 != null)
            {
               TransitionManager.beginDelayedTransition (viewGroup4, null);
               PremiumActivityBinding binding26 = managePremiumActivityFragment.binding;
               MusicItemBinding musicItemBinding16;
               LinearLayout linearLayout16;
               // Same toggle rule for answer four. The three other answers are always collapsed
               // below, whatever their state was.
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
                        // Answer four opens only if it was hidden; answers two, three and one are
                        // forced to GONE below.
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
}
