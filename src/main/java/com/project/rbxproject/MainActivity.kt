/*
 * Hosts the app's one navigation screen and runs playback, purchases and analytics around a bound
 * MusicService. Fragments, sheets and the service call into it through the listener interfaces it
 * implements. It turns those calls into LiveData updates on its view models and into calls on the
 * service's tone controller, session beat player, sound manager and timer. The service is bound in
 * onStart and put in the foreground by startMusicService or updateServiceNotification; every call
 * on musicService is a safe call. Purchase state comes from RevenueCat's customer info, passes
 * through onReceived and updatePremiumStatus, and lands in PremiumChecker, PreferenceStore and the
 * subscription view model.
 */
package com.project.rbxproject

import activitychecks.resume.ResumeCheck
import activityhooks.process.ProcessHook
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.project.rbxproject.room.Mixes.MixObject
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import animations.AlphaAnimations
import animators.ColorAnimationListener
import ambient.AmbientKeywords
import app.breathwork.BreathPhase
import app.premium.PremiumChecker
import app.ambience.MediaPlayerWrapper
import playback.TimerState
import app.premium.listeners.BillingHelper
import app.premium.listeners.PurchaseCustomerInfoHandler
import callbacks.ActivityCallback
import model.BreathStep
import callbacks.CallbackDispatcher
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageReference
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.Fragments.CustomFragment
import com.project.rbxproject.Onboarding.OnboardingActivity
import com.project.rbxproject.audio.MusicService
import com.project.rbxproject.premium.MyApplication
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.restorePurchasesWith
import com.revenuecat.purchases.syncPurchasesWith
import app.mixes.AnalyticsTracker
import core.BeatState
import app.mixes.BeatDefinition
import app.mixes.BreathworkAudioPlayer
import app.mixes.CurrentMixListener
import app.mixes.MixRouter
import app.mixes.ToastDialog
import app.mixes.ToneMode
import databinding.ActivityMainBinding
import ambient.ui.ResultHandler as ErrorCallback
import app.media.util.ResourceHelper
import imaging.BitmapHelper
import java.io.File
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import listeners.AmbientSoundListener
import listeners.FadeAnimationListener
import listeners.MixItemListener
import listeners.ReviewFlowListener
import app.ambient.SessionLoadCallback
import listeners.SoundVolumeListener
import mainscreen.AnonymousSignInListener
import app.main.BackPressCallback
import app.main.ClickListener
import mainscreen.DownloadProgressCoroutine
import app.main.FailureListener
import app.main.LifecycleCollectCoroutine
import app.main.LifecycleLauncher
import app.main.LifecycleObserverCoroutine
import app.main.LifecycleResumeCoroutine
import app.main.MainActivityLambda as MainActivityAction
import app.main.MainActivityCallback
import app.main.MainActivityContinuation
import app.main.MainActivityLambda
import app.main.MainActivityObserver
import app.main.MixObserver
import app.main.NavDestinationListener
import app.main.PreferenceStore
import app.main.PlayAfterDelayCoroutine
import app.main.PlaybackResetCoroutine
import app.main.ResultDispatcher as PurchaseResultCallback
import app.main.DelayedCallback as PurchaseTimeoutCoroutine
import app.main.SetVolumeCoroutine
import app.main.TimerCoroutine as TimerUpdateCoroutine
import app.mix.MixViewModel
import network.NetworkStateCallback
import org.json.JSONException
import beats.BeatItem as SessionItem
import app.ui2.DialogListener
import sheets.DownloadErrorSheet
import app.ui2.MixCallback
import app.ui2.OnConfirmListener
import app.ui2.OnDismissRequestListener
import sheets.PremiumSheetListener
import sheets.RatingRequestSheet
import sheets.SessionSheetListener
import sheets.SyncPurchasesCallback
import strings.StringDecoder
import app.pricing.SubscriptionViewModel
import app.tone.BinauralBeat
import app.tone.IsochronicTone
import utils.ResourceNames
import utils.StaticCallback
import viewmodels.AmbientViewModel
import ambient.player.ModeViewModel
import ambient.player.PlayState
import ambient.player.PlayerViewModel
import ambient.player.ReportViewModel
import ambient.player.SettingsViewModel

/**
 * Each interface it implements lets a screen, a sheet or the service call back into this activity;
 * the overrides near the end are where those calls arrive. The fields below hold the playback,
 * breathwork, timer and purchase state that these callbacks and the public methods share. Before
 * changing a flag, check every method that reads it.
 */
