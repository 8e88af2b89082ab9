package runnables

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui2.NameSheet
import kotlin.jvm.internal.Ref

/**
 * The name sheet's delayed step that the merged runnable androidx.activity.d_2 (kind 23) posts
 * with the lists it observed: it opens the keyboard on the sheet's name field.
 */
class DelayedAction(
    private val sheet: NameSheet,
    private val selectedMix: Ref.ObjectRef<Any?>,
    private val sessionSize: Ref.ObjectRef<Any?>,
    private val selectedBeat: Ref.ObjectRef<Any?>,
    private val kind: Int
) : Runnable {
    override fun run() {
        val field = sheet.editText ?: return
        val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(field, 0)
    }
}
