package app.ambient

import access.UnlockState
import adapters.CustomItemAdapter
import adapters.CustomItemListener
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import androidx.lifecycle.lifecycleScope
import app.flow.PlaybackStateCollector
import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import dialogs.LockedContentDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import strings.StringDecoder

import java.io.ByteArrayOutputStream
import java.util.Arrays
import kotlin.coroutines.coroutineContext

// Several behaviours share this class; which one applies depends on kind and payload.
class KindSwitchedWrapper : CustomItemListener, e2.y_2, m2.h0_2, w5.a_2, Flow<Any?> {
    var kind: Int = 0
    var payload: Any? = null
    /**
     * Kind 3 holds a v1.t_2 built with 8, kind 5 holds JPEG with kind 100, and anything else holds
     * a 32-slot LongArray.
     */
    constructor(i: Int) {
        if (i != 3) { if (i != 5) { payload = LongArray(32) } else { payload = Bitmap.CompressFormat.JPEG; kind = 100 } } else { payload = v1.t_2(8) }
    }
    constructor(block: Function2<*, *, *>) { kind = 2; payload = block }
    constructor()
    constructor(value: Any?, kind: Int) { this.kind = kind; payload = value }
    /**
     * Kind 0 forwards the wrapped flow, kind 1 emits the payload once, and other kinds run the
     * payload block.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind != 0) {
            if (kind == 1) {
                collector.emit(payload)
            } else {
                val safeCollector = kotlinx.coroutines.flow.internal.SafeCollector(collector, coroutineContext)
                try {
                    (payload as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or the coroutine is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        } else {
            (payload as Flow<Any?>).collect(PlaybackStateCollector(collector, 1))
        }
    }
    /**
     * Kinds 0 and 1 act on the fragment, launching the primary or secondary task; other kinds
     * forward to the adapter's listener, which must be a KindSwitchedWrapper.
     */
    fun onCustomItemSelected(item: SessionCustomItem) {
        if (kind != 0) {
            if (kind == 1) {
                StringDecoder.decode(-8362184741838165087L)
                val csc = payload as CustomSessionCreationFragment
                // Cleared before anything is shown, so later selections are ignored while it stays
                // false.
                if (csc.isFirstRun) {
                    csc.isFirstRun = false
                    if (item.isLocked && !UnlockState.isUnlocked()) { val dialog = LockedContentDialog(); dialog.show(csc.childFragmentManager, dialog.tag) } else { csc.currentItem = item; csc.timePickerFragment.show(csc.activity?.supportFragmentManager!!, StringDecoder.decode(-8362184776197903455L)) }
                    csc.viewLifecycleOwner.lifecycleScope.launch { SecondarySelectionTask(csc).invoke() }
                }
            } else {
                val listener = (payload as CustomItemAdapter).listener
                if (listener != null) {
                    (listener as KindSwitchedWrapper).onCustomItemSelected(item)
                }
            }
        } else {
            StringDecoder.decode(-8362180154813092959L)
            val csc = payload as CustomSessionCreationFragment
            if (csc.isFirstRun) {
                csc.isFirstRun = false
                if (item.isLocked && !UnlockState.isUnlocked()) { val dialog = LockedContentDialog(); dialog.show(csc.childFragmentManager, dialog.tag) } else { csc.currentItem = item; csc.timePickerFragment.show(csc.activity?.supportFragmentManager!!, StringDecoder.decode(-8362180189172831327L)) }
                csc.viewLifecycleOwner.lifecycleScope.launch { PrimarySelectionTask(csc).invoke() }
            }
        }
    }
    /**
     * Here kind is the compression quality, 100 from the JPEG constructor.
     */
    override fun q(resource: m5.e0_2, options: k5.m_2): m5.e0_2 { val baos = ByteArrayOutputStream(); (resource.a() as Bitmap).compress(payload as Bitmap.CompressFormat, kind, baos); resource.b(); return t5.a0_2(baos.toByteArray()) }
    override fun i(): Boolean { return true }
    override fun d(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }
    override fun f(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }
    /**
     * The codec array is fetched on first use and cached in payload; kind chooses the
     * MediaCodecList.
     */
    override fun g(): Int { if (payload == null) payload = MediaCodecList(kind).codecInfos; return (payload as Array<MediaCodecInfo>).size }
    override fun a(i: Int): MediaCodecInfo { if (payload == null) payload = MediaCodecList(kind).codecInfos; return (payload as Array<MediaCodecInfo>)[i] }
    /**
     * The count of leading zero bits in the first byte gives the number of extra bytes. For
     * example, 0x41 then 0x02 gives 0x01 then 258, and kind grows by 2. A zero first byte returns
     * Long.MIN_VALUE.
     */
    fun readVarInt(input: m2.s_2): Long {
        input.a(0, 1, (payload as v1.t_2).a); var b: Int = (payload as v1.t_2).a[0].toInt() and 0xff
        if (b == 0) { return Long.MIN_VALUE }
        var l = 128; var numberOfBytes = 0; var mask: Int = l
        while ((b and mask) == 0) { l = l shr 1; numberOfBytes += 1; mask = l }
        mask = mask.inv(); b = b and mask
        input.a(1, numberOfBytes, (payload as v1.t_2).a)
        for (i in 0 until numberOfBytes) { b = b shl 8; b += (payload as v1.t_2).a[i + 1].toInt() and 0xff }
        kind += numberOfBytes + 1
        return b.toLong()
    }
    fun pushLong(l: Long) {
        // Capacity doubles when full, for example from 32 to 64; kind is the element count.
        if (kind == (payload as LongArray).size) { payload = Arrays.copyOf((payload as LongArray), kind * 2) }
        (payload as LongArray)[kind++] = l
    }
    fun getLong(i: Int): Long {
        // Only indices below kind hold pushed values.
        if (i < 0 || i >= kind) { throw IndexOutOfBoundsException("Invalid index " + i + ", size is " + kind) }
        return (payload as LongArray)[i]
    }
}
