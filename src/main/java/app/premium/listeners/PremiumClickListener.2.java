package app.premium.listeners;

import app.ambient.TaskResultListener;
import app.collections.MapUtil;
import app.compat.ColorCompat;
import app.data.DBUtil;
import app.mixes.AnalyticsTracker;
import app.mixes.BillingPeriod;
import strings.StringDecoder;
import app.support.Intrinsics;
import kotlin.Pair;
import app.view.binding.MusicItemBinding;
import app.view.binding.PlanCardBinding;
import app.view.binding.PremiumActivityBinding;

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

import androidx.activity.PurchaseCallback;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.bumptech.glide.MapFactory;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.PremiumActivityFragment;
import com.revenuecat.purchases.PackageType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * One listener class serves every tappable control on the premium screen, and actionId picks the
 * behaviour in onClick. Each view must be built with the id of the action it triggers. Ids 0 to 3
 * toggle FAQ answers, 4 to 6 start activities from intents, 7 restores purchases, 8 fetches remote
 * config, 9 to 12 select a plan, 13 starts a purchase, and any other id navigates back.
 */
public final class PremiumClickListener implements View.OnClickListener {

    public final int actionId;
    public final PremiumActivityFragment fragment;

    /**
     * The fragment is held for as long as the view keeps this listener. It must be non-null, or
     * every branch throws at its parameter check.
     */
    public PremiumClickListener(PremiumActivityFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * Most branches re-read fragment.binding before each view write and skip the write when it is
     * null. A click that arrives after the fragment's views are gone therefore leaves those views
     * alone.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                int i = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326462874031199L));
                // The tapped view must have a parent, or this throws. Its grandparent is the
                // container whose children animate. If that grandparent is not a ViewGroup, the
                // whole branch is skipped, including the toggle.
                ViewParent parentParent = view.getParent().getParent();
                ViewGroup target;
                if (parentParent instanceof ViewGroup) {
                    target = (ViewGroup) parentParent;
                } else {
                    target = null;
                }
                if (target != null) {
                    // This must run before any visibility change so the transition records the
                    // starting layout. A null transition means the default one is used, and every
                    // change below animates in one pass.
                    TransitionManager.beginDelayedTransition(target, null);
                    MusicItemBinding faqLayout;
                    LinearLayout answerLayout;
                    // Toggle the tapped answer and collapse the other three.
                    PremiumActivityBinding binding = this.fragment.binding;
                    // This captures whether answer 1 is GONE (8) before anything is written. True
                    // means it was hidden and is now shown (0); false means it was showing and is
                    // now hidden.
                    boolean isAnswerVisible1 = binding != null && (faqLayout = (MusicItemBinding) binding.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout1) != null && answerLayout.getVisibility() == 8;
                    PremiumActivityBinding binding1 = this.fragment.binding;
                    if (binding1 != null && (faqLayout = (MusicItemBinding) binding1.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout1) != null) {
                        answerLayout.setVisibility(isAnswerVisible1 ? 0 : 8);
                    }
                    PremiumActivityBinding binding3 = this.fragment.binding;
                    if (binding3 != null && (faqLayout = (MusicItemBinding) binding3.faqLayout) != null && (answerLayout = (LinearLayout) faqLayout.answerLayout2) != null) {
                        // The value read here is discarded. Only setVisibility(8) has an effect,
                        // so the other answers close whatever their current state.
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
            case 1: {
                int i2 = PremiumActivityFragment.CLASS_INIT;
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
                    // This is the same accordion as action 0, with answer 2 toggled. The other
                    // three close, so at most one answer is open after a tap.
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
            case 2: {
                int i3 = PremiumActivityFragment.CLASS_INIT;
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
                    // This is the same accordion with answer 3 toggled; answers 1, 2 and 4 close.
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
            case 3: {
                int i4 = PremiumActivityFragment.CLASS_INIT;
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
                    // This is the same accordion with answer 4 toggled; answers 1, 2 and 3 close.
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
            case 4: {
                int i5 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326583133115487L));
                // The intent's action, extras, MIME type and target package all come from decoded
                // constants. setPackage limits resolution to that one package, and createChooser
                // wraps the intent in the system picker.
                Intent intent = new Intent(StringDecoder.decode(-8362326613197886559L));
                // This extra is stored as a String array, not a single String. A receiver that
                // reads a String array under this key gets null if the value is a plain String.
                intent.putExtra(StringDecoder.decode(-8362326853716055135L), new String[]{StringDecoder.decode(-8362326729162003551L)});
                intent.putExtra(StringDecoder.decode(-8362326969680172127L), StringDecoder.decode(-8362327094234223711L));
                intent.putExtra(StringDecoder.decode(-8362327210198340703L), StringDecoder.decode(-8362327321867490399L));
                intent.putExtra(StringDecoder.decode(-8362327433536640095L), StringDecoder.decode(-8362327536615855199L));
                intent.setType(StringDecoder.decode(-8362327609630299231L));
                intent.setPackage(StringDecoder.decode(-8362327652579972191L));
                this.fragment.startActivity(Intent.createChooser(intent, StringDecoder.decode(-8362327747069252703L)));
                return;
            }
            case 5: {
                int i6 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362327790018925663L));
                // startActivity throws ActivityNotFoundException if no installed app resolves this
                // action and URI.
                this.fragment.startActivity(new Intent(StringDecoder.decode(-8362327820083696735L), Uri.parse(StringDecoder.decode(-8362327936047813727L))));
                return;
            }
            case 6: {
                int i7 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362328262465328223L));
                // This works the same way as action 5, with a different decoded URI. It throws the
                // same way when nothing resolves.
                this.fragment.startActivity(new Intent(StringDecoder.decode(-8362328292530099295L), Uri.parse(StringDecoder.decode(-8362328408494216287L))));
                return;
            }
            case 7: {
                int i8 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362328734911730783L));
                // Restoring is delegated to the host activity. When the fragment is detached or
                // hosted by another activity type, the tap does nothing.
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
            case 8: {
                int i9 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362328764976501855L));
                PremiumActivityBinding binding32 = this.fragment.binding;
                ProgressBar progressBar3;
                if (binding32 != null && (progressBar3 = (ProgressBar) binding32.progressBar) != null) {
                    // The progress bar is shown before the async work starts. Nothing in this
                    // branch hides it again.
                    progressBar3.setVisibility(0);
                }
                // Passing true forces a new installation auth token instead of a cached one. Its
                // result goes to its own listener and does not gate the remote config fetch below.
                FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(new TaskResultListener(2));
                FirebaseRemoteConfig fRConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(fRConfig, StringDecoder.decode(-8362325406312076383L));
                // 3600 seconds is a one-hour minimum between backend fetches. Taps within that
                // hour let fetchAndActivate use cached values instead of contacting the server.
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
                Intrinsics.checkNotNullExpressionValue(configSettings, StringDecoder.decode(-8362325479326520415L));
                fRConfig.setConfigSettingsAsync(configSettings);
                HashMap<String, Object> defaults = new HashMap<>();
                // The default gives this key a value even when the fetch fails or nothing was
                // published for it.
                defaults.put(StringDecoder.decode(-8362325526571160671L), StringDecoder.decode(-8362325552340964447L));
                fRConfig.setDefaultsAsync(defaults);
                // The completion listener receives the fragment and this config instance. It runs
                // once fetch-and-activate finishes, whether that succeeds or fails.
                fRConfig.fetchAndActivate().addOnCompleteListener(new PromoCodeCompleteListener(this.fragment, fRConfig, 1));
                return;
            }
            case 9: {
                int i10 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326179406189663L));
                PremiumActivityFragment premiumActivityFragment2 = this.fragment;
                // The assignment is evaluated first, so billingPeriod is already MONTHLY when
                // selectPlan runs. The purchase action later looks for a MONTHLY package.
                premiumActivityFragment2.selectPlan(premiumActivityFragment2.billingPeriod = BillingPeriod.MONTHLY);
                TextView amountText;
                MaterialButton button;
                PlanCardBinding planCard;
                CardView card;
                TextView title;
                PremiumActivityBinding binding33 = this.fragment.binding;
                if (binding33 != null && (amountText = binding33.amountDueText) != null) {
                    // The amount text is made visible before its text is set, so it shows even if
                    // it started hidden.
                    amountText.setVisibility(0);
                }
                PremiumActivityBinding binding34 = this.fragment.binding;
                if (binding34 != null && (amountText = binding34.amountDueText) != null) {
                    amountText.setText(this.fragment.monthlyAmountText);
                }
                PremiumActivityBinding binding35 = this.fragment.binding;
                if (binding35 != null && (button = (MaterialButton) binding35.premiumButton) != null) {
                    button.setText(StringDecoder.decode(-8362326209470960735L));
                }
                PremiumActivityBinding binding36 = this.fragment.binding;
                if (binding36 != null && (planCard = (PlanCardBinding) binding36.cardLayoutOne) != null && (card = planCard.card) != null) {
                    // In monthly mode both cards get the same background and a white title, so
                    // neither card stands out. Yearly mode paints both blue with dark titles.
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
            case 10: {
                int i11 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326291075339359L));
                PremiumActivityFragment premiumActivityFragment3 = this.fragment;
                // The outcome is the same as action 9; only the order of the card-styling writes
                // differs.
                premiumActivityFragment3.selectPlan(premiumActivityFragment3.billingPeriod = BillingPeriod.MONTHLY);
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
                    amountText.setText(this.fragment.monthlyAmountText);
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
            case 11: {
                int i12 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326402744489055L));
                PremiumActivityFragment premiumActivityFragment4 = this.fragment;
                // YEARLY makes the purchase action look for an ANNUAL package. Unlike the monthly
                // branches, the button text here comes from fragment.yearlyButtonText rather than
                // a constant.
                premiumActivityFragment4.selectPlan(premiumActivityFragment4.billingPeriod = BillingPeriod.YEARLY);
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
                    amountText.setText(this.fragment.yearlyAmountText);
                }
                PremiumActivityBinding binding49 = this.fragment.binding;
                if (binding49 != null && (button = (MaterialButton) binding49.premiumButton) != null) {
                    button.setText(this.fragment.yearlyButtonText);
                }
                PremiumActivityBinding binding50 = this.fragment.binding;
                if (binding50 != null && (planCard = (PlanCardBinding) binding50.cardLayoutOne) != null && (card = planCard.card) != null) {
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
            case 12: {
                int i13 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326432809260127L));
                PremiumActivityFragment premiumActivityFragment5 = this.fragment;
                // The outcome is the same as action 11.
                premiumActivityFragment5.selectPlan(premiumActivityFragment5.billingPeriod = BillingPeriod.YEARLY);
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
                    amountText.setText(this.fragment.yearlyAmountText);
                }
                PremiumActivityBinding binding56 = this.fragment.binding;
                if (binding56 != null && (button = (MaterialButton) binding56.premiumButton) != null) {
                    button.setText(this.fragment.yearlyButtonText);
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
            case 13: {
                int i14 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362325930298086495L));
                // requireActivity throws if the fragment is detached, so this branch assumes an
                // attached fragment.
                Context requireCont = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireCont, StringDecoder.decode(-8362325960362857567L));
                // The application context is used for the lookup, so the manager is not tied to
                // the activity.
                Object systemService = requireCont.getApplicationContext().getSystemService(StringDecoder.decode(-8362324697642472543L));
                // The cast below relies on this check. A null service throws here instead of
                // failing at the cast.
                Intrinsics.checkNotNull(systemService, StringDecoder.decode(-8362324753477047391L));
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                // A null active network means there is no connection, and the branch falls through
                // to the offline toast.
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    // Only a declared internet capability is required, not a validated one. A
                    // network without working access can still pass this check.
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    // 12 is NET_CAPABILITY_INTERNET
                    if (capabilities != null && capabilities.hasCapability(12)) {
                        // With no packages loaded there is nothing to buy. The branch logs an
                        // event, asks the activity to refresh customer info, shows a toast and
                        // returns. It neither purchases nor disables the button.
                        if (this.fragment.packages.isEmpty()) {
                            AnalyticsTracker analyticsTracker = this.fragment.analyticsTracker;
                            // A null tracker throws UninitializedPropertyAccessException here
                            // rather than skipping analytics.
                            if (analyticsTracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362323297483134047L));
                                throw null;
                            }
                            analyticsTracker.trackEventWithParams(StringDecoder.decode(-8362323366202610783L), MapFactory.mapOf(new Pair(StringDecoder.decode(-8362323430627120223L), StringDecoder.decode(-8362323495051629663L))));
                            FragmentActivity activity2 = this.fragment.getActivity();
                            MainActivity target;
                            if (activity2 instanceof MainActivity) {
                                target = (MainActivity) activity2;
                            } else {
                                target = null;
                            }
                            if (target != null) {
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
                                int i16 = MainActivity.CLASS_INIT;
                                toastTarget.showToast(message);
                            }
                            return;
                        }
                        com.revenuecat.purchases.Package selected;
                        // Any period other than MONTHLY selects an ANNUAL package.
                        if (this.fragment.billingPeriod == BillingPeriod.MONTHLY) {
                            Iterator it = ((Iterable) this.fragment.packages).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    // This throws when packages has no MONTHLY entry, and nothing
                                    // in this method catches it. If several entries share the
                                    // type, the first one wins.
                                    throw new NoSuchElementException(StringDecoder.decode(-8362323804289274975L));
                                }
                                selected = (com.revenuecat.purchases.Package) it.next();
                                if (selected.getPackageType() == PackageType.MONTHLY) {
                                    break;
                                }
                            }
                        } else {
                            Iterator it2 = ((Iterable) this.fragment.packages).iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    // This throws when packages has no ANNUAL entry, and nothing
                                    // in this method catches it. If several entries share the
                                    // type, the first one wins.
                                    throw new NoSuchElementException(StringDecoder.decode(-8362324040512476255L));
                                }
                                selected = (com.revenuecat.purchases.Package) it2.next();
                                if (selected.getPackageType() == PackageType.ANNUAL) {
                                    break;
                                }
                            }
                        }
                        // The package is stored on the fragment before the purchase starts,
                        // because checkPurchaseAndRun reads it from this field.
                        this.fragment.selectedPackage = selected;
                        FragmentActivity activity5 = this.fragment.getActivity();
                        MainActivity target;
                        if (activity5 instanceof MainActivity) {
                            target = (MainActivity) activity5;
                        } else {
                            target = null;
                        }
                        if (target != null) {
                            // User name, email and id go to the activity before the purchase call
                            // below.
                            target.setUserInfo(this.fragment.userName, this.fragment.userEmail, this.fragment.userId);
                        }
                        if (this.fragment.billingPeriod == BillingPeriod.YEARLY) {
                            AnalyticsTracker analyticsTracker2 = this.fragment.analyticsTracker;
                            if (analyticsTracker2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362322674712876127L));
                                throw null;
                            }
                            PremiumActivityBinding binding61 = this.fragment.binding;
                            MaterialButton button4;
                            // The button text is read before the button is disabled below. If the
                            // binding or button is null, String.valueOf turns the null into the
                            // four-letter string "null", and that is what gets logged.
                            analyticsTracker2.trackEventWithParams(StringDecoder.decode(-8362322743432352863L), MapUtil.mapOf(new Pair(StringDecoder.decode(-8362322876576339039L), String.valueOf((binding61 == null || (button4 = (MaterialButton) binding61.premiumButton) == null) ? null : button4.getText())), new Pair(StringDecoder.decode(-8362322898051175519L), StringDecoder.decode(-8362322953885750367L))));
                        } else {
                            AnalyticsTracker analyticsTracker3 = this.fragment.analyticsTracker;
                            if (analyticsTracker3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362322983950521439L));
                                throw null;
                            }
                            PremiumActivityBinding binding62 = this.fragment.binding;
                            MaterialButton button5;
                            // This is the monthly counterpart of the event above, with the same
                            // "null" fallback for a missing button.
                            analyticsTracker3.trackEventWithParams(StringDecoder.decode(-8362323052669998175L), MapUtil.mapOf(new Pair(StringDecoder.decode(-8362323185813984351L), String.valueOf((binding62 == null || (button5 = (MaterialButton) binding62.premiumButton) == null) ? null : button5.getText())), new Pair(StringDecoder.decode(-8362323207288820831L), StringDecoder.decode(-8362323263123395679L))));
                        }
                        PremiumActivityBinding binding63 = this.fragment.binding;
                        MaterialButton button7;
                        if (binding63 != null && (button7 = (MaterialButton) binding63.premiumButton) != null) {
                            // The button is disabled before the purchase starts, so repeated taps
                            // cannot start a second one. This method never re-enables it, even
                            // when the host is not MainActivity and no purchase begins.
                            button7.setEnabled(false);
                        }
                        MainActivity purchaseTarget = null;
                        FragmentActivity activity6 = this.fragment.getActivity();
                        if (activity6 instanceof MainActivity) {
                            purchaseTarget = (MainActivity) activity6;
                        }
                        if (purchaseTarget != null) {
                            // The callback is built with the fragment. The purchase only runs when
                            // the host activity is MainActivity.
                            purchaseTarget.checkPurchaseAndRun(this.fragment.selectedPackage, new PurchaseCallback(this.fragment, 5));
                        }
                        return;
                    }
                }
                // This is reached when there is no active network, no capabilities, or no internet
                // capability. Without a MainActivity host, no toast is shown either.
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
            default: {
                int i15 = PremiumActivityFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, StringDecoder.decode(-8362326149341418591L));
                // Any unlisted actionId, including negative values, navigates back using the
                // controller found for this fragment.
                DBUtil.findController(this.fragment).navigateBack();
                return;
            }
        }
    }
}
