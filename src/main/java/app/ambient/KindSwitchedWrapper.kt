/*
 * Combines a Flow and a CustomItemListener whose branch is chosen by kind, which the constructors
 * set: the empty one keeps kind 0 and a null payload, and the function one sets kind 2. As a Flow,
 * kind 1 emits the payload once, kind 2 runs the payload as a flow builder block, and kind 0
 * collects the payload flow through a PlaybackStateCollector wrapping the downstream collector. As
 * a listener, kinds 0 and 1 drive a CustomSessionCreationFragment payload, while any other kind
 * forwards to a SoundMixAdapter's lock listener.
 */
package app.ambient

import app.premium.PremiumChecker
import adapters.CustomItemListener
import ambient.ui.SoundMixAdapter
import androidx.lifecycle.lifecycleScope
import app.flow.PlaybackStateCollector
import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import app.ui2.PremiumOfferDialog as LockedContentDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import strings.StringDecoder

// Several behaviours share this class; which one applies depends on kind and payload.
class KindSwitchedWrapper : CustomItemListener, Flow<Any?> {
    /**
     * Read on every collect and selection call, so changing kind or payload later changes the
     * branch, and a payload of the wrong type fails its cast.
     */
    var kind: Int = 0
    var payload: Any? = null
    constructor(block: Function2<*, *, *>) { kind = 2; payload = block }
    constructor()
    constructor(value: Any?, kind: Int) { this.kind = kind; payload = value }
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind != 0) {
            if (kind == 1) {
                collector.emit(payload)
            } else {
                // The payload must be a suspend block with a FlowCollector receiver; each collect
                // runs it again from the start.
                flow(payload as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        } else {
            (payload as Flow<Any?>).collect(PlaybackStateCollector(collector, 1))
        }
    }
    override fun onCustomItemSelected(item: SessionCustomItem) {
        if (kind != 0) {
            if (kind == 1) {
                StringDecoder.decode(-8362184741838165087L)
                val csc = payload as CustomSessionCreationFragment
                // isFirstRun is a one-shot gate cleared before anything else, so later selections
                // do nothing until it is set true again.
                if (csc.isFirstRun) {
                    csc.isFirstRun = false
                    // A locked item opens the locked-content dialog only for non-premium users;
                    // otherwise the item is stored and the time picker shown, and the !! throws if
                    // the fragment has no activity.
                    if (item.isLocked && !PremiumChecker.isPremium()) { val dialog = LockedContentDialog(); dialog.show(csc.childFragmentManager, dialog.tag) } else { csc.currentSessionItem = item; csc.timePickerFragment.show(csc.activity?.supportFragmentManager!!, StringDecoder.decode(-8362184776197903455L)) }
                    com.bumptech.glide.d_2.J(csc.viewLifecycleOwner.lifecycleScope, null, null, SessionCreationDelayCoroutine(csc, null), 3)
                }
            } else {
                // The payload must be a SoundMixAdapter; a null lockListener drops the selection,
                // and a non-null one must itself be a KindSwitchedWrapper.
                val listener = (payload as SoundMixAdapter).lockListener
                if (listener != null) {
                    (listener as KindSwitchedWrapper).onCustomItemSelected(item)
                }
            }
        } else {
            StringDecoder.decode(-8362180154813092959L)
            // Kind 0 runs the same steps as kind 1.
            val csc = payload as CustomSessionCreationFragment
            if (csc.isFirstRun) {
                csc.isFirstRun = false
                if (item.isLocked && !PremiumChecker.isPremium()) { val dialog = LockedContentDialog(); dialog.show(csc.childFragmentManager, dialog.tag) } else { csc.currentSessionItem = item; csc.timePickerFragment.show(csc.activity?.supportFragmentManager!!, StringDecoder.decode(-8362180189172831327L)) }
                com.bumptech.glide.d_2.J(csc.viewLifecycleOwner.lifecycleScope, null, null, SessionCreationDelayCoroutine(csc, null), 3)
            }
        }
    }
}

/**
 * The session creation pages' item listener (kind 0 with saved beats, 1 without), under the name
 * SessionLoadCallback builds it by: a picked item opens the duration sheet, a locked one the
 * locked-item dialog.
 */
typealias MixLockListener = KindSwitchedWrapper
