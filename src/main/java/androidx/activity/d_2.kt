/*
 * A single Runnable that holds a target and a kind, and on each run() performs the one deferred
 * action selected by kind. Each branch first casts target to the type it needs. Branches are
 * independent of one another and share no state beyond the target: menu invalidation, activity
 * recreation through cached reflection, lifecycle event dispatch, counters decremented under
 * locks, view fade-outs and dialog setup. Any kind without its own branch, such as 3 or 20, falls
 * to the last case, which treats target as a Throwable.
 */
package androidx.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment as f0_2
import androidx.fragment.app.n1_2
import androidx.lifecycle.m0_2

import base.GlobalState

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.project.rbxproject.Fragments.BeatLibraryFragment
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.common.Dispatcher

import common.Utils

import app.ui.BaseDefaults
import compat.LifecycleCallbacks
import compat.ReflectionCache

import helpers.Overlay

import java.io.InputStream
import java.lang.reflect.Method
import java.util.ArrayList

import loading.LoadTask
import loading.Loader

import app.functions.CallbackObserver

import playback.PlaybackLoop
import playback.PlaybackState

import refs.RefCounter

import registry.Pending
import registry.Subscription

import storage.Tracker

import streams.StreamUtils

import tasks.CountdownTask

import ui.HideListener
import ui.ListSizeUpdater
import app.ui2.MixNameDialog
import app.ui2.a
import app.ui2.d
import app.ui2.e
import app.ui2.input
import app.ui2.isEditing
import app.ui2.isSession
import app.ui2.isUpdate
import app.ui2.items
import app.view.binding.fifthIcon
import app.view.binding.firstIcon
import app.view.binding.fourthIcon
import app.view.binding.secondIcon
import app.view.binding.thirdIcon
import app.view.binding.volumeLayout
import ui.SelectionUpdater

/**
 * Both values are fixed at construction, so one instance always takes the same branch, though what
 * that branch does depends on the target's current state.
 */
