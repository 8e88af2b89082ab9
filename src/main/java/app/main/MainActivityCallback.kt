/*
 * Dispatches one of several MainActivity callbacks, chosen by the integer kind fixed at
 * construction, so one function type can serve as a Firebase read, premium and audio setters,
 * RevenueCat customer-info and offerings handlers, and error toasts. Each call casts its single
 * argument to the type its branch expects and writes the result into activity fields or view
 * models. Kind 7 starts a RevenueCat offerings request that calls back into kind 8 on error and
 * kind 9 on success. Kind 9 reads the entitlementId that kind 7 may have just stored, so that
 * order matters.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.google.firebase.database.FirebaseDatabase
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import core.BeatState
import app.mixes.MixDataListener
import ambient.player.PlayState
import app.pricing.updatePrices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ambient.ui.ResultHandler
import app.ui2.CallbackDispatcher
import app.billing.PriceSnapshot
import strings.StringDecoder

// kind selects which MainActivity callback this instance runs.
class MainActivityCallback(
    private val activity: MainActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Each branch casts p unchecked to the type it needs, so an argument of another type throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 reads the database node named by the id once; MixDataListener receives a
                // single snapshot and does not stay attached afterwards.
                val id = p as String
                val callbackDispatcher = CallbackDispatcher(6, activity, id)
                val resultHandler = ResultHandler(5)
                val firebaseHolder = activity.mixRouter
                val mixDataListener = MixDataListener(firebaseHolder, id, callbackDispatcher, resultHandler)
                (firebaseHolder.store as FirebaseDatabase).getReference(id)
                    .addListenerForSingleValueEvent(mixDataListener)
            }
            1 -> {
                val isPremium = p as Boolean
                activity.purchaseViewModel.setPremium(isPremium)
            }
            2 -> {
                // The safe call on the player skips the whole call, argument included, so a null
                // volume throws from the non-null assertion only when a breathwork player exists.
                val vol = p as Float?
                activity.breathworkAudioPlayer?.setVolume(vol!!)
            }
            3 -> {
                // A null argument counts as false, so breathwork is marked inactive.
                activity.isBreathworkActive = (p as Boolean?) == true
            }
            4 -> {
                // Both the full customer info and a value derived from the keys of the currently
                // active entitlements are kept on the activity.
                val info = p as CustomerInfo
                activity.customerInfo = info
                activity.purchasedProductIds = c8.n_2.e1(info.entitlements.active.keys)
            }
            5 -> {
                val isEnabled = p as Boolean
                // The preference is saved first. The premium tab is then toggled only when its
                // visibility disagrees: enabling hides a visible item, disabling shows a hidden
                // one, and a missing binding or menu item leaves the UI as it is.
                PreferenceStore.setAutoPlay(activity, isEnabled)
                val item = activity.binding?.bottomNavigation?.menu?.findItem(R.id.premiumFragment)
                if (item != null && item.isVisible && isEnabled) {
                    item.isVisible = false
                } else if (item != null && !item.isVisible && !isEnabled) {
                    item.isVisible = true
                }
            }
            6 -> {
                // Only an explicit true finishes the session; false and null do nothing. modeLive
                // uses postValue, which queues the update to the main thread, while iconState is
                // assigned directly.
                if ((p as Boolean?) == true) {
                    activity.refreshServiceNotification(StringDecoder.decode(-8362089329139684447L))
                    activity.brainWaveViewModel.modeLive.postValue(BeatState.IS_FINISHED)
                    activity.playerViewModel.iconState.value = PlayState.RESTART_ICON
                }
            }
            7 -> {
                val info = p as CustomerInfo
                // entitlementId is overwritten only when some entitlement is active; otherwise any
                // earlier value stays, and that value is what kind 9 will look up.
                if (!info.entitlements.active.isEmpty()) {
                    activity.entitlementId = c8.n_2.H0(info.entitlements.active.keys).toString()
                }
                // Kind 8 is passed as the error callback of the offerings request and kind 9 as
                // its success callback.
                Purchases.sharedInstance.getOfferingsWith(
                    MainActivityCallback(activity, 8),
                    MainActivityCallback(activity, 9)
                )
            }
            // Errors from the offerings request arrive here and are not acted on.
            8 -> { }
            9 -> {
                val offerings = p as Offerings
                val defaultOffering = offerings.getOffering(activity.entitlementId)
                // The offering whose identifier equals entitlementId is used when one exists;
                // otherwise the current offering is used. For example, if entitlementId names no
                // offering, getOffering returns null, the comparison fails and offerings.current
                // is chosen.
                val offering = if (activity.entitlementId == defaultOffering?.identifier) {
                    offerings.getOffering(activity.entitlementId)
                } else {
                    offerings.current
                }
                val list = offering?.availablePackages

                // With no offering or an empty package list, nothing is stored, priced or tracked.
                if (list != null && list.isNotEmpty()) {
                    // All fields start empty or false, so package types missing from the list
                    // leave blanks; with only a monthly package, lifetime and year stay empty
                    // strings and yearContainsTrial stays false.
                    val snapshot = PriceSnapshot()
                    snapshot.lifetime = ""
                    snapshot.month = ""
                    snapshot.year = ""
                    snapshot.monthContainsTrial = false
                    snapshot.yearContainsTrial = false
                    snapshot.currencyCode = ""
                    snapshot.monthAveragePrice = ""
                    snapshot.yearAveragePrice = ""

                    activity.availablePackages = list

                    for (pkg in list) {
                        val product = pkg.product
                        val type = pkg.packageType
                        // The mapped code for the package type picks the branch: 1 fills the
                        // lifetime price, 3 and 4 the yearly price, and 2 the monthly price. Any
                        // other code leaves the snapshot unchanged. If two packages map to the
                        // same branch, the later one in the list wins.
                        when (PurchaseSwitchMaps.`$SwitchMap$com$revenuecat$purchases$PackageType`[type.ordinal]) {
                            1 -> {
                                snapshot.lifetime = product.price.formatted
                                // yearAveragePrice is written only here, from the lifetime
                                // product's per-year price, falling back to a decoded constant
                                // when that is null.
                                snapshot.yearAveragePrice = product.pricePerYear()?.formatted
                                    ?: StringDecoder.decode(-8362060041757693023L)
                            }
                            3, 4 -> {
                                snapshot.year = product.price.formatted
                                val options = product.subscriptionOptions
                                // A trial is reported when at least one subscription option has a
                                // free phase; a null or empty option list gives false.
                                snapshot.yearContainsTrial =
                                    options != null && options.isNotEmpty() &&
                                            options.any { it.freePhase != null }
                            }
                            2 -> {
                                snapshot.month = product.price.formatted
                                val options = product.subscriptionOptions
                                snapshot.monthContainsTrial =
                                    options != null && options.isNotEmpty() &&
                                            options.any { it.freePhase != null }
                                snapshot.monthAveragePrice = product.formattedPricePerMonth()
                                    ?: StringDecoder.decode(-8362060046052660319L)
                            }
                        }
                    }

                    // The currency code comes from the package that c8.n_2.K0 returns for the
                    // list. If that package, its product or its price gives null, a decoded
                    // constant is used instead.
                    val default = c8.n_2.K0(list)
                    snapshot.currencyCode = default?.product?.price?.currencyCode
                        ?: StringDecoder.decode(-8362060050347627615L)

                    // The snapshot fields are copied into locals before launching, so the
                    // background price update works on the values as they stand now.
                    val billingVM = activity.purchaseViewModel
                    val month = snapshot.month
                    val year = snapshot.year
                    val lifetime = snapshot.lifetime
                    val monthContainsTrial = snapshot.monthContainsTrial
                    val yearContainsTrial = snapshot.yearContainsTrial
                    val currencyCode = snapshot.currencyCode
                    val monthAveragePrice = snapshot.monthAveragePrice
                    val yearAveragePrice = snapshot.yearAveragePrice

                    // updatePrices runs on the IO dispatcher inside the purchase view model's
                    // scope, so it is cancelled if that view model is cleared.
                    billingVM.viewModelScope.launch(Dispatchers.IO) {
                        updatePrices(billingVM, lifetime, month, year, monthContainsTrial, yearContainsTrial, currencyCode, monthAveragePrice, yearAveragePrice)
                    }

                    // The analytics event carries six of the snapshot fields; the two average
                    // prices go only to updatePrices. The call is skipped when no tracker is set.
                    activity.analyticsTracker?.trackEventWithParams(
                        StringDecoder.decode(-8362060054642594911L),
                        mapOf(
                            kotlin.Pair(StringDecoder.decode(-8362060144836908127L), snapshot.lifetime),
                            kotlin.Pair(StringDecoder.decode(-8362060204966450271L), snapshot.month),
                            kotlin.Pair(StringDecoder.decode(-8362060260801025119L), snapshot.year),
                            kotlin.Pair(StringDecoder.decode(-8362060346700371039L), snapshot.monthContainsTrial),
                            kotlin.Pair(StringDecoder.decode(-8362060462664488031L), snapshot.yearContainsTrial),
                            kotlin.Pair(StringDecoder.decode(-8362060565743703135L), snapshot.currencyCode)
                        )
                    )
                }
            }
            10 -> {
                // A null object does nothing; otherwise a PlayPageDelayCoroutine for it is passed
                // to d_2.J together with d_2.x(activity).
                val brainWaveObject = p as PlayPageBrainWaveObject?
                if (brainWaveObject != null) {
                    com.bumptech.glide.d_2.J(
                        com.bumptech.glide.d_2.x(activity),
                        null,
                        null,
                        PlayPageDelayCoroutine(activity, brainWaveObject, null),
                        3
                    )
                }
            }
            11 -> {
                // Kind 11 shows the purchase error's text as a toast and, when a tracker is set,
                // logs the error in an analytics event.
                val error = p as PurchasesError
                activity.showToast(error.toString())
                activity.analyticsTracker?.trackEventWithParams(
                    StringDecoder.decode(-8362090188133143647L),
                    com.bumptech.glide.d_2.M(kotlin.Pair(StringDecoder.decode(-8362090261147587679L), error))
                )
            }
            else -> {
                // Any kind not matched above, including negative ones, lands here. With no active
                // entitlement a decoded message is toasted; otherwise premium status is switched
                // on using a key taken from the active entitlements.
                val info = p as CustomerInfo
                if (info.entitlements.active.isEmpty()) {
                    activity.showToast(StringDecoder.decode(-8362090407176475743L))
                } else {
                    activity.updatePremiumStatus(c8.n_2.H0(info.entitlements.active.keys).toString(), true)
                }
            }
        }
    }
}
