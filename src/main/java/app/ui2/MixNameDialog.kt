package app.ui2

import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.beats.BeatCustomViewModel
import app.mix.MixViewModel
import app.session.SessionViewModel
import kotlin.jvm.internal.Ref

/*
 * The name sheet under the name the merged runnable androidx.activity.d_2 (kind 23, a setup step
 * of the sheet) uses, with the members that branch reads under its names. Nothing posts that
 * kind: NameSheet sets itself up in onViewCreated.
 */
typealias MixNameDialog = NameSheet

val NameSheet.input: EditText? get() = editText
val NameSheet.isEditing: Boolean get() = isUpdatingMix
val NameSheet.isUpdate: Boolean get() = isUpdating
val NameSheet.isSession: Boolean get() = isSessionCreation

val SessionViewModel.items: LiveData<*> get() = sessions
val MixViewModel.items: LiveData<*> get() = mixes
val BeatCustomViewModel.items: LiveData<*> get() = beatsLiveData

/** LiveData's value and observe under the minified names of that branch. */
fun LiveData<*>.d(): List<*>? = value as List<*>?
fun LiveData<*>.e(owner: LifecycleOwner, observer: Observer<Any?>) = (this as LiveData<Any?>).observe(owner, observer)

/** The element of a Kotlin reference box under its minified name. */
var Ref.ObjectRef<Any?>.a: Any?
    get() = element
    set(value) { element = value }