class d_2(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        // The caller must pair kind with a target of the type that branch expects, or the cast in
        // that branch throws ClassCastException.
        when (kind) {
            0 -> {
                (target as o_2).invalidateMenu()
                return
            }
            1 -> {
                val holder = target as n_2
                // The stored action runs at most once: b is cleared right after it runs, so a
                // later run() finds null and does nothing.
                holder.b?.let { pending ->
                    pending.run()
                    holder.b = null
                }
                return
            }
            2 -> {
                q_2.a(target as q_2)
                return
            }
            4 -> {
                val activity = target as Activity
                BaseDefaults.INITIAL_VALUE
                // A finishing activity is left alone, so nothing is relaunched once it is going
                // away.
                if (activity.isFinishing) return
                // From API 28 the platform recreate() is used directly, and the reflection path
                // below applies only to older releases.
                if (Build.VERSION.SDK_INT >= 28) {
                    ReflectionCache.activityClass
                    activity.recreate()
                    return
                }
                val activityClass: Class<*> = ReflectionCache.activityClass
                // On API 26 and 27 the relaunch goes through a cached Method instead of
                // recreate(); for example, SDK_INT 27 sets recreateTwoPass and therefore needs
                // ReflectionCache.method.
                val recreateTwoPass = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                val method: Method? =
                    if (recreateTwoPass) ReflectionCache.method else null

                // Without the cached method there is nothing to invoke for the two-pass case, so a
                // plain recreate() is used.
                if (recreateTwoPass && method == null) {
                    activity.recreate()
                    return
                }
                // When neither cached field is available, the reflection path is skipped entirely.
                if (ReflectionCache.field1 == null && ReflectionCache.field2 == null) {
                    activity.recreate()
                    return
                }
                // A missing field or any reflection failure falls back to a plain recreate().
                var token: Any? = null
                var attach: Any? = null
                var application: Application? = null
                var cbl: LifecycleCallbacks? = null
                try {
                    // The attached value is read only when a token was found, and callbacks are
                    // registered only when both values are non-null, so a non-null cbl implies
                    // that token and attach were both read.
                    token = ReflectionCache.mTokenField.get(activity)
                    if (token != null) {
                        attach = ReflectionCache.mAttachedField.get(activity)
                    }
                    if (token != null && attach != null) {
                        val app: Application = activity.application
                        application = app
                        val callbacks = LifecycleCallbacks(activity)
                        app.registerActivityLifecycleCallbacks(callbacks)
                        cbl = callbacks
                    }
                } catch (e: Throwable) {
                    // If a field read or the registration throws, cbl is reset so that the plain
                    // recreate() at the end runs instead.
                    cbl = null
                }
                if (cbl != null && application != null) {
                    val handler: Handler = ReflectionCache.handler

                    try {
                        // A g_2 built from the callbacks and the token is handed to the cached
                        // handler before the relaunch, so it runs on that handler's looper rather
                        // than inline here.
                        handler.post(
                            android.support.v4.media.g_2(cbl, token, 2)
                        )
                        try {
                            if (recreateTwoPass) {
                                // The cached Method is invoked on attach with the token and a
                                // fixed list of nine arguments. If the call throws, the finally
                                // block still posts, the exception reaches the outer catch, and
                                // recreate() below runs.
                                method?.invoke(attach, token, null, null, 0, false, null, null, false, false)
                            } else {
                                activity.recreate()
                            }
                        } finally {
                            // Posting in finally ensures that the registration made above is
                            // always followed by this g_2 built from application and cbl, whether
                            // the relaunch succeeds or throws.
                            handler.post(
                                android.support.v4.media.g_2(application, cbl, 3)
                            )
                        }
                        return
                    } catch (e: Throwable) {
                        // handled by the plain recreate() below
                    }
                }
                activity.recreate()
                return
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as ArrayList<View>
                n1_2.a(4, list)
                return
            }
            6 -> {
                (target as f0_2).startPostponedEnterTransition()
                return
            }
            7 -> {
                val call = target as m0_2
                // When b is 0, c is set and ON_PAUSE is sent through f. ON_STOP follows only if a
                // is also 0 and c is true, after which d is set. So a=0, b=0 sends both events in
                // one run; a=1, b=0 sends only ON_PAUSE; and b=1 with c still false sends nothing.
                if (call.b == 0) {
                    call.c = true
                    call.f.e(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (call.a == 0 && call.c) {
                    call.f.e(androidx.lifecycle.n_2.ON_STOP)
                    call.d = true
                }
                return
            }
            8 -> {
                Utils.handle(target)
                GlobalState.flags
                throw NullPointerException()
            }
            9 -> {
                val c = target as events.EventCollector
                // The event uses the id the collector reports as current, code 1028, and a task
                // carrying the same id. Listeners are released only after the send.
                val id = c.currentEvent()
                c.sendEvent(id, 1028, events.EventTask(id, 0))
                c.listeners.release()
                return
            }
            10 -> {
                val c = target as PlaybackLoop
                // Once at least 300000 ms have elapsed, the state is marked expired and the
                // counter restarts at zero. For example, elapsedMs 300001 sets expired and resets
                // the counter, while 299999 leaves both unchanged.
                if (c.elapsedMs >= 300000L) {
                    (c.holder.value as PlaybackState).expired = true
                    c.elapsedMs = 0L
                }
                return
            }
            11 -> {
                val c = target as Subscription
                // The released flag makes repeat runs harmless: the listener is told once, the
                // subscription leaves its owner's list once, and later runs do nothing.
                if (!c.released) {
                    c.listener?.notifyRemoved(c.key)
                    c.owner.subscriptions.remove(c)
                    c.released = true
                }
                return
            }
            12 -> {
                (target as Pending).finish(null)
                return
            }
            13 -> {
                val c = target as CountdownTask
                // The cancel check and the decrement both happen under c.lock, so a concurrent
                // holder of the lock cannot interleave with the count change; the inner
                // synchronized on the same lock simply re-enters the monitor.
                synchronized(c.lock) {
                    if (!c.cancelled) {
                        c.remaining--
                        if (c.remaining <= 0L) {
                            if (c.remaining < 0L) {
                                val err: Throwable = IllegalStateException()
                                synchronized(c.lock) {
                                    c.error = err
                                }
                            } else {
                                c.complete()
                            }
                        }
                    }
                }
                return
            }
            14 -> {
                val c = target as RefCounter
                // Each run drops one count. Reaching exactly 0 releases the resource, and a
                // negative result throws with the count as the message; for example, count 1
                // releases, and count 0 before the call throws "-1".
                c.count--
                if (c.count <= 0) {
                    if (c.count >= 0) {
                        c.resource.release()
                    } else {
                        throw IllegalStateException(c.count.toString())
                    }
                }
                return
            }
            15 -> {
                val c = target as Tracker
                // Under the tracker lock, initialized is cleared, every table flag is reset and
                // needsSync is set under the table-state lock, and the statement is closed last
                // while the lock is still held.
                synchronized(c.lock) {
                    c.initialized = false
                    synchronized(c.tableStates) {
                        java.util.Arrays.fill(c.tableStates.flags, false)
                        c.tableStates.needsSync = true
                    }
                    c.statement?.close()
                }
                return
            }
            16 -> {
                val c = target as InputStream
                val i = Loader.cache
                StreamUtils.release(c)
                return
            }
            17 -> {
                val d0 = target as LoadTask
                val i = LoadTask.executor
                d0.deliver()
                return
            }
            18 -> {
                WorkInitializer.b(target as WorkInitializer)
                return
            }
            19 -> {
                (target as CarouselLayoutManager).requestLayout()
                return
            }
            21 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
                return
            }
            22 -> {
                FirebaseInstallations.b(target as FirebaseInstallations)
                return
            }
            23 -> {
                val fragment = target as MixNameDialog
                fragment.input?.requestFocus()

                // Each Ref.ObjectRef is a mutable holder shared between an observer and the
                // delayed action below, so values written into it are visible to both.
                val sessionSize = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // The size holder starts from the size of the session list's current value, or
                // null when the list has no value yet.
                sessionSize.a = fragment.sessionViewModel.items.d()?.size
                fragment.sessionViewModel.items.e(fragment.viewLifecycleOwner, CallbackObserver(6, ListSizeUpdater(0, sessionSize)))

                val selectedMix = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                fragment.mixViewModel.items.e(fragment.viewLifecycleOwner, CallbackObserver(6, SelectionUpdater(selectedMix, 0)))

                val selectedBeat = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                fragment.beatViewModel.items.e(fragment.viewLifecycleOwner, CallbackObserver(6, SelectionUpdater(selectedBeat, 1)))

                // The title assignments are ordered so that the update titles override the edit
                // title. With isEditing and isUpdate both true, the final text is the session or
                // beat update title, chosen by isSession.
                if (fragment.isEditing) {
                    fragment.titleView?.text = "Edit mix name"
                }

                if (fragment.isUpdate && fragment.isSession) {
                    fragment.titleView?.text = "Update your session"
                } else if (fragment.isUpdate && !fragment.isSession) {
                    fragment.titleView?.text = "Update your beat"
                }

                // The delayed action receives the three holders after their observers are
                // registered, and it reads them 100 ms later rather than immediately.
                fragment.input?.postDelayed(
                    runnables.DelayedAction(fragment, selectedMix, sessionSize, selectedBeat, 2),
                    100L
                )

                fragment.input?.setOnFocusChangeListener(com.google.android.material.datepicker.c_2(fragment, 2))
                return
            }
            24 -> {
                val fragment = target as BeatLibraryFragment
                val toolbar = fragment.binding?.toolbar as MaterialToolbar?
                toolbar?.setNavigationOnClickListener(
                    com.google.android.material.datepicker.d_2(fragment, 3)
                )
                return
            }
            25 -> {
                val fragment = target as BreathworkPlayPageFragment
                // Controls fade only when no reveal is pending and they are not locked.
                // needsReveal is set at the end, so further runs do nothing until it is cleared.
                if (!fragment.needsReveal && !fragment.controlsLocked) {
                    // One shared animation fades from opaque to transparent over 500 ms, and
                    // fillAfter keeps the faded end state.
                    val anim = AlphaAnimation(1.0f, 0.0f).apply {
                        duration = 500L
                        fillAfter = true
                    }
                    for (view in arrayOf(
                        fragment.binding.firstIcon,
                        fragment.binding.secondIcon as ImageView,
                        fragment.binding.thirdIcon as ImageView,
                        fragment.binding.fourthIcon,
                        fragment.binding.fifthIcon
                    )) {
                        // Only VISIBLE (0) views are faded; each is then made INVISIBLE (4) and
                        // stops taking clicks and focus, so icons that are already hidden are not
                        // touched.
                        if (view.visibility == 0) {
                            view.startAnimation(anim)
                            view.isClickable = false
                            view.isFocusable = false
                            view.visibility = 4
                        }
                    }
                    // The volume panel fades only when it is visible and volumeAvailable is true,
                    // in the same way as the icons.
                    if ((fragment.binding.volumeLayout as ConstraintLayout).visibility == 0 && fragment.volumeAvailable) {
                        if ((fragment.binding.volumeLayout as ConstraintLayout).visibility == 0) {
                            val p = fragment.binding.volumeLayout as ConstraintLayout
                            p.startAnimation(anim)
                            p.isClickable = false
                            p.isFocusable = false
                            p.visibility = 4
                        }
                    }
                    fragment.needsReveal = true
                }
                return
            }
            26 -> {
                val fragment = target as Overlay
                val i = Overlay.`$stable`
                // The overlay content fades from 1 to 0 over 200 ms, with a HideListener of kind 2
                // attached to the animation.
                fragment.contentView.startAnimation(
                    Utils.fadeAnimation(1.0f, 0.0f, 200L).apply {
                        setAnimationListener(HideListener(fragment, 2))
                    }
                )
                return
            }
            27 -> {
                AmazonBilling.a(target as AmazonBilling)
                return
            }
            28 -> {
                AmazonBilling.b(target as Function1<*, *>)
                return
            }
            else -> {
                // Every kind without its own branch, including 3 and 20, hands target to
                // Dispatcher.a as a Throwable.
                Dispatcher.a(target as Throwable)
                return
            }
        }
    }
}
