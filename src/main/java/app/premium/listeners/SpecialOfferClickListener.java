/*
 * Handles clicks on the special-offer screen, with the action chosen by the variant passed to the
 * constructor. Variant 0 opens the one-time offer dialog, variants 1 and 2 each start an activity
 * from a fixed intent action and URI, and any other value runs the purchase-button logic. That
 * logic either reports that no offers are loaded, or picks one package from the fragment's offers,
 * stores it as pendingPackage and starts the purchase through MainActivity.
 */
package app.premium.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.mixes.AnalyticsTracker;
import kotlin.Pair;
import strings.StringDecoder;
import app.support.Intrinsics;
import app.view.binding.FollowUpScreenOneBinding;

import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.premium.SpecialOfferActivityFragment;
import com.revenuecat.purchases.PackageType;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SpecialOfferClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 are the fixed actions; every other value is treated as the purchase button.
     */
    public final int variant;
    public final SpecialOfferActivityFragment fragment;

    public SpecialOfferClickListener(SpecialOfferActivityFragment specialOfferActivityFragment, int i) {
        this.variant = i;
        this.fragment = specialOfferActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        SpecialOfferActivityFragment specialOfferActivityFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SpecialOfferActivityFragment.initialFlag;
                Intrinsics.checkNotNullParameter(specialOfferActivityFragment, StringDecoder.decode(-8362314827807626335L));
                specialOfferActivityFragment.showOneTimeOfferDialog();
                return;
            case 1:
                int i3 = SpecialOfferActivityFragment.initialFlag;
                Intrinsics.checkNotNullParameter(specialOfferActivityFragment, StringDecoder.decode(-8362316219377030239L));
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // intent, and the exception is not caught here.
                specialOfferActivityFragment.startActivity(new Intent(StringDecoder.decode(-8362316249441801311L), Uri.parse(StringDecoder.decode(-8362316365405918303L))));
                return;
            case 2:
                int i4 = SpecialOfferActivityFragment.initialFlag;
                Intrinsics.checkNotNullParameter(specialOfferActivityFragment, StringDecoder.decode(-8362316691823432799L));
                specialOfferActivityFragment.startActivity(new Intent(StringDecoder.decode(-8362316721888203871L), Uri.parse(StringDecoder.decode(-8362316837852320863L))));
                return;
            default:
                int i5 = SpecialOfferActivityFragment.initialFlag;
                Intrinsics.checkNotNullParameter(specialOfferActivityFragment, StringDecoder.decode(-8362314887937168479L));
                MainActivity mainActivity = null;
                // An empty offers list means nothing can be bought: the click is logged, customer
                // info is refreshed and a toast is shown, with no purchase attempted.
                if (specialOfferActivityFragment.offers.isEmpty()) {
                    AnalyticsTracker analyticsTracker = specialOfferActivityFragment.analyticsTracker;
                    if (analyticsTracker == null) {
                        // If analyticsTracker was never set, this branch ends by throwing, so
                        // neither the refresh nor the toast happens.
                        Intrinsics.throwUninitialized(StringDecoder.decode(-8362314918001939551L));
                        throw null;
                    }
                    analyticsTracker.trackEventWithParams(StringDecoder.decode(-8362314986721416287L), com.bumptech.glide.d_2.M(new Pair(StringDecoder.decode(-8362315051145925727L), StringDecoder.decode(-8362315115570435167L))));
                    FragmentActivity activity = specialOfferActivityFragment.getActivity();
                    MainActivity mainActivity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity2 != null) {
                        // Each MainActivity call is skipped when the fragment has no activity or
                        // its activity is another type.
                        mainActivity2.refreshCustomerInfo();
                    }
                    FragmentActivity activity2 = specialOfferActivityFragment.getActivity();
                    if (activity2 instanceof MainActivity) {
                        MainActivity unused = (MainActivity) activity2;
                    }
                    FragmentActivity activity3 = specialOfferActivityFragment.getActivity();
                    if (activity3 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity3;
                    }
                    if (mainActivity != null) {
                        mainActivity.showToast(StringDecoder.decode(-8362315334613767263L));
                    }
                } else {
                    // Prefer an UNKNOWN package when the list has one, otherwise take the CUSTOM one
                    Iterable offers = (Iterable) specialOfferActivityFragment.offers;
                    boolean hasUnknown = false;
                    // The scan is skipped for an empty Collection; otherwise it stops at the first
                    // UNKNOWN package.
                    if (!(offers instanceof Collection) || !((Collection) offers).isEmpty()) {
                        Iterator it = offers.iterator();
                        while (it.hasNext()) {
                            if (((com.revenuecat.purchases.Package) it.next()).getPackageType() == PackageType.UNKNOWN) {
                                hasUnknown = true;
                                break;
                            }
                        }
                    }
                    com.revenuecat.purchases.Package selected = null;
                    // For example, offers [MONTHLY, CUSTOM] has no UNKNOWN, so the CUSTOM package
                    // is taken. [CUSTOM, UNKNOWN] takes the UNKNOWN one. [MONTHLY, ANNUAL] has
                    // neither and throws NoSuchElementException.
                    if (hasUnknown) {
                        Iterator it2 = ((Iterable) specialOfferActivityFragment.offers).iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                throw new NoSuchElementException(StringDecoder.decode(-8362315424808080479L));
                            }
                            com.revenuecat.purchases.Package next = (com.revenuecat.purchases.Package) it2.next();
                            if (next.getPackageType() == PackageType.UNKNOWN) {
                                selected = next;
                                break;
                            }
                        }
                    } else {
                        Iterator it3 = ((Iterable) specialOfferActivityFragment.offers).iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                // With no UNKNOWN and no CUSTOM package, the click fails here,
                                // before pendingPackage is written or the button is disabled.
                                throw new NoSuchElementException(StringDecoder.decode(-8362315661031281759L));
                            }
                            com.revenuecat.purchases.Package next2 = (com.revenuecat.purchases.Package) it3.next();
                            if (next2.getPackageType() == PackageType.CUSTOM) {
                                selected = next2;
                                break;
                            }
                        }
                    }
                    // pendingPackage is written before the purchase starts, and the purchase call
                    // reads it back from the fragment.
                    specialOfferActivityFragment.pendingPackage = selected;
                    FragmentActivity activity4 = specialOfferActivityFragment.getActivity();
                    MainActivity mainActivity3 = activity4 instanceof MainActivity ? (MainActivity) activity4 : null;
                    if (mainActivity3 != null) {
                        mainActivity3.setUserInfo(StringDecoder.decode(-8362315897254483039L), StringDecoder.decode(-8362315957384025183L), StringDecoder.decode(-8362316017513567327L));
                    }
                    FollowUpScreenOneBinding followUpScreenOneBinding = specialOfferActivityFragment.binding;
                    if (followUpScreenOneBinding != null) {
                        MaterialButton materialButton = (MaterialButton) followUpScreenOneBinding.purchaseButton;
                        if (materialButton != null) {
                            // The purchase button is disabled before the purchase starts, so
                            // further taps do nothing; nothing in this listener enables it again.
                            materialButton.setEnabled(false);
                        }
                    }
                    // mainActivity is still null at this point in this branch, so this lookup
                    // alone decides whether the purchase starts.
                    FragmentActivity activity5 = specialOfferActivityFragment.getActivity();
                    if (activity5 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity5;
                    }
                    if (mainActivity != null) {
                        com.revenuecat.purchases.Package packageR = specialOfferActivityFragment.pendingPackage;
                        // pendingPackage is not null here, because one of the loops assigned
                        // selected or threw.
                        Intrinsics.checkNotNull(packageR);
                        mainActivity.checkPurchaseAndRun(packageR, new androidx.activity.e_2(specialOfferActivityFragment, 6));
                    }
                }
                return;
        }
    }
}