class MainActivity : AppCompatActivity(), SessionSheetListener, OnConfirmListener, OnDismissRequestListener,
    MixCallback, AmbientSoundListener, DialogListener, SoundVolumeListener, MixItemListener, PremiumSheetListener,
    ActivityCallback, CallbackDispatcher, UpdatedCustomerInfoListener, app.ui2.PlaylistListener,
    app.ui2.MainCallback, callbacks.PlaybackHost, app.ui2.MixPlaybackHost, app.ui2.SoundPickerHost, app.ui2.AudioFilterHost,
    app.ambient.OnRecentMixItemClicked, app.ambient.MixAdapterOnClick, app.ambient.OnDeleteMixInterface,
    app.ui2.CategoryListener {

    /**
     * Lets onPurchaseSuccess open the become-premium screen at most once per purchase: it is set
     * there before navigating, and purchasePackage clears it when a new purchase begins.
     */
    var becomePremiumShown = false
    /**
     * True between onResume and onPause. Purchase feedback, meaning the toast and the
     * become-premium screen, is shown only while it is set.
     */
    var isActivityResumed = false
    var uiLocked = false
    /**
     * The product ids handed to syncPurchases; while this is null, syncPurchases returns without
     * calling RevenueCat.
     */
    var purchasedProductIds: Set<*>? = null
    /**
     * The running background colour animation, kept so that animateBackgroundColor can cancel it
     * before starting the next one.
     */
    var colorAnimator: ValueAnimator? = null
    /**
     * Registered as the default network callback at the end of onCreate, then unregistered and
     * cleared in onDestroy.
     */
    var networkCallback: NetworkStateCallback? = null
    /**
     * Chooses the audio path. The pause, play and restart paths send mode 3 to the session beat
     * player and the timer. updatePlayCardTitle treats 0 differently from 1, 2 and 3.
     */
    @JvmField var playbackMode = 0
    /**
     * The play card title shown when one sound plays in modes 1 to 3; while it is null, the
     * decoded default is used instead.
     */
    @JvmField var modeTitle: String? = null
    /**
     * Works together with playingSessionHash. While a session plays, updatePlayCardTitle leaves
     * the title alone, and a second tap on the same session in playSession stops it.
     */
    @JvmField var isSessionPlaying = false
    /**
     * The beat preset that playSession builds and hands to playerViewModel.setCurrentObject.
     */
    @JvmField var brainWaveObject: PlayPageBrainWaveObject? = null
    var soundsLoaded = false
    var mixLoaded = false
    var selectedTab = 0
    /**
     * While set, the service stays in the foreground even with no sounds: onDestroy,
     * onServiceStopRequest and updateForegroundState drop it only when this is false and
     * activeSoundCount is 0. It also switches the notification text to the breathwork wording.
     */
    @JvmField var isBreathworkActive = false
    /**
     * Set by pausePlayback whenever it actually pauses.
     */
    @JvmField var pausedByUser = false
    /**
     * The last premium value given to updatePremiumStatus; onResume skips the offer reminder when
     * either this or PremiumChecker reports premium.
     */
    var premiumActive = false
    /**
     * Assigned in onCreate. A read before that, as in updatePremiumStatus or onPurchaseSuccess,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Every use in this class is a safe call, so service work is skipped without error while this
     * is null; onDestroy sets it back to null when it unbinds.
     */
    @JvmField var musicService: MusicService? = null
    /**
     * Holds the result of bindService, so true only means a bind was accepted. bindMusicService
     * skips binding while it is set, and onDestroy unbinds only when it is set, which keeps bind
     * and unbind paired.
     */
    @JvmField var isServiceBound = false
    @JvmField var lastActionTime = 0L
    /**
     * Files still expected in the current download batch. downloadSoundFile counts it down and
     * posts loadingFeed true only when it reaches exactly 0, so it must hold the batch size before
     * the downloads start.
     */
    @JvmField var pendingDownloads = 0
    @JvmField var toast: Toast? = null
    var retryCount = 0
    /**
     * Taken from the NavHostFragment in onCreate; every navigation call is a safe call, so those
     * calls do nothing before then.
     */
    @JvmField var navController: NavHostController? = null
    @JvmField var selectedMixId: Int? = null
    @JvmField var analyticsTracker: AnalyticsTracker? = null
    /**
     * Created in onCreate; showToast reads it without a check.
     */
    lateinit var toastDialog: ToastDialog
    /**
     * Created in onCreate with this activity; scheduleNextCue passes it, with a delay, to l_2.C.
     */
    lateinit var cueScheduler: android.support.v4.media.session.l_2
    @JvmField var voiceCueScheduler: android.support.v4.media.session.l_2? = null
    /**
     * The number of ambient sounds now playing. It sets the notification text, decides whether the
     * service may leave the foreground, and is the count loadBreathCard passes to
     * updatePlayCardTitle.
     */
    @JvmField var activeSoundCount = 0
    @JvmField var binding: ActivityMainBinding? = null
    var resourceHelper: ResourceHelper? = null
    /**
     * The breathwork instruction and phase player; pauseBreathworkAudio, onBreathTick and
     * onStepChanged use it only when it is not null.
     */
    @JvmField var breathworkAudioPlayer: BreathworkAudioPlayer? = null
    var isDownloading = false
    /**
     * The length of the last timer passed to startTimer, in the same unit as that call.
     */
    var timerDuration = 0L
    var isRestoring = false
    @JvmField var ambientSelected = false
    /**
     * Turns on haptic breathing cues in scheduleNextCue; updateSessionPosition sets it.
     */
    var cuesEnabled = false
    /**
     * The phase of the current breathing step and its duration, elapsed and remaining times, all
     * in milliseconds. onStepChanged resets them, onBreathTick adds 1000 to elapsed and recomputes
     * remaining, and scheduleNextCue reads remaining.
     */
    var currentPhase: BreathPhase? = null
    var phaseDuration = 0L
    var phaseElapsed = 0L
    var phaseRemaining = 0L
    /**
     * scheduleNextCue needs both this and isPaused to be false. startTimer clears this one;
     * pauseTimer sets isPaused and resumeTimer clears it.
     */
    @JvmField var timerPaused = false
    @JvmField var isPaused = false
    /**
     * While this is set, purchasePackage reports back at once instead of buying again.
     * onPurchaseSuccess clears it when its own steps throw.
     */
    var purchaseCompleted = false
    /**
     * The purchase source, offer and screen sent with the success event in onPurchaseSuccess;
     * setPurchaseContext replaces them before a purchase.
     */
    var purchaseSource: String = StringDecoder.decode(-8362059410397500511L)
    var purchaseOffer: String = StringDecoder.decode(-8362059414692467807L)
    var purchaseScreen: String = StringDecoder.decode(-8362059418987435103L)
    /**
     * The volume of the session beat. volumeForProgress(50) is 1 - ln 50 / ln 100, about 1 -
     * 0.8495 = 0.15. togglePlayback applies it again when the session beat restarts.
     */
    @JvmField var beatVolume = volumeForProgress(50)
    /**
     * The hash of the session that playSession started, or -1 when no session plays.
     */
    @JvmField var playingSessionHash = -1
    var sessionTitle: String = StringDecoder.decode(-8362059423282402399L)
    /**
     * Activity-scoped view models. A fragment that asks for activity-scoped instances of these
     * classes gets these same objects, so it shares their state with the methods here.
     */
    val mainViewModel: AmbientViewModel by viewModels()
    val billingViewModel: ReportViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()
    val playerViewModel: PlayerViewModel by viewModels()
    val brainWaveViewModel: ModeViewModel by viewModels()
    val mixViewModel: MixViewModel by viewModels()
    var appPackageName: String = StringDecoder.decode(-8362059427577369695L)
    val purchaseViewModel: SubscriptionViewModel by viewModels()
    /**
     * onCreate casts its store to FirebaseDatabase to read the current_mix node once.
     */
    val mixRouter = MixRouter(0)
    val defaultCallback = StaticCallback(29)
    /**
     * The packages known for purchase; openPremiumScreen asks for customer info again while this
     * list is empty.
     */
    var availablePackages: List<*> = emptyList<Any>()
    var currentMixName: String = StringDecoder.decode(-8362059431872336991L)
    /**
     * Built with this activity when the activity is constructed. purchasePackage reads its
     * appContext for the network check and hands it to PurchaseCustomerInfoHandler.
     */
    val billingHelper = BillingHelper(this)
    /**
     * Created on first use by MainActivityAction kind 1, then cast to ConnectivityManager where it
     * is used, to register and unregister networkCallback.
     */
    private val connectivityManager by lazy(MainActivityAction(this, 1))
    /**
     * Short fades on every transition, used by navigateTo. Unlike openPremiumScreen's options it
     * does not set launchSingleTop, so navigating to the screen already on top adds another copy.
     */
    val fadeNavOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.short_fade_in)
        .setExitAnim(R.anim.short_fade_out)
        .setPopEnterAnim(R.anim.short_fade_in)
        .setPopExitAnim(R.anim.short_fade_out)
        .build()
    /**
     * The same connection object must go to bindService and to both unbindService calls in
     * onDestroy; unbinding with a connection that was never bound throws.
     */
    val serviceConnection = android.support.v4.media.h_2(this, 2)
    val musicReceiver = h.g0_2(this, 6)

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        // The same class-init reads under the names other decompiled callers use.
        @JvmField val classInitMarker = 0
        @JvmField val stability = 0
        @JvmField val initMarker = 0

        // SoundDownloader fetches a missing or outdated sound through this.
        @JvmStatic
        suspend fun downloadSound(activity: MainActivity, reference: StorageReference, file: File) =
            activity.downloadSoundFile(reference, file)

        // Checks only that the active network reports internet capability, not that any server
        // answers; with no active network or no capabilities it returns false. It uses the
        // application context, so any context may be passed.
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.applicationContext.getSystemService(StringDecoder.decode(-8362065144178840671L)) as ConnectivityManager
            val activeNetwork = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        // Upper-cases with Locale.ROOT, so the match ignores case and does not change with the
        // device language. A name that matches none of the three falls back to INHALE instead of
        // failing.
        @JvmStatic
        fun parseBreathPhase(phase: String): BreathPhase {
            return when (phase.uppercase(Locale.ROOT)) {
                StringDecoder.decode(-8362084480121607263L) -> BreathPhase.INHALE
                StringDecoder.decode(-8362084540251149407L) -> BreathPhase.HOLD
                StringDecoder.decode(-8362084510186378335L) -> BreathPhase.EXHALE
                else -> BreathPhase.INHALE
            }
        }

        // Decodes the drawable that ResourceNames.resolve returns for the beat name, sampled down
        // for a 100 by 100 target.
        @JvmStatic
        fun loadSessionBitmap(mainActivity: MainActivity, beatName: String): Bitmap {
            return BitmapHelper.decodeSampledBitmap(mainActivity, ResourceNames.resolve(beatName), 100, 100)
        }

        // Maps a 0..100 slider progress onto a logarithmic 0..1 volume.
        @JvmStatic
        fun volumeForProgress(progress: Int): Float {
            // A progress below 1 is raised to 1, so the log never sees 100. Worked values: 0 or 1
            // gives 1 - ln 99 / ln 100, about 0.002; 50 gives about 0.15; 99 gives 1 - 0 = 1; 100
            // gives 1 - ln 0 = +infinity, which coerceIn brings down to 1. Above 100 the log of a
            // negative number is NaN, and coerceIn returns NaN unchanged.
            val p = if (progress < 1) 1 else progress
            return (1 - Math.log((100 - p).toDouble()) / Math.log(100.0)).toFloat().coerceIn(0.0f, 1.0f)
        }

        @JvmStatic
        fun progressToVolume(progress: Int): Float {
            // Same formula and clamp as volumeForProgress, so both return the same value for the
            // same progress; playSession uses this one for beat and sound volumes.
            val p = if (progress < 1) 1 else progress
            val value = (1 - Math.log((100 - p).toDouble()) / Math.log(100.0)).toFloat()
            return value.coerceIn(0.0f, 1.0f)
        }

        // Walks the fragment tree depth first. A showing bottom sheet is dismissed and its
        // children are not visited. Any other fragment, including a sheet whose dialog is hidden,
        // has its child fragments searched in turn.
        @JvmStatic
        fun dismissBottomSheets(fragmentManager: FragmentManager) {
            for (fragment in fragmentManager.fragments) {
                if (fragment is BottomSheetDialogFragment) {
                    val dialog = fragment.dialog
                    if (dialog != null && dialog.isShowing) {
                        fragment.dismiss()
                        continue
                    }
                }
                if (fragment.childFragmentManager.fragments.isNotEmpty()) {
                    dismissBottomSheets(fragment.childFragmentManager)
                }
            }
        }

        // Null is ignored. The fade and the switch to VISIBLE happen only for a GONE or INVISIBLE
        // card, so calling this on a card already shown does not restart the animation.
        @JvmStatic
        fun fadeInCard(view: MaterialCardView?) {
            val fadeIn = AlphaAnimations.create(0.0f, 1.0f, 600L)
            if (view != null && view.visibility == View.GONE || view != null && view.visibility == View.INVISIBLE) {
                view.startAnimation(fadeIn)
                view.visibility = View.VISIBLE
            }
        }

        // Only a VISIBLE card is animated. This method does not change visibility itself; it
        // starts the 600 ms fade with its listener attached.
        @JvmStatic
        fun fadeOutCard(view: MaterialCardView?) {
            val fadeOut: Animation = AlphaAnimations.create(1.0f, 0.0f, 600L)
            fadeOut.setAnimationListener(FadeAnimationListener(3, view))
            if (view != null && view.visibility == View.VISIBLE) {
                view.startAnimation(fadeOut)
            }
        }
    }

    /**
     * Suspends until Firebase Storage has written the file. It then records the file's path under
     * the reference name in the service's sound map before counting the batch down, so every path
     * from this method is in place when the count reaches 0. A failed or cancelled download goes
     * to handleDownloadError and leaves pendingDownloads unchanged.
     */
    suspend fun downloadSoundFile(reference: StorageReference, file: File) {
        try {
            reference.getFile(file).await()
            val name = reference.name
            val absolutePath = file.absolutePath
            musicService?.soundManager?.soundPaths?.put(name, absolutePath)
            val remaining = --pendingDownloads
            // Launched on the IO dispatcher with the count just reached: if pendingDownloads
            // started at 3, the three downloads pass 2, 1 and 0, and only the last one also posts
            // loadingFeed.
            lifecycleScope.launch(Dispatchers.IO, block = DownloadProgressCoroutine(this, remaining, null) as suspend CoroutineScope.() -> Unit)
            if (pendingDownloads == 0) {
                mainViewModel.loadingFeed.postValue(true)
            }
        } catch (e: Exception) {
            handleDownloadError(e)
        }
    }

    /**
     * Turns a storage failure into one analytics message. A StorageException code picks a fixed
     * text; in the Firebase Storage constants, -13010 is object not found, -13011 bucket not
     * found, -13013 quota exceeded, -13020 not authenticated, -13021 not authorized and -13030
     * retry limit exceeded. A host lookup failure has its own text, and any other error uses its
     * localized message or a fallback. If building or sending the event throws, a plain event is
     * tracked instead.
     */
    fun trackDownloadError(deleteStorage: Exception) {
        try {
            val message = if (deleteStorage is StorageException) {
                when (deleteStorage.errorCode) {
                    -13030 -> StringDecoder.decode(-8362066308114977887L)
                    -13013 -> StringDecoder.decode(-8362066187855893599L)
                    -13021 -> StringDecoder.decode(-8362065934452823135L)
                    -13020 -> StringDecoder.decode(-8362065822783673439L)
                    -13011 -> StringDecoder.decode(-8362065719704458335L)
                    -13010 -> StringDecoder.decode(-8362066119136416863L)
                    else -> StringDecoder.decode(-8362066505683473503L)
                }
            } else if (deleteStorage is UnknownHostException) StringDecoder.decode(-8362066621647590495L)
            else deleteStorage.localizedMessage ?: StringDecoder.decode(-8362066724726805599L)

            analyticsTracker?.trackEventWithParams(
                StringDecoder.decode(-8362066840690922591L),
                mapOf(StringDecoder.decode(-8362066935180203103L) to message)
            )
        } catch (nullException: Exception) {
            analyticsTracker?.trackEvent(StringDecoder.decode(-8362066995309745247L))
        }
    }

    // The sound download's name for handleDownloadError (DownloadTaskListener, offline at sign-in).
    fun showErrorDialog(error: Exception) = handleDownloadError(error)

    /**
     * Reports a download failure once. If a fragment under the first tag already exists, it
     * returns before logging or showing anything. Otherwise it logs the message and a stored flag,
     * fades out the downloading card, and shows a DownloadErrorSheet whose kind depends on the
     * error. Any exception on the way goes to Crashlytics and is never thrown to the caller.
     */
    fun handleDownloadError(deleteStorage: Exception) {
        try {
            if (supportFragmentManager.findFragmentByTag(StringDecoder.decode(-8362080240988886111L)) != null) return
            analyticsTracker?.trackEventWithParams(
                StringDecoder.decode(-8362080395607708767L),
                mapOf(
                    StringDecoder.decode(-8362080494391956575L) to deleteStorage.message.toString(),
                    StringDecoder.decode(-8362080554521498719L) to getSharedPreferences(StringDecoder.decode(-8362189960223429727L), MODE_PRIVATE)
                        .getBoolean(StringDecoder.decode(-8362190011763037279L), false)
                )
            )

            fadeOutCard(binding?.downloadingSoundsCardView)
            if (deleteStorage is StorageException) {
                // -13013, StorageException's quota-exceeded code, gets sheet kind 2. Other storage
                // errors and all unlisted exceptions get kind 0. UnknownHostException, raised when
                // a host name cannot be resolved, gets kind 1.
                if (deleteStorage.errorCode == -13013) {
                    DownloadErrorSheet.newInstance(2).show(supportFragmentManager, StringDecoder.decode(-8362080584586269791L))
                } else {
                    DownloadErrorSheet.newInstance(0).show(supportFragmentManager, StringDecoder.decode(-8362080739205092447L))
                }
            } else if (deleteStorage is UnknownHostException) {
                DownloadErrorSheet.newInstance(1).show(supportFragmentManager, StringDecoder.decode(-8362080893823915103L))
            } else {
                DownloadErrorSheet.newInstance(0).show(supportFragmentManager, StringDecoder.decode(-8362081048442737759L))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            FirebaseCrashlytics.getInstance().log(
                e.toString() + StringDecoder.decode(-8362081203061560415L) + e.message +
                    StringDecoder.decode(-8362081250306200671L) + e.cause +
                    StringDecoder.decode(-8362081288960906335L) + e.stackTrace
            )
        }
    }

    /**
     * Fades the play card out through fadeOutView, which does nothing unless the card is visible.
     */
    fun hidePlayCard() {
        binding?.playPageRectangleView?.let { fadeOutView(it) }
    }

    /**
     * Sends one analytics event with a density label and a "width,height" string. Only the
     * densityDpi values listed below replace the decoded defaults, so a value such as 430 sends
     * both defaults. For 420 dpi on a 1080 by 2400 display, resolution becomes "1080,2400".
     */
    fun trackScreenDensity() {
        val densityDpi = resources.displayMetrics.densityDpi
        val windowManager = getSystemService(StringDecoder.decode(-8362073502185198687L)) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        var densityName = StringDecoder.decode(-8362073807127876703L)
        var resolution = StringDecoder.decode(-8362073811422843999L)

        when (densityDpi) {
            120 -> try {
                densityName = StringDecoder.decode(-8362073815717811295L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            140 -> try {
                densityName = StringDecoder.decode(-8362073991811470431L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            160 -> try {
                densityName = StringDecoder.decode(-8362073832897680479L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            180 -> try {
                densityName = StringDecoder.decode(-8362073974631601247L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            200 -> try {
                densityName = StringDecoder.decode(-8362074008991339615L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            220 -> try {
                densityName = StringDecoder.decode(-8362074026171208799L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            240 -> try {
                densityName = StringDecoder.decode(-8362073862962451551L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            260 -> try {
                densityName = StringDecoder.decode(-8362074043351077983L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            280 -> try {
                densityName = StringDecoder.decode(-8362074060530947167L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            300 -> try {
                densityName = StringDecoder.decode(-8362074077710816351L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            320 -> try {
                densityName = StringDecoder.decode(-8362073884437288031L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            340 -> try {
                densityName = StringDecoder.decode(-8362074094890685535L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            360 -> try {
                densityName = StringDecoder.decode(-8362074112070554719L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            400 -> try {
                densityName = StringDecoder.decode(-8362074129250423903L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            420 -> try {
                densityName = StringDecoder.decode(-8362074146430293087L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            440 -> try {
                densityName = StringDecoder.decode(-8362074163610162271L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            450 -> try {
                densityName = StringDecoder.decode(-8362074180790031455L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            480 -> try {
                densityName = StringDecoder.decode(-8362073910207091807L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            560 -> try {
                densityName = StringDecoder.decode(-8362074197969900639L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            600 -> try {
                densityName = StringDecoder.decode(-8362074215149769823L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            640 -> try {
                densityName = StringDecoder.decode(-8362073940271862879L)
                resolution = "$widthPixels,$heightPixels"
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            else -> {}
        }

        analyticsTracker?.trackEventWithParams(
            StringDecoder.decode(-8362074232329639007L),
            mapOf(
                StringDecoder.decode(-8362074292459181151L) to densityName,
                StringDecoder.decode(-8362074356883690591L) to resolution
            )
        )
    }

    /**
     * Scans the running-service list for MusicService's exact class name. startMusicService,
     * updateServiceNotification, onServiceStopRequest and updateForegroundState all make this
     * check before starting the foreground service or dropping it.
     */
    fun isMusicServiceRunning(): Boolean {
        val activityManager = getSystemService(StringDecoder.decode(-8362061403262325855L)) as ActivityManager
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (MusicService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Closes open bottom sheets first so the premium screen is not left behind one, then navigates
     * with launchSingleTop so repeated calls do not stack copies on top. The three strings reach
     * that screen in the bundle. When no packages are known yet, it asks RevenueCat again without
     * waiting for the answer. A stored flag chooses the special-offer screen over the normal one,
     * and the bottom navigation fades out in both cases.
     */
    fun openPremiumScreen(comingFrom: String, popUpType: String, playerType: String) {
        val fragmentManager = supportFragmentManager
        dismissBottomSheets(fragmentManager)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.short_fade_in)
            .setExitAnim(R.anim.short_fade_out)
            .setPopEnterAnim(R.anim.short_fade_in)
            .setPopExitAnim(R.anim.short_fade_out)
            .setLaunchSingleTop(true)
            .build()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(-8362071719773770847L), comingFrom)
        bundle.putString(StringDecoder.decode(-8362071741248607327L), popUpType)
        bundle.putString(StringDecoder.decode(-8362071775608345695L), playerType)
        if (availablePackages.isEmpty()) {
            refreshCustomerInfo()
        }
        if (getSharedPreferences(StringDecoder.decode(-8362193825693996127L), MODE_PRIVATE)
                .getBoolean(StringDecoder.decode(-8362193877233603679L), false)
        ) {
            navController?.navigate(R.id.specialOfferActivityFragment, bundle, navOptions)
        } else {
            navController?.navigate(R.id.premiumActivityFragment, bundle, navOptions)
        }
        fadeOutView(binding?.bottomNavigation)
    }

    fun navigateTo(ID: Int) {
        navController?.navigate(ID, null, fadeNavOptions)
    }

    /**
     * The categories sheet closed: a picked category opens the beat library on it (its name, as
     * Home's category cards store it). The library the sheet was opened from is popped first, as
     * openSection does, so the new one reads the pick.
     */
    override fun onFragmentInteraction(selected: Boolean, data: Any?) {
        val category = data as? app.models.CategoryItem ?: return
        if (!selected) return
        // A label such as "10Hz" is stored as "10"; a label without the suffix is stored
        // unchanged. It is set through value, so it is in place before navigation creates the
        // library screen.
        playerViewModel.selectedItem.value = category.label.removeSuffix("Hz")
        if (navController?.currentDestination?.id == R.id.beatLibraryFragment) {
            navController?.popBackStack()
        }
        navigateTo(R.id.beatLibraryFragment)
    }

    /**
     * Registers observer kinds 3, 7 and 8 on the card, session and volume streams, tied to this
     * activity's lifecycle; onCreate calls it, and so does the start of each playSession.
     */
    fun observePlayerEvents() {
        playerViewModel.cardLive.observe(this, MainActivityObserver(this, 3))
        playerViewModel.sessionEvent.observe(this, MainActivityObserver(this, 7))
        playerViewModel.volumeLive.observe(this, MainActivityObserver(this, 8))
    }

    /**
     * Observes the first saved mix with this id, or null when there is none. The two IntRef boxes
     * are shared with MixObserver so it can update the counts across emissions; soundCount starts
     * at the current indexFeed, or at 0 when that holds no value.
     */
    fun loadMix(mixId: Int) {
        val soundCount = Ref.IntRef()
        soundCount.element = mainViewModel.indexFeed.value ?: 0
        val mixSoundCount = Ref.IntRef()
        mixViewModel.mixes.map { mixes -> (mixes as List<MixObject>).firstOrNull { it.mixId == mixId } }.observe(this, MixObserver(this, mixSoundCount, soundCount))
    }

    /**
     * Applies a premium change everywhere it is stored, then tracks it. A stored music-enabled
     * flag picks the branch. When the flag is off, the subscription view model, auto-play and the
     * entitlement name follow isPremium. When it is on, premium and auto-play are forced to true
     * whatever isPremium says. The empty-source fallback comes after setActiveEntitlement, so an
     * empty referrer is stored as empty but tracked as the decoded default.
     */
    fun updatePremiumStatus(referrer: String, isPremium: Boolean) {
        var source = referrer
        premiumActive = isPremium
        if (isPremium) {
            // Vibration is switched off on every premium grant, before either branch below runs.
            PreferenceStore.setVibrationEnabled(this, false)
        }
        if (!PreferenceStore.isMusicEnabled(this)) {
            purchaseViewModel.setPremium(isPremium)
            PreferenceStore.setAutoPlay(this, isPremium)
            PreferenceStore.setMusicEnabled(this, false)
            if (isPremium) {
                PreferenceStore.setActiveEntitlement(this, source)
            } else {
                PreferenceStore.setActiveEntitlement(this, StringDecoder.decode(-8362082598925931615L))
            }
        } else if (PreferenceStore.isMusicEnabled(this)) {
            analyticsTracker?.trackEvent(StringDecoder.decode(-8362082603220898911L))
            purchaseViewModel.setPremium(true)
            PreferenceStore.setAutoPlay(this, true)
            PreferenceStore.setMusicEnabled(this, true)
        }

        // PremiumChecker is asked again with callback kind 5, whichever branch ran.
        PremiumChecker.checkPremium(MainActivityCallback(this, 5))
        if (source.isEmpty()) {
            source = StringDecoder.decode(-8362082762134688863L)
        }
        // Reads preferences, so this method must not run before onCreate.
        val referralCount = preferences.getInt(StringDecoder.decode(-8362082908163576927L), 0)

        analyticsTracker?.trackEventWithParams(
            StringDecoder.decode(-8362082963998151775L),
            mapOf(
                StringDecoder.decode(-8362083075667301471L) to isPremium,
                StringDecoder.decode(-8362083118616974431L) to source,
                StringDecoder.decode(-8362083191631418463L) to referralCount
            )
        )
    }

    /**
     * Opens one of four sections named by a decoded string; an unknown name does nothing. The
     * cases that change screen first pop the beat library if it is on top, so the library is not
     * left under the new section. The two Custom cases differ only in the int they put in the
     * bundle, 1 or 2, and the bundle becomes the arguments of the screen that navigation creates.
     */
    fun openSection(nam: String) {
        MainScope()
        when (nam) {
            StringDecoder.decode(-8362072780630692959L) -> {
                if (navController?.currentDestination?.id == R.id.beatLibraryFragment) {
                    navController?.popBackStack()
                }
                val bundle = Bundle()
                bundle.putBoolean(StringDecoder.decode(-8362072862235071583L), true)
                bundle.putInt(StringDecoder.decode(-8362072939544482911L), 1)
                CustomFragment().arguments = bundle
                // Setting selectedItemId fires the bottom bar's item-selected listener just as a
                // tap would; the navigate call after it carries the section's arguments.
                binding?.bottomNavigation?.selectedItemId = R.id.customFragment
                binding?.bottomNavigation?.menu?.findItem(R.id.customFragment)?.isChecked = true
                navController?.navigate(R.id.customFragment, bundle, null)
            }
            StringDecoder.decode(-8362072570177295455L) -> {
                if (navController?.currentDestination?.id == R.id.beatLibraryFragment) {
                    navController?.popBackStack()
                }
                // The tab is selected only when Ambient is not already showing, so the current
                // screen is not selected a second time.
                if (navController?.currentDestination?.id != R.id.mainAmbientFragment) {
                    binding?.bottomNavigation?.selectedItemId = R.id.mainAmbientFragment
                    binding?.bottomNavigation?.menu?.findItem(R.id.mainAmbientFragment)?.isChecked = true
                }
            }
            StringDecoder.decode(-8362072686141412447L) -> {
                if (navController?.currentDestination?.id == R.id.beatLibraryFragment) {
                    navController?.popBackStack()
                }
                val bundle = Bundle()
                bundle.putBoolean(StringDecoder.decode(-8362072991084090463L), true)
                bundle.putInt(StringDecoder.decode(-8362073068393501791L), 2)
                CustomFragment().arguments = bundle
                binding?.bottomNavigation?.selectedItemId = R.id.customFragment
                binding?.bottomNavigation?.menu?.findItem(R.id.customFragment)?.isChecked = true
                navController?.navigate(R.id.customFragment, bundle, null)
            }
            // This case shows the play card for the ambient section instead of changing screen;
            // ambientSelected stays true afterwards.
            StringDecoder.decode(-8362072638896772191L) -> {
                ambientSelected = true
                playerViewModel.ambientCardVisible.postValue(ambientSelected)
                showPlayCard()
            }
        }
    }

    /**
     * Brings Home forward the same way openSection brings Ambient forward, then launches
     * MainActivityContinuation with the name on a new MainScope. That scope runs on the main
     * thread and is not tied to this activity's lifecycle.
     */
    fun openHome(nam: String) {
        val scope = MainScope()
        if (navController?.currentDestination?.id == R.id.beatLibraryFragment) {
            navController?.popBackStack()
        }
        if (navController?.currentDestination?.id != R.id.homeFragment) {
            binding?.bottomNavigation?.selectedItemId = R.id.homeFragment
            binding?.bottomNavigation?.menu?.findItem(R.id.homeFragment)?.isChecked = true
        }
        scope.launch(block = MainActivityContinuation(nam, this, null))
    }

    /**
     * Acts only while breathwork is active. Players in the "None" and "Voice" modes are left
     * alone. Otherwise the player for the current phase is paused: ordinal 0 pauses the inhale
     * player, ordinal 2 the exhale player, and any other ordinal neither. voiceCueScheduler is
     * called whether or not a phase player was paused.
     */
    fun pauseBreathworkAudio() {
        if (isBreathworkActive) {
            val player = breathworkAudioPlayer
            if (player != null && player.mode != "None" && player.mode != "Voice") {
                val ordinal = player.phase.ordinal
                if (ordinal == 0) {
                    player.inhalePlaying = false
                    player.inhalePlayer?.pause()
                } else if (ordinal == 2) {
                    player.exhalePlaying = false
                    player.exhalePlayer?.pause()
                }
            }
            voiceCueScheduler?.D()
        }
    }

    /**
     * Acts only while iconLive shows PAUSE_ICON. It stops the beat, the breathwork audio, the
     * timer and the sounds, moves the beat state to PAUSED, and sets iconState to PLAY_ICON last.
     */
    fun pausePlayback() {
        if (playerViewModel.iconLive.value == PlayState.PAUSE_ICON) {
            pausedByUser = true
            // Mode 3 plays through sessionBeatPlayer. Every other mode uses the tone generator.
            if (playbackMode == 3) {
                musicService?.sessionBeatPlayer?.pauseSession()
            } else {
                musicService?.brainwaveController?.stopTones()
            }
            if (isBreathworkActive) {
                pauseBreathworkAudio()
            }
            pauseTimer()
            musicService?.pauseTimer()
            musicService?.restartSoundPlayers()
            brainWaveViewModel.modeLive.value = BeatState.PAUSED
            mainViewModel.pauseAll()
            musicService?.pausePlayback()
            playerViewModel.iconState.value = PlayState.PLAY_ICON
        }
    }

    /**
     * Marks the timer paused in the view model and in the service and sets isPaused, which stops
     * scheduleNextCue from scheduling cues until resumeTimer clears it.
     */
    fun pauseTimer() {
        settingsViewModel.timerPaused.value = true
        musicService?.pauseTimer()
        isPaused = true
    }

    /**
     * Starts a saved session or, when that same session is already playing, stops it. Both paths
     * first stop everything that plays. A session is identified by the hash of
     * "title-description-beat title"; with title Sleep, description Deep and no beat, the key is
     * "Sleep-Deep-null".
     */
    fun playSession(clickedSessionWrapper: SessionItem) {
        observePlayerEvents()
        mainViewModel.stopAll()
        musicService?.clearSoundPlayers()

        val soundName = clickedSessionWrapper.title
        val beat = clickedSessionWrapper.info
        val sessionHash = "$soundName-${clickedSessionWrapper.description}-${beat?.title}".hashCode()

        // A second tap on the playing session: the session is reset, the playing flags are
        // cleared, and (-1, false) is posted so the card shows nothing selected.
        if (isSessionPlaying && playingSessionHash == sessionHash) {
            resetSession()
            isSessionPlaying = false
            playingSessionHash = -1
            playerViewModel.cardLive.postValue(Pair(-1, false))
        } else {
            playerViewModel.cardLive.postValue(Pair(sessionHash, true))
            // beatCount is 1 with a beat and 0 without. sessionCount below adds the number of
            // sounds, so a beat with three sounds gives 4.
            var beatCount = 1
            isSessionPlaying = true
            playingSessionHash = sessionHash
            var soundCount = mainViewModel.indexFeed.value ?: 0
            playerViewModel.titleLive.postValue(soundName)
            brainWaveViewModel.typeLive.value = ToneMode.BINAURAL_BEAT
            if (beat != null) {
                val beatName = beat.title!!
                // This takes the first preset whose title contains the beat name. The !! throws
                // when no preset matches, or when beat.title is null.
                val preset = BeatDefinition.ENTRIES.firstOrNull { it.title.contains(beatName) }!!
                // The hash of the title, the category and a decoded suffix, passed into the object
                // as its identity.
                val presetHash = (preset.title + "-" + preset.category + StringDecoder.decode(-8362068498548298847L)).hashCode()
                brainWaveObject = PlayPageBrainWaveObject(
                    preset.title, preset.description, preset.left, preset.right, presetHash,
                    preset.category, preset.enabled, 1, null
                )
                playerViewModel.setCurrentObject(brainWaveObject)
                // The beat's stored volume is a 0..100 progress. progressToVolume turns it into
                // the float given to both the tone controller and the session beat player, so
                // either path plays at the same level; a progress of 50 gives about 0.15.
                playerViewModel.limitLive.value = beat.volume
                val progress = playerViewModel.limitLive.value!!
                val volume = progressToVolume((progress as Number).toInt())
                beatVolume = volume
                musicService?.brainwaveController?.setVolume(volume)
                musicService?.sessionBeatPlayer?.setVolume(volume)
                playerViewModel.setBeatCount(1)
            } else {
                playerViewModel.setBeatCount(0)
                beatCount = 0
            }
            val sounds = clickedSessionWrapper.ambientSounds
            val sessionCount = beatCount + (sounds?.size ?: 0)
            if (sounds != null) {
                for (soundValue in sounds) {
                    // itemsFeed must already hold the sound list, since a null value throws here.
                    // Each session sound is matched by soundId against every item, so each item
                    // that shares an id is started.
                    val items = mainViewModel.itemsFeed.value!!
                    for (mySound in items) {
                        if (soundValue.soundId == mySound.soundId) {
                            val volumeProgress = soundValue.volume!!
                            val volumeFloat = progressToVolume(volumeProgress)
                            mainViewModel.startItemWithVolume(this, mySound.originalPosition, volumeProgress)
                            musicService?.pauseMusicService()
                            musicService?.setSoundVolume(volumeFloat, mySound.originalPosition, mySound.soundId)
                        }
                    }
                    // Counts every session sound, matched or not, on top of the count read from
                    // indexFeed.
                    soundCount++
                }
            }
            // A null title throws here, after the sounds above have already started.
            sessionTitle = soundName!!
            binding?.rectangleTitleView?.text = soundName
            mainViewModel.indexFeed.postValue(soundCount)
            playerViewModel.setSessionCount(sessionCount)
            brainWaveViewModel.modeLive.postValue(BeatState.PLAYING)
            playerViewModel.iconState.value = PlayState.PAUSE_ICON
        }
    }

    /**
     * Records a completed purchase. It sets the premium preferences, stores country as the
     * entitlement name, and, while the activity is resumed, shows a toast and opens the
     * become-premium screen once. It does nothing once the activity is finishing or destroyed. If
     * any step throws, purchaseCompleted is cleared, the error is recorded, and the exception is
     * rethrown to the caller.
     */
    fun onPurchaseSuccess(country: String) {
        if (!isFinishing && !isDestroyed) {
            try {
                PreferenceStore.setVibrationEnabled(this, false)
                PreferenceStore.setAutoPlay(this, true)
                PreferenceStore.setMusicEnabled(this, false)
                purchaseViewModel.setPremium(true)
                PreferenceStore.setActiveEntitlement(this, country)
                val referralCount = preferences.getInt(StringDecoder.decode(-8362081971860706399L), 0)
                if (isActivityResumed) {
                    showToast(StringDecoder.decode(-8362082027695281247L))
                    if (!becomePremiumShown) {
                        becomePremiumShown = true
                        navController?.navigate(R.id.onBecomePremiumFragment, null, null)
                    }
                }
                analyticsTracker?.trackEventWithParams(
                    StringDecoder.decode(-8362082117889594463L),
                    mapOf(
                        StringDecoder.decode(-8362082178019136607L) to purchaseSource,
                        StringDecoder.decode(-8362082216673842271L) to purchaseScreen,
                        StringDecoder.decode(-8362082293983253599L) to country,
                        StringDecoder.decode(-8362082349817828447L) to PreferenceStore.getUserId(this),
                        StringDecoder.decode(-8362082401357435999L) to purchaseOffer,
                        StringDecoder.decode(-8362082457192010847L) to referralCount
                    )
                )
            } catch (e: Exception) {
                purchaseCompleted = false
                FirebaseCrashlytics.getInstance().recordException(Exception(StringDecoder.decode(-8362082521616520287L) + e))
                throw e
            }
        }
    }

    /**
     * Branches on the ordinal of the current icon state, and a null value throws at the cast.
     * Ordinal 0 resumes playback and sets PAUSE_ICON. Ordinal 1 pauses and sets PLAY_ICON. Ordinal
     * 2 restarts the session beat from the start. Any other ordinal only leaves a Crashlytics
     * line.
     */
    fun togglePlayback() {
        when ((playerViewModel.iconLive.value as PlayState).ordinal) {
            0 -> {
                // Mode 3 resumes the timer here; the tone path in the else branch leaves the timer
                // as it is.
                if (playbackMode == 3) {
                    musicService?.sessionBeatPlayer?.startSession()
                    resumeTimer()
                } else {
                    musicService?.playAndStartSession()
                }
                brainWaveViewModel.modeLive.postValue(BeatState.PLAYING)
                mainViewModel.resumeAll()
                musicService?.pauseMusicService()
                musicService?.playIfPaused()
                playerViewModel.iconState.value = PlayState.PAUSE_ICON
            }
            1 -> {
                if (playbackMode == 3) {
                    musicService?.sessionBeatPlayer?.pauseSession()
                    pauseTimer()
                } else {
                    musicService?.brainwaveController?.stopTones()
                }
                musicService?.restartSoundPlayers()
                brainWaveViewModel.modeLive.postValue(BeatState.PAUSED)
                mainViewModel.pauseAll()
                musicService?.pausePlayback()
                playerViewModel.iconState.value = PlayState.PLAY_ICON
            }
            2 -> {
                // Ordinal 2 refreshes the notification, restarts the beat at the stored
                // beatVolume, and restarts the timer at the session's end time when the player
                // reports one; restartRequested is then posted to the billing view model's
                // observers.
                refreshServiceNotification(StringDecoder.decode(-8362071118478349407L))
                brainWaveViewModel.modeLive.postValue(BeatState.PLAYING)
                musicService?.restartSessionBeat()
                musicService?.sessionBeatPlayer?.setVolume(beatVolume)
                musicService?.let { service ->
                    val duration: Number? = service.sessionBeatPlayer?.endTime
                    if (duration != null) {
                        restartTimer(duration.toLong())
                    }
                }
                billingViewModel.restartRequested.postValue(true)
                mainViewModel.resumeAll()
                musicService?.pauseMusicService()
                musicService?.playIfPaused()
                playerViewModel.iconState.value = PlayState.PAUSE_ICON
            }
            else -> {
                FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362071268802204767L))
            }
        }
    }

    /**
     * Releases both tone generators and removes them from the controller. Their frequencies are
     * set to -1 before release, so the released objects hold a value that matches no real
     * frequency. Posting NON_EXISTENT is what makes the next playFrequencies call count a new
     * beat.
     */
    fun stopTones() {
        musicService?.brainwaveController?.let { tone ->
            val binaural = tone.binauralBeat
            if (binaural != null) {
                binaural.frequency = -1.0f
                binaural.beatFrequency = -1.0f
            }
            binaural?.release()
            tone.binauralBeat = null
            val isochronic = tone.isochronicTone
            if (isochronic != null) {
                isochronic.frequency = -1.0f
                isochronic.beatFrequency = -1.0f
            }
            isochronic?.release()
            tone.isochronicTone = null
        }
        brainWaveViewModel.modeLive.postValue(BeatState.NON_EXISTENT)
    }

    /**
     * Clears the player's title, beat count, index, playing mix and current object. It does not
     * stop audio; playSession stops that itself before it calls this.
     */
    fun resetSession() {
        playerViewModel.titleLive.postValue(StringDecoder.decode(-8362068511433200735L))
        playerViewModel.setBeatCount(0)
        mainViewModel.indexFeed.postValue(0)
        playerViewModel.setPlayingMix(0)
        playerViewModel.setCurrentObject(null)
    }

    /** Set when the breathwork exercise's timer is started at the end of its countdown. */
    @JvmField var timerRunning = false

    /** What is left of the timer, from which a resumed breathwork exercise starts it again. */
    val remainingTime: Long get() = musicService?.timerDurationMs ?: 0L

    /** The breathwork state (its steps and flags), as the exercise start step asks for it. */
    fun mainViewModel() = settingsViewModel

    /** Plays again what the player paused. */
    fun resumePlayback() = togglePlayback()

    /** Resets the player's state, as the Custom tab's new-mix refresh calls it. */
    fun resetPlayer() = resetSession()

    /** Shows a mix just saved from the Custom tab as the playing mix; called off the main thread. */
    fun updateMixName(name: String) {
        currentMixName = name
        // Posted rather than assigned to value, because assigning value off the main thread
        // throws.
        playerViewModel.titleLive.postValue(name)
    }

    /**
     * Restores purchases only when online and not already premium, with callback kind 11 for
     * success and kind 12 for failure; otherwise it shows one of two toasts.
     */
    fun restorePurchases() {
        if (isNetworkAvailable(this)) {
            if (!PremiumChecker.isPremium()) {
                Purchases.sharedInstance.restorePurchasesWith(MainActivityCallback(this, 11), MainActivityCallback(this, 12))
            } else {
                showToast(StringDecoder.decode(-8362081679802930271L))
            }
        } else {
            showToast(StringDecoder.decode(-8362081821536851039L))
        }
    }

    /**
     * The mirror of pauseTimer: it clears the paused state in the view model and in the service
     * and clears isPaused, which lets scheduleNextCue schedule again.
     */
    fun resumeTimer() {
        settingsViewModel.timerPaused.value = false
        musicService?.resumeTimer()
        isPaused = false
    }

    /**
     * Applies the new volume in SetVolumeCoroutine on lifecycleScope, so the work is dropped if
     * the activity is destroyed first. It then starts timer updates, which launch only while the
     * timer is enabled. The arguments are the level first, then the sound index.
     */
    fun onSoundVolumeChanged(p: Float, working: Int) {
        lifecycleScope.launch(block = SetVolumeCoroutine(this, working, p, null) as suspend CoroutineScope.() -> Unit)
        startTimerUpdates()
    }

    /** A volume screen's level for a sound (VolumeChangeTask): applied as the sounds pages' sliders are. */
    fun setPlayerVolume(level: Float, soundIndex: Int) = onSoundVolumeChanged(level, soundIndex)

    /**
     * Stores, in this order, the source, the screen and the offer that onPurchaseSuccess sends
     * with its event; call it before purchasePackage so the values reach that event.
     */
    fun setPurchaseContext(p: String, palet_list: String, mycolour: String) {
        purchaseSource = p
        purchaseScreen = palet_list
        purchaseOffer = mycolour
    }

    /**
     * Stops the service's timer completely before startTimer: the job is cancelled, the state set
     * to STOPPED, the duration to 0 and the display to 0. That way the old timer job cannot keep
     * ticking beside the new one.
     */
    fun restartTimer(audioPlayTime: Long) {
        settingsViewModel.timerRunning.value = false
        settingsViewModel.timerText.value = StringDecoder.decode(-8362083947545662559L)
        settingsViewModel.timerPaused.value = false
        musicService?.let { service ->
            service.timerJob?.cancel(null)
            service.timerState = TimerState.STOPPED
            service.timerDurationMs = 0L
            service.updateTimerDisplay(service.formatTime(0L))
        }
        startTimer(audioPlayTime)
        settingsViewModel.timerRunning.value = true
    }

    // Refreshes the play card's title for the number of active sounds after a play, pause or volume change.
    fun loadBreathCard() = updatePlayCardTitle(activeSoundCount)

    fun showPlayCard() {
        binding?.playPageRectangleView?.let { fadeInView(it) }
    }

    // No screen in the tree is a favourites screen (FragmentSwitcher.favoritesFragment names none),
    // so nothing sets this and the premium tab's favourites link is not reached (see README).
    @JvmField var fragments: app.main.FragmentSwitcher? = null

    // The premium tab's home icon and label: back to home, faded when animate is set. resetHome
    // pops the home screen kept on the back stack too, so a fresh one is built.
    fun openMainFragment(animate: Boolean, resetHome: Boolean = false) {
        // With resetHome false, the screens above Home are popped but Home stays, and
        // launchSingleTop reuses it instead of adding a copy.
        val options = NavOptions.Builder().setLaunchSingleTop(!resetHome).setPopUpTo(R.id.homeFragment, resetHome)
        if (animate) options.setEnterAnim(R.anim.short_fade_in).setExitAnim(R.anim.short_fade_out)
        navController?.navigate(R.id.homeFragment, null, options.build())
        binding?.bottomNavigation?.menu?.findItem(R.id.homeFragment)?.isChecked = true
    }

    // No menu appears anywhere in the tree, so the premium tab's menu icon shows nothing (see README).
    fun hamburgerMenuDialog() {}

    // No consent form is part of the tree: the action runs at once, and there are no privacy
    // options to show (see README).
    fun doWithPrivacyConsent(context: Context, action: () -> Unit) = action()

    fun showPrivacyOptions() {}

    // The special offer's purchase (SpecialOfferClickListener): the package it picked is bought like
    // any other, and onFinished re-enables its button whatever the outcome.
    fun checkPurchaseAndRun(package_: Package, onFinished: () -> Any?) = purchasePackage(package_) { onFinished() }

    // The purchase context under the name the special offer's listener sets it by.
    fun setUserInfo(source: String, screen: String, offer: String) = setPurchaseContext(source, screen, offer)

    /**
     * Uses the custom toast dialog when its context is an Activity that is still alive. The
     * message is set, the dialog is shown and faded in over 300 ms, and a task is posted to the
     * main looper to run 2000 ms later. In every other case it falls back to a short platform
     * Toast on the application context. toastDialog must already have been set by onCreate.
     */
    fun showToast(paragraph: String) {
        val dialog = toastDialog
        val context = dialog.context
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                dialog.findViewById<TextView>(R.id.toastMessage).text = paragraph
                dialog.show()
                val fadeIn = AlphaAnimation(0.0f, 1.0f)
                fadeIn.duration = 300L
                val toastView = dialog.contentView
                fadeIn.setAnimationListener(FadeAnimationListener(4, toastView))
                toastView.startAnimation(fadeIn)
                Handler(Looper.getMainLooper()).postDelayed(androidx.activity.d_2(dialog, 26), 2000L)
                return
            }
        }
        Toast.makeText(context.applicationContext, paragraph, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when a fragment under the checked tag is already attached; otherwise it shows a
     * new RatingRequestSheet.
     */
    fun showRatingSheet() {
        if (supportFragmentManager.findFragmentByTag(StringDecoder.decode(-8362070946679657567L)) != null) return
        val appReqBot = RatingRequestSheet()
        appReqBot.show(supportFragmentManager, StringDecoder.decode(-8362071032579003487L))
    }

    /**
     * Unlike fadeInView it has no visibility check, so calling it on a visible view plays the 300
     * ms fade again.
     */
    fun fadeInBottomView(v: View) {
        val morphingAnim = AlphaAnimation(0.0f, 1.0f)
        morphingAnim.duration = 300L
        v.startAnimation(morphingAnim)
        v.visibility = View.VISIBLE
    }

    /**
     * Leaves null views and views already visible alone. Visibility is set right after the
     * animation starts, so the fade runs on a view that is shown.
     */
    fun fadeInView(view: View?) {
        val animation = AlphaAnimations.create(0.0f, 1.0f, 300L)
        if (view?.visibility == View.VISIBLE) return
        view?.startAnimation(animation)
        view?.visibility = View.VISIBLE
    }

    /**
     * A 200 ms fade with listener kind 1, started only for a VISIBLE view; null and hidden views
     * are left as they are.
     */
    fun fadeOutView(view: View?) {
        val fadeOut: Animation = AlphaAnimations.create(1.0f, 0.0f, 200L)
        fadeOut.setAnimationListener(FadeAnimationListener(1, view))
        if (view?.visibility == View.VISIBLE) {
            view.startAnimation(fadeOut)
        }
    }

    /**
     * The same 200 ms fade as fadeOutView, but with listener kind 2 instead of kind 1.
     */
    fun fadeOutViewInvisible(v: View) {
        val morphingAnim = AlphaAnimation(1.0f, 0.0f)
        morphingAnim.duration = 200L
        morphingAnim.setAnimationListener(FadeAnimationListener(2, v))
        if (v.visibility == View.VISIBLE) {
            v.startAnimation(morphingAnim)
        }
    }

    /**
     * Sends the service an intent carrying FROM, an image key picked from the breathwork shape,
     * and a fixed data string. The service is started in the foreground when it is not running, or
     * when it runs and is known but not in the foreground. When it runs and musicService is null,
     * the method only binds. The metadata is pushed directly only when a bind is already held.
     */
    fun updateServiceNotification(FROM: String) {
        val mData = StringDecoder.decode(-8362069288822281311L)
        // Each known shape maps to its own decoded image key; any other shape uses the default
        // key.
        val mImage = when (settingsViewModel.selectedShape) {
            "Box" -> StringDecoder.decode(-8362069336066921567L)
            "Relax" -> StringDecoder.decode(-8362069396196463711L)
            "CO2" -> StringDecoder.decode(-8362069473505875039L)
            "Anchor" -> StringDecoder.decode(-8362069533635417183L)
            "New1" -> StringDecoder.decode(-8362069606649861215L)
            "New2" -> StringDecoder.decode(-8362069649599534175L)
            else -> StringDecoder.decode(-8362069675369337951L)
        }

        val intent = Intent(this, MusicService::class.java)
        intent.putExtra(StringDecoder.decode(-8362061270118339679L), FROM)
        intent.putExtra(StringDecoder.decode(-8362061321657947231L), mImage)
        intent.putExtra(StringDecoder.decode(-8362061381787489375L), mData)

        if (isMusicServiceRunning()) {
            val service = musicService
            if (service == null || service.serviceStats.isInForeground) {
                bindMusicService(this)
            } else {
                startForegroundService(intent)
                bindMusicService(this)
            }
        } else {
            startForegroundService(intent)
            bindMusicService(this)
        }

        if (isServiceBound) {
            musicService?.updateMetadata(mData, mImage)
            musicService?.updateSessionActive(true)
        }
    }

    // Schedules the next breathing cue one second before the current phase ends.
    fun scheduleNextCue() {
        if (cuesEnabled) {
            val phase = currentPhase
            if ((phase == BreathPhase.INHALE || phase == BreathPhase.EXHALE) && !timerPaused && !isPaused) {
                // Cues fire only for INHALE and EXHALE, never HOLD. With a 4000 ms phase the delay
                // is 3000 at the start; after three ticks remaining is 1000, the delay is 0, and
                // no cue is scheduled.
                val delay = phaseRemaining - 1000
                if (delay > 0L) {
                    android.support.v4.media.session.l_2.C(cueScheduler, delay)
                }
            }
        }
    }

    /**
     * Starts the sound in slot working at volume p. The volume is stored for the slot first. If
     * that slot's player is already playing, nothing else changes. An empty slot gets a new player
     * whose source is the path stored under myUri, and with no stored path it is played without a
     * source. A stopped player in the slot is resumed at the new volume.
     */
    fun playAmbientSound(p: Float, working: Int, myUri: String) {
        musicService?.pauseMusicService()
        musicService?.soundManager?.let { manager ->
            val temp = manager.players[working]
            manager.volumes[working] = p
            if (temp == null) {
                val player = MediaPlayerWrapper(manager.context)
                val path = manager.soundPaths[myUri]
                if (path != null) {
                    player.setSource(path)
                }
                manager.players[working] = player
                player.play()
                player.setVolume(p)
                player.active = true
            } else if (!temp.isPlaying()) {
                temp.play()
                temp.setVolume(p)
                temp.active = true
            }
        }
    }

    /**
     * Cancels the running animation first, so two animators never write the colour at the same
     * time, then animates from a to b in ARGB space over 500 ms with listener kind 3.
     */
    fun animateBackgroundColor(a: Int, b: Int) {
        colorAnimator?.cancel()
        val anim = ValueAnimator.ofArgb(a, b)
        anim.duration = 500L
        anim.addUpdateListener(ColorAnimationListener(this, 3))
        anim.start()
        colorAnimator = anim
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. Because isServiceBound stores bindService's
     * result, a refused bind leaves it false and the next call tries again; an accepted bind is
     * not repeated until onDestroy unbinds.
     */
    fun bindMusicService(context: Context) {
        if (!isServiceBound) {
            isServiceBound = bindService(Intent(context, MusicService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Buys a package and calls invalidPremiumSubMessage when it cannot go on. If purchaseCompleted
     * is set, it only calls that callback. Otherwise the timeout coroutine starts first and its
     * job is handed to the result callback. becomePremiumShown is cleared so onPurchaseSuccess may
     * navigate again, and the network check below picks the path.
     */
    fun purchasePackage(package_: Package, invalidPremiumSubMessage: () -> Unit) {
        if (purchaseCompleted) {
            invalidPremiumSubMessage.invoke()
            return
        }
        val timeoutJob = lifecycleScope.launch(block = PurchaseTimeoutCoroutine(this, invalidPremiumSubMessage, null) as suspend CoroutineScope.() -> Unit)
        becomePremiumShown = false
        if (isActivityResumed) {
            showToast(StringDecoder.decode(-8362081581018682463L))
        }
        val tracker = analyticsTracker
        val onPurchased = MainActivityAction(this, 2)
        val resultCallback = PurchaseResultCallback(timeoutJob, this, invalidPremiumSubMessage)
        val helper = billingHelper
        // The same check as isNetworkAvailable, made through the billing helper's context; a
        // missing manager, network or capability falls through to the offline message.
        val manager = helper.appContext.getSystemService("connectivity") as? ConnectivityManager
        if (manager != null) {
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    // When the activity is finishing, the method returns without a purchase or a
                    // message, and the timeout coroutine is the only thing still running.
                    if (!isFinishing && !isDestroyed) {
                        Purchases.sharedInstance.getCustomerInfoWith(
                            onSuccess = PurchaseCustomerInfoHandler(this, package_, helper, tracker, onPurchased, resultCallback)
                        )
                    }
                    return
                }
            }
        }
        resultCallback.showMessage("No internet connection", false)
    }

    /**
     * Called with the breath count on each tick: elapsed grows by 1000 and remaining is recomputed
     * from the step's duration, so with a 4000 ms phase the first tick leaves 3000 ms. The count
     * is posted and passed to playInstruction as its decimal string.
     */
    fun onBreathTick(customerInfo: Int) {
        phaseElapsed += 1000L
        phaseRemaining = phaseDuration - phaseElapsed
        settingsViewModel.breathCount.postValue(customerInfo)
        breathworkAudioPlayer?.playInstruction(customerInfo.toString())
    }

    /**
     * Builds the notification's second line from activeSoundCount. While breathwork is active the
     * breathwork wording replaces the plain one, in its singular form for exactly one sound. It
     * then starts the service with an action chosen by whether the icon shows PLAY_ICON; the
     * argument goes through as the musicPlayer extra.
     */
    fun updateServiceState(invalidPremiumSubMessage: String) {
        var brainNotTurnedOnMessage = activeSoundCount.toString() + StringDecoder.decode(-8362078836534580319L)
        if (isBreathworkActive) {
            brainNotTurnedOnMessage = if (activeSoundCount == 1) {
                StringDecoder.decode(-8362078875189285983L) + activeSoundCount + StringDecoder.decode(-8362078935318828127L)
            } else {
                StringDecoder.decode(-8362078999743337567L) + activeSoundCount + StringDecoder.decode(-8362079059872879711L)
            }
        }
        if (playerViewModel.iconLive.value == PlayState.PLAY_ICON) {
            startMusicService(StringDecoder.decode(-8362079128592356447L), invalidPremiumSubMessage, brainNotTurnedOnMessage)
        } else {
            startMusicService(StringDecoder.decode(-8362079278916211807L), invalidPremiumSubMessage, brainNotTurnedOnMessage)
        }
    }

    /**
     * Starts or binds the service and pushes its metadata. getMyMemoryState fills in this
     * process's importance, which is sent with the intent. If the service is not running, it is
     * started in the foreground and bound; if it runs but is not bound, it is only bound. Metadata
     * and the active flag are pushed only when a bind is already held. Anything thrown is logged
     * and recorded, never passed on.
     */
    fun startMusicService(activity: String, musicPlayer: String, brainWave: String) {
        FirebaseCrashlytics.getInstance().log(
            StringDecoder.decode(-8362061721089905759L) + activity + StringDecoder.decode(-8362061901478532191L) +
                isBreathworkActive + StringDecoder.decode(-8362061974492976223L) + activeSoundCount
        )

        val myServiceRS = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(myServiceRS)

        val intent = Intent(this, MusicService::class.java)
        intent.putExtra(StringDecoder.decode(-8362062047507420255L), activity)
        intent.putExtra(StringDecoder.decode(-8362062099047027807L), brainWave)
        intent.putExtra(StringDecoder.decode(-8362062159176569951L), musicPlayer)
        // A breadcrumb for the service. It names what plays (breathwork, a count of sounds, or
        // neither), the action, the brainwave text and the second line of a fresh stack trace,
        // which is its first "at" frame.
        val serviceState = StringBuilder()
            .append(StringDecoder.decode(-8362062829191468127L))
            .append(
                if (isBreathworkActive) StringDecoder.decode(-8362062897910944863L)
                else if (activeSoundCount > 0) activeSoundCount.toString() + StringDecoder.decode(-8362062975220356191L)
                else StringDecoder.decode(-8362063039644865631L)
            )
            .append(StringDecoder.decode(-8362063121249244255L) + activity)
            .append(StringDecoder.decode(-8362063172788851807L) + brainWave)
            .append(StringDecoder.decode(-8362063228623426655L) + Exception().stackTraceToString().split('\n')[1])
            .toString()
        intent.putExtra(StringDecoder.decode(-8362062180651406431L), serviceState)
        intent.putExtra(StringDecoder.decode(-8362062236485981279L), myServiceRS.importance)

        try {
            if (!isMusicServiceRunning()) {
                FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362062309500425311L))
                startForegroundService(intent)
                bindMusicService(this)
            } else if (!isServiceBound) {
                FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362062446939378783L))
                bindMusicService(this)
            }
            if (isServiceBound) {
                FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362062567198463071L))
                musicService?.updateMetadata(musicPlayer, brainWave)
                musicService?.updateSessionActive(true)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362062734702187615L) + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Turns the timer fully off, where restartTimer starts a new one. timerText is set at once,
     * while the four flags are posted and arrive on a later main-thread pass. The service's timer
     * is stopped the same way restartTimer stops it.
     */
    fun resetTimer() {
        settingsViewModel.timerEnabled.postValue(false)
        settingsViewModel.timerRunning.postValue(false)
        settingsViewModel.timerText.value = StringDecoder.decode(-8362083986200368223L)
        settingsViewModel.timerPaused.postValue(false)
        settingsViewModel.timerFinished.postValue(false)
        musicService?.let { service ->
            service.timerJob?.cancel(null)
            service.timerState = TimerState.STOPPED
            service.timerDurationMs = 0L
            service.updateTimerDisplay(service.formatTime(0L))
        }
    }

    /**
     * Does nothing when no sound is active. The notification title comes from the play card title;
     * if that view is missing, the title is the string "null".
     */
    fun refreshServiceNotification(brainwave: String) {
        if (activeSoundCount > 0) {
            var brainwaveMessage = activeSoundCount.toString() + StringDecoder.decode(-8362068666052023391L)
            if (isBreathworkActive) {
                brainwaveMessage = if (activeSoundCount == 1) {
                    StringDecoder.decode(-8362068704706729055L) + activeSoundCount + StringDecoder.decode(-8362068764836271199L)
                } else {
                    StringDecoder.decode(-8362068829260780639L) + activeSoundCount + StringDecoder.decode(-8362068889390322783L)
                }
            }
            val title: CharSequence? = binding?.rectangleTitleView?.text
            startMusicService(brainwave, title.toString(), brainwaveMessage)
        }
    }

    /**
     * Returns at once while purchasedProductIds is null; otherwise it syncs those ids with
     * callback kind 5.
     */
    fun syncPurchases() {
        val productIds = purchasedProductIds ?: return
        Purchases.sharedInstance.syncPurchasesWith(onSuccess = SyncPurchasesCallback(5, productIds, this))
    }

    /**
     * The service runs the timer; this method only changes flags. During breathwork it clears
     * breathworkRunning, and it resets timerPaused so scheduleNextCue may schedule again.
     */
    fun startTimer(audioPlayTime: Long) {
        musicService?.startTimer(audioPlayTime)
        if (isBreathworkActive) {
            settingsViewModel.breathworkRunning.value = false
        }
        timerPaused = false
        settingsViewModel.timerRunning.value = true
        timerDuration = audioPlayTime
    }

    // The playback reset's name for stopForegroundSafely (MusicStopCoroutine).
    fun stopForegroundMusic() = stopForegroundSafely()

    /**
     * Does what updateForegroundState does, except that an exception is logged to Crashlytics
     * instead of reaching the caller.
     */
    fun stopForegroundSafely() {
        try {
            updateForegroundState()
            FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362075357611070559L))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.toString())
        }
    }

    /**
     * Launches the timer update coroutine on the main dispatcher only while timerEnabled is true;
     * a null value counts as off.
     */
    fun startTimerUpdates() {
        if (settingsViewModel.timerEnabled.value == true) {
            lifecycleScope.launch(Dispatchers.Main, block = TimerUpdateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Sets up the screen, analytics, purchases, navigation and listeners. It must run before any
     * method that reads preferences, toastDialog, cueScheduler or navController. The service is
     * not bound here; onStart does that.
     */
    override fun onCreate(package_: Bundle?) {
        super.onCreate(package_)
        val activityBinding = ActivityMainBinding.inflate(layoutInflater)
        binding = activityBinding
        setContentView(activityBinding.root)

        analyticsTracker = (application as MyApplication).getAnalyticsTracker()
        preferences = getSharedPreferences(StringDecoder.decode(-8362059788354622559L), MODE_PRIVATE)

        // Registered before the fetch below, so onReceived also sees later customer-info changes;
        // onDestroy clears it only when the activity is finishing.
        Purchases.sharedInstance.updatedCustomerInfoListener = this
        Purchases.sharedInstance.getCustomerInfoWith(onSuccess = MainActivityCallback(this, 4))
        syncPurchases()

        toastDialog = ToastDialog(this)
        cueScheduler = android.support.v4.media.session.l_2(this)
        analyticsTracker?.trackEvent(StringDecoder.decode(-8362067472051115103L))

        // Reads the stored user id, writes it back, and tags both analytics back ends with it.
        analyticsTracker?.let { tracker ->
            val userId = PreferenceStore.getUserId(tracker.context)
            PreferenceStore.setUserId(tracker.context, userId)
            tracker.eventStore.identify(userId)
            tracker.firebaseAnalytics.setUserId(userId)
        }

        val metrics = resources.displayMetrics
        // Screen size in inches is pixels divided by dpi, and the diagonal is the square root of
        // w*w + h*h. For 1080 by 2400 pixels at 400 dpi that is 2.7 and 6.0 inches, a diagonal of
        // about 6.58, so the event reports true.
        val widthInches = metrics.widthPixels / metrics.xdpi
        val heightInches = metrics.heightPixels / metrics.ydpi
        val widthSquared = widthInches.toDouble().pow(2.0)
        if (kotlin.math.sqrt(heightInches.toDouble().pow(2.0) + widthSquared) >= 6.5) {
            analyticsTracker?.trackEventWithParams(
                StringDecoder.decode(-8362067489230984287L),
                mapOf(StringDecoder.decode(-8362067532180657247L) to true)
            )
        } else {
            analyticsTracker?.trackEventWithParams(
                StringDecoder.decode(-8362067592310199391L),
                mapOf(StringDecoder.decode(-8362067635259872351L) to false)
            )
        }

        // When the stored user id equals the decoded default, a random UUID replaces it. This runs
        // after the analytics back ends were tagged above, so on that launch they received the
        // earlier value.
        if (PreferenceStore.getUserId(this) == StringDecoder.decode(-8362067695389414495L)) {
            val account = UUID.randomUUID().toString()
            PreferenceStore.setUserId(this, account)
        }
        analyticsTracker?.trackEventWithParams(
            StringDecoder.decode(-8362067759813923935L),
            mapOf(StringDecoder.decode(-8362067781288760415L) to PreferenceStore.getUserId(this))
        )

        if (PremiumChecker.isPremium()) {
            analyticsTracker?.trackEventWithParams(
                StringDecoder.decode(-8362067815648498783L),
                mapOf(StringDecoder.decode(-8362067854303204447L) to PreferenceStore.getUserId(this))
            )
        }

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        analyticsTracker?.trackEventWithParams(
            StringDecoder.decode(-8362067914432746591L),
            mapOf(StringDecoder.decode(-8362067957382419551L) to hour)
        )

        // Falls back to the decoded default when the package info cannot be read.
        var version: String? = StringDecoder.decode(-8362068000332092511L)
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionName
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            nameNotFound.printStackTrace()
        }
        analyticsTracker?.trackEventWithParams(
            StringDecoder.decode(-8362068120591176799L),
            mapOf(StringDecoder.decode(-8362068172130784351L) to version)
        )
        analyticsTracker?.trackEventWithParams(
            StringDecoder.decode(-8362060625873245279L),
            mapOf(StringDecoder.decode(-8362060655938016351L) to application.packageName)
        )

        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        appPackageName = packageName

        window.setBackgroundDrawable(ColorDrawable(0))
        val fromActivity = StringDecoder.decode(-8362060686002787423L)
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(-8362060707477623903L), appPackageName)
        FirebaseAnalytics.getInstance(this).logEvent(StringDecoder.decode(-8362060733247427679L), bundle)

        if (fromActivity != StringDecoder.decode(-8362060759017231455L)) {
            throw IllegalArgumentException(StringDecoder.decode(-8362060780492067935L))
        }

        // The cast throws if the container does not hold a NavHostFragment.
        val hostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = hostFragment.navController as NavHostController
        val bottomNav = binding?.bottomNavigation!!
        val controller = navController!!
        // A bottom navigation view holds a single item-selected listener, so the listener set on
        // the next line replaces the one setupWithNavController installed.
        NavigationUI.setupWithNavController(bottomNav, controller)
        binding?.bottomNavigation?.setOnItemSelectedListener(com.google.firebase.crashlytics.internal.a_2(this, 12))

        // The same callback object goes to the back dispatcher and to the destination listener, so
        // the destination listener holds the very callback the back press uses.
        val backPressCallback = BackPressCallback(this, hostFragment)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        navController?.addOnDestinationChangedListener(NavDestinationListener(this, backPressCallback))

        // Lets the content draw under a transparent status bar while keeping stable insets.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if (PremiumChecker.isPremium()) {
            val filesDirListCurrent = ArrayList<String>()
            for (sound in AmbientKeywords.soundFiles) {
                if (File(filesDir, sound).exists()) {
                    filesDirListCurrent.add(sound)
                }
            }

            for (sound in filesDirListCurrent) {
                val filePath = File(filesDir, sound).absolutePath
                musicService?.soundManager?.soundPaths?.put(sound, filePath)
            }
            if (PremiumChecker.isPremium()) {
                val missingSoundsList = ArrayList<String>()
                for (sound in AmbientKeywords.soundFiles) {
                    if (!File(filesDir, sound).exists()) {
                        missingSoundsList.add(sound)
                    }
                }

                // Runs only when every sound file is already on disk and the network is up. Each
                // file's storage metadata is fetched and handed to SessionLoadCallback with the
                // local file; a failed fetch goes to FailureListener kind 0.
                if (missingSoundsList.isEmpty() && isNetworkAvailable(this)) {
                    val storageRef = FirebaseStorage.getInstance().reference.child(StringDecoder.decode(-8362065569380602975L))
                    for (sound in AmbientKeywords.soundFiles) {
                        val file = File(filesDir, sound)
                        if (file.exists()) {
                            val soundRef = storageRef.child(sound)
                            val metadata = soundRef.metadata
                            val loadCallback = SessionLoadCallback(file, this, soundRef, sound, 1)
                            metadata.addOnSuccessListener(OnSuccessListener { loadCallback(it) })
                                .addOnFailureListener(FailureListener(this, 0))
                        }
                    }
                }
            }
        }

        binding?.playPageRectangleView?.setOnClickListener(ClickListener(this, 0))
        binding?.rectanglePlayButtonView?.setOnClickListener(ClickListener(this, 1))

        lifecycleScope.launch(block = LifecycleResumeCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(block = LifecycleLauncher(this, null) as suspend CoroutineScope.() -> Unit)

        playerViewModel.purchaseEvent.observe(this, Observer(MainActivityCallback(this, 10)))
        playerViewModel.loadingLive.postValue(false)
        lifecycleScope.launch(block = LifecycleCollectCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        playerViewModel.soundEvent.observe(this, MainActivityObserver(this, 0))
        playerViewModel.loadingLive.observe(this, MainActivityObserver(this, 1))
        playerViewModel.currentObjectLive.observe(this, MainActivityObserver(this, 2))
        playerViewModel.brainWaveEvent.observe(this, MainActivityObserver(this, 5))
        playerViewModel.ambientCardVisible.observe(this, MainActivityObserver(this, 6))
        // The saved mixes' count, which the Custom tab's free-user mix limit reads.
        mixViewModel.mixes.observe(this, MainActivityObserver(this, 9))

        billingViewModel.reportEvent.observe(this, Observer(MainActivityCallback(this, 6)))
        brainWaveViewModel.typeLive.observe(this, MainActivityObserver(this, 4))

        // Onboarding is started on top of this activity, which still finishes its own setup below.
        if (!PreferenceStore.isOnboardingCompleted(this)) {
            analyticsTracker?.trackEvent(StringDecoder.decode(-8362073446350623839L))
            startActivity(Intent(this, OnboardingActivity::class.java))
        }

        observePlayerEvents()
        lifecycleScope.launch(block = LifecycleObserverCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        settingsViewModel.breathEvent.observe(this, Observer(MainActivityCallback(this, 3)))
        // The launch count is incremented and saved with apply, which writes to disk in the
        // background.
        val launchCount = preferences.getInt(StringDecoder.decode(-8362064744746882143L), 0)
        val editor = preferences.edit()
        val newLaunchCount = launchCount + 1
        editor.putInt(StringDecoder.decode(-8362064852121064543L), newLaunchCount).apply()
        analyticsTracker?.trackEventWithParams(
            StringDecoder.decode(-8362064907955639391L),
            mapOf(StringDecoder.decode(-8362064972380148831L) to newLaunchCount)
        )

        val sessionCount = preferences.getInt(StringDecoder.decode(-8362065088344265823L), 0)
        // For users without premium, opens the premium screen on odd counts from 3 up: 3, 5 and 7
        // open it, while 1, 2 and 4 do not.
        if (sessionCount > 1 && sessionCount % 2 == 1 && !PremiumChecker.isPremium()) {
            openPremiumScreen(
                StringDecoder.decode(-8362064452689106015L),
                StringDecoder.decode(-8362064512818648159L),
                StringDecoder.decode(-8362064598717994079L)
            )
        }

        // Play Integrity becomes the App Check provider for Firebase requests from here on.
        Firebase.appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        val wm = getSystemService(StringDecoder.decode(-8362075495050024031L)) as WindowManager
        wm.defaultDisplay.getMetrics(DisplayMetrics())
        trackScreenDensity()

        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(-8362059852779131999L))
        intentFilter.addAction(StringDecoder.decode(-8362059930088543327L))
        // Registered on every create and unregistered on every destroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(musicReceiver, intentFilter)

        // A separate counter for the review prompt. The first launch stores its time once. From
        // the second counted launch on, the Play review flow is requested and dontshowagain is
        // set, so the request happens at most once: launch one reaches count 1 and does nothing,
        // launch two reaches count 2 and asks.
        val prefs = getSharedPreferences("apprater", MODE_PRIVATE)
        if (!prefs.getBoolean("dontshowagain", false)) {
            val raterEditor = prefs.edit()
            val launch_count = prefs.getLong("launch_count", 0L) + 1L
            raterEditor.putLong("launch_count", launch_count)
            if (prefs.getLong("date_firstlaunch", 0L) == 0L) {
                raterEditor.putLong("date_firstlaunch", System.currentTimeMillis())
            }
            if (launch_count >= 2L) {
                val manager = ReviewManagerFactory.create(this)
                manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(1, manager, this))
                raterEditor.putBoolean("dontshowagain", true)
                raterEditor.commit()
            }
            raterEditor.commit()
        }

        (mixRouter.store as FirebaseDatabase).getReference("current_mix")
            .addListenerForSingleValueEvent(CurrentMixListener(MainActivityCallback(this, 0), ErrorCallback(4)))

        // Kept in networkCallback so onDestroy can unregister this same object.
        val callback = NetworkStateCallback(this, 1)
        networkCallback = callback
        (connectivityManager as ConnectivityManager).registerDefaultNetworkCallback(callback)
    }

    override fun onDestroy() {
        // isFinishing is false on a configuration change. A running service is then kept for the
        // recreated activity.
        if (isFinishing) {
            Purchases.sharedInstance.updatedCustomerInfoListener = null
            analyticsTracker?.eventStore?.flush()
            // A finishing activity stops the service only when nothing plays and a bind is held;
            // otherwise the started service keeps running after the activity is gone.
            if (activeSoundCount == 0 && !isBreathworkActive && isServiceBound) {
                FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362078080620336223L))
                stopService(Intent(this, MusicService::class.java))
                unbindService(serviceConnection)
                isServiceBound = false
                musicService = null
            }
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(musicReceiver)
        // Any bind still held is released here, whether or not the service was stopped above; a
        // service that was started keeps running after the unbind.
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
            musicService = null
        }
        networkCallback?.let {
            (connectivityManager as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
        // binding is cleared after super.onDestroy; the view helpers use binding?. and do nothing
        // from then on.
        binding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false
    }

    /**
     * RevenueCat's update listener. Premium means any active entitlement or the manual flag, and
     * that value goes to PremiumChecker and auto-play. updatePremiumStatus gets true only for an
     * active entitlement, named by its first key. With the manual flag alone, PremiumChecker holds
     * true while updatePremiumStatus is called with false.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        PremiumChecker.customerInfo = customerInfo

        val isPremiumNow = !customerInfo.entitlements.active.isEmpty() || PremiumChecker.manualPremium

        PreferenceStore.setAutoPlay(PremiumChecker.applicationContext, isPremiumNow)
        PremiumChecker.setPremium(isPremiumNow)

        if (!customerInfo.entitlements.active.isEmpty()) {
            updatePremiumStatus(customerInfo.entitlements.active.keys.first().toString(), true)
        } else {
            updatePremiumStatus(StringDecoder.decode(-8362060037462725727L), false)
        }
        refreshCustomerInfo()
    }

    /**
     * Marks the activity resumed and refreshes customer info. For a user without premium who has
     * finished onboarding, it opens the premium screen when the stored flag asks for it, then
     * clears the offer reminder. Purchases are synced only when online.
     */
    override fun onResume() {
        ProcessHook.process(this)
        ResumeCheck.check(this)
        super.onResume()
        isActivityResumed = true
        refreshCustomerInfo()

        if (!PremiumChecker.isPremium() && !premiumActive) {
            if (PreferenceStore.isOnboardingCompleted(this)) {
                if (getSharedPreferences(StringDecoder.decode(-8362194817831441503L), MODE_PRIVATE)
                        .getBoolean(StringDecoder.decode(-8362194869371049055L), false)
                ) {
                    openPremiumScreen(
                        StringDecoder.decode(-8362078213764322399L),
                        StringDecoder.decode(-8362078261008962655L),
                        StringDecoder.decode(-8362078308253602911L)
                    )
                    PreferenceStore.setOfferReminder(this, false)
                }
            }
        }
        if (!PreferenceStore.isMusicEnabled(this)) {
            PremiumChecker.checkPremium(MainActivityCallback(this, 1))
        }
        if (isNetworkAvailable(this)) {
            syncPurchases()
        }
    }

    /**
     * Binds on every start; bindMusicService skips this while a bind is held.
     */
    override fun onStart() {
        super.onStart()
        bindMusicService(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Only writes a Crashlytics line with the focus, sound count, breathwork and binding state.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        FirebaseCrashlytics.getInstance().log(
            (StringDecoder.decode(-8362069692549207135L) + hasFocus + StringDecoder.decode(-8362069911592539231L) +
                activeSoundCount + StringDecoder.decode(-8362070018966721631L) + isBreathworkActive +
                StringDecoder.decode(-8362070139225805919L) + isServiceBound +
                StringDecoder.decode(-8362070246599988319L)).trimIndent()
        )
    }

    /**
     * Plays the beat in the current tone mode; updateAudioFilters passes the carrier as gA and the
     * beat as gB. The other generator is stopped and released and its frequencies set to -1, so a
     * later request in that mode never matches the released object and a new one is built. A
     * generator of the same mode already at gA and gB is restarted; otherwise a new one is built
     * at the controller's volume. Any other tone mode does nothing.
     */
    fun playFrequencies(gA: Float, gB: Float) {
        when (brainWaveViewModel.currentType) {
            ToneMode.BINAURAL_BEAT -> {
                musicService?.brainwaveController?.let { tone ->
                    tone.isochronicTone?.stop()
                    tone.isochronicTone?.release()
                    val isochronic = tone.isochronicTone
                    if (isochronic != null) {
                        isochronic.frequency = -1.0f
                        isochronic.beatFrequency = -1.0f
                    }
                    if (tone.binauralBeat?.frequency == gA && tone.binauralBeat?.beatFrequency == gB) {
                        tone.startTones()
                    } else {
                        tone.binauralBeat?.release()
                        tone.binauralBeat = null
                        val binaural = BinauralBeat(gA, gB)
                        tone.binauralBeat = binaural
                        binaural.frequency = gA
                        binaural.beatFrequency = gB
                        binaural.start(); binaural.setVolume(tone.volume, tone.volume)
                    }
                }
                // NON_EXISTENT means no beat was running, so the beat counter goes up by one; a
                // null brainWaveLive throws at the cast.
                if (brainWaveViewModel.modeLive.value == BeatState.NON_EXISTENT) {
                    val count = (playerViewModel.brainWaveLive.value as Number).toInt() + 1
                    playerViewModel.brainWaveState.value = count
                }
                // Only PLAYING and NON_EXISTENT start the session. When the state is PAUSED, the
                // generator is set up but the session is not started.
                if (brainWaveViewModel.modeLive.value == BeatState.PLAYING || brainWaveViewModel.modeLive.value == BeatState.NON_EXISTENT) {
                    musicService?.playAndStartSession()
                    brainWaveViewModel.modeLive.value = BeatState.PLAYING
                }
            }
            ToneMode.ISOCHRONIC_TONE -> {
                if (brainWaveViewModel.modeLive.value == BeatState.NON_EXISTENT) {
                    val count = (playerViewModel.brainWaveLive.value as Number).toInt() + 1
                    playerViewModel.brainWaveState.value = count
                }
                musicService?.brainwaveController?.let { tone ->
                    tone.binauralBeat?.stop()
                    tone.binauralBeat?.release()
                    val binaural = tone.binauralBeat
                    if (binaural != null) {
                        binaural.frequency = -1.0f
                        binaural.beatFrequency = -1.0f
                    }
                    tone.binauralBeat = null
                    if (tone.isochronicTone?.frequency == gA && tone.isochronicTone?.beatFrequency == gB) {
                        tone.startTones()
                    } else {
                        tone.isochronicTone?.stop()
                        tone.isochronicTone?.release()
                        tone.isochronicTone = null
                        val isochronicTone = IsochronicTone(gA, gB)
                        tone.isochronicTone = isochronicTone
                        isochronicTone.frequency = gA
                        isochronicTone.beatFrequency = gB
                        isochronicTone.start(); isochronicTone.setVolume(tone.volume, tone.volume)
                    }
                }
                if (brainWaveViewModel.modeLive.value == BeatState.PLAYING || brainWaveViewModel.modeLive.value == BeatState.NON_EXISTENT) {
                    musicService?.playAndStartSession()
                    brainWaveViewModel.modeLive.value = BeatState.PLAYING
                }
            }
        }
    }

    /**
     * Decides what happens when playback may have stopped, and does so only while the service
     * runs. With nothing playing and a bind held, the foreground is dropped. During breathwork the
     * notification is kept with the breathwork label. Anything else, such as sounds still playing
     * or no bind held, refreshes the notification with the other label.
     */
    fun onServiceStopRequest(comingfrom: String) {
        FirebaseCrashlytics.getInstance().log(
            (StringDecoder.decode(-8362074434193101919L) + isBreathworkActive + StringDecoder.decode(-8362074696186106975L) +
                activeSoundCount + StringDecoder.decode(-8362074833625060447L) + Exception().stackTraceToString() +
                StringDecoder.decode(-8362074906639504479L)).trimIndent()
        )
        Log.d(StringDecoder.decode(-8362074932409308255L), StringDecoder.decode(-8362074992538850399L) + comingfrom)
        if (isMusicServiceRunning()) {
            val breathwork = isBreathworkActive
            if (!breathwork && activeSoundCount == 0 && isServiceBound) {
                try {
                    updateForegroundState()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(e.toString())
                }
            } else if (breathwork) {
                updateServiceNotification(StringDecoder.decode(-8362075052668392543L))
            } else {
                updateServiceNotification(StringDecoder.decode(-8362075207287215199L))
            }
        }
    }

    /**
     * Takes the service out of the foreground only when no sound plays, breathwork is off and a
     * bind is held. The session is then marked inactive, the notification with id 1 is cancelled,
     * stopForeground removes it, and the wake lock is updated. In every other case the session is
     * marked active again. It does nothing when the service is not running.
     */
    fun updateForegroundState() {
        if (isMusicServiceRunning()) {
            FirebaseCrashlytics.getInstance().log(
                (StringDecoder.decode(-8362063335997609055L) + isBreathworkActive + StringDecoder.decode(-8362063692479894623L) +
                    activeSoundCount + StringDecoder.decode(-8362063847098717279L) + Exception().stackTraceToString() +
                    StringDecoder.decode(-8362063937293030495L)).trimIndent()
            )

            if (activeSoundCount == 0 && !isBreathworkActive && isServiceBound) {
                musicService?.updateSessionActive(false)
                FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362063980242703455L))
                musicService?.let { service ->
                    service.updateSessionActive(false)
                    service.setStartedWithForeground(false)
                    NotificationManagerCompat.from(service).cancel(1)
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    service.serviceStats.isInForeground = false
                    service.updateWakeLock()
                }
            } else {
                FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362064255120610399L))
                musicService?.updateSessionActive(true)
            }
        }
    }

    /**
     * Stops slot working only when its player is playing or marked active. The player is paused
     * and released and the slot cleared, so playAmbientSound builds a fresh player for that slot
     * next time.
     */
    fun stopAmbientSound(working: Int) {
        musicService?.soundManager?.let { manager ->
            val player = manager.players[working]
            if (player != null && (player.isPlaying() || player.active)) {
                player.player.pause()
                player.release()
                player.active = false
                manager.players[working] = null
            }
        }
    }

    /**
     * Sets the card title from the playback mode and the sound count passed as orientation; while
     * a session plays, nothing changes. The cases, in order: a mode other than 0 with a count
     * above 1; modes 1 to 3 with a count of 1, using modeTitle; mode 0 with a count of 1 or more;
     * a count of 0. A mode outside 0 to 3 with one sound matches none of them and keeps the old
     * title.
     */
    fun updatePlayCardTitle(orientation: Int) {
        when {
            playbackMode != 0 && orientation > 1 && !isSessionPlaying ->
                binding?.rectangleTitleView?.text = StringDecoder.decode(-8362068223670391903L)
            (playbackMode == 1 || playbackMode == 2 || playbackMode == 3) && orientation == 1 && !isSessionPlaying ->
                binding?.rectangleTitleView?.text = modeTitle ?: StringDecoder.decode(-8362068275209999455L)
            playbackMode == 0 && orientation >= 1 && !isSessionPlaying ->
                binding?.rectangleTitleView?.text = StringDecoder.decode(-8362068326749607007L)
            orientation == 0 && !isSessionPlaying ->
                binding?.rectangleTitleView?.text = StringDecoder.decode(-8362068378289214559L)
        }
    }

    /**
     * Asks RevenueCat for the customer info with callback kind 7 and returns before the answer
     * arrives.
     */
    fun refreshCustomerInfo() {
        Purchases.sharedInstance.getCustomerInfoWith(onSuccess = MainActivityCallback(this, 7))
    }

    /**
     * For premium users only. When offline it shows a toast; when online it fades in the download
     * card and signs in anonymously, and AnonymousSignInListener carries on from there.
     */
    fun downloadPremiumSounds() {
        if (PremiumChecker.isPremium()) {
            if (isNetworkAvailable(this)) {
                fadeInCard(binding?.downloadingSoundsCardView)
                FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(AnonymousSignInListener(this))
            } else {
                showToast(StringDecoder.decode(-8362060784787035231L))
            }
        }
    }
    // The mini player card's click (ClickListener kind 0) opens the play page over what plays.
    fun showInfoDialog() {
        if (supportFragmentManager.findFragmentByTag("PlayPageBottomSheet") == null) {
            app.ui2.PlayPageBottomSheet().show(supportFragmentManager, "PlayPageBottomSheet")
        }
    }

    // A play page shortcut: the open sheets close and the section it names opens.
    fun handleShortcut(shortcut: String) {
        dismissBottomSheets(supportFragmentManager)
        openSection(shortcut)
    }

    // The play page's requests: its session controls, the beat in the chosen tone mode, the sound
    // picker, and the view models its listeners reach through the activity.
    fun showSessionControls() = showPlayCard()

    fun updateAudioFilters(beatHolder: Float, carrierHolder: Float) {
        // Paused first, so the beat plays in the new mode only when the page restarts it.
        pausePlayback()
        playFrequencies(carrierHolder, beatHolder)
    }

    /**
     * Closes any open sheets first, then selects the Ambient tab, which fires the bottom bar's
     * item-selected listener just as a tap would.
     */
    fun showSoundPicker() {
        dismissBottomSheets(supportFragmentManager)
        binding?.bottomNavigation?.selectedItemId = R.id.mainAmbientFragment
    }

    fun getSoundsViewModel() = mainViewModel

    fun getMixesViewModel() = playerViewModel

    fun hideMiniPlayer() = hidePlayCard()

    // The timer manager sheet's pause and resume (MixDialogClickListener kind 1).
    fun resumeMusicService() = resumeTimer()

    fun pauseMusicService() = pauseTimer()

    // MixExistsDialogFragment and NameSheet report to their own hosts (the play page sets itself as
    // their listener); nothing routes these to the activity.
    override fun onConfirm() {
    }

    override fun onCancel() {
    }

    override fun onValue(title: String) {
    }

    // MusicService reports its timer and the current breathwork step through these.
    override fun onTimerStarted() {
        settingsViewModel.timerRunning.postValue(true)
    }

    override fun onTimerPaused() {
        settingsViewModel.timerPaused.postValue(true)
    }

    override fun onTimerResumed() {
        settingsViewModel.timerPaused.postValue(false)
    }

    override fun onTimerTick(formattedTime: String) {
        settingsViewModel.timerText.postValue(formattedTime)
    }

    /**
     * invokeOnCompletion also runs when the job is cancelled, as when lifecycleScope ends with the
     * activity, so pausePlayback can run in that case too.
     */
    override fun onTimerFinished() {
        settingsViewModel.timerRunning.postValue(false)
        settingsViewModel.timerFinished.postValue(true)
        // The ambient sounds fade out over the timer sheet's fade-out seconds, then what plays pauses.
        lifecycleScope.launch(block = PlayAfterDelayCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            .invokeOnCompletion { pausePlayback() }
    }

    /**
     * Starts a new breathing step. The name is parsed, with unknown names becoming INHALE; the
     * duration in seconds becomes milliseconds, so 4 gives 4000; elapsed restarts at 0 and
     * remaining at the full duration. The player's phase is set before startPhaseSound so the new
     * phase's sound plays, and scheduleNextCue then works from the fresh remaining time.
     */
    override fun onStepChanged(step: BreathStep) {
        val phase = parseBreathPhase(step.name)
        currentPhase = phase
        phaseDuration = step.duration * 1000L
        settingsViewModel.phaseDuration.postValue(phaseDuration)
        phaseElapsed = 0L
        phaseRemaining = phaseDuration
        breathworkAudioPlayer?.let { it.phase = phase; it.startPhaseSound() }
        scheduleNextCue()
    }
    // The offering named after the active entitlement (MainActivityCallback kinds 7 and 9).
    var entitlementId: String = ""
    // The download card's progress: how many files the current batch started with, and the last
    // percentage shown (ProgressUpdateCoroutine).
    @JvmField var sessionTarget: Int? = null
    // The customer info read at start (MainActivityCallback kind 4); CleanupCoroutine syncs purchases
    // once it is known.
    @JvmField var customerInfo: CustomerInfo? = null

    // The timer manager's stop (MixDialogClickListener): PlaybackResetCoroutine drops the playback flags
    // and stops every player through MusicStopCoroutine.
    fun resetPlaybackState() {
        lifecycleScope.launch(block = PlaybackResetCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
    @JvmField var sessionCounter = 0
    // Screen state the app/main observers and collectors keep here (MainActivityObserver,
    // NavDestinationListener, PlaybackStateCollector).
    @JvmField var isFocused = false
    @JvmField var isCoverShown = false
    @JvmField var isForegroundRequested = false
    @JvmField var needsReset = false

    // The breathwork page's vibrate switch: haptic cues on, the next one scheduled now.
    fun updateSessionPosition() {
        cuesEnabled = true
        scheduleNextCue()
    }
}
