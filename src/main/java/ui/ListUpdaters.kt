package ui

import kotlin.jvm.internal.Ref

/*
 * The list observers the merged runnable androidx.activity.d_2 (kind 23) hands the name sheet's
 * view models: ListSizeUpdater keeps the size of the latest list, SelectionUpdater the list itself.
 */
class ListSizeUpdater(private val kind: Int, private val size: Ref.ObjectRef<Any?>) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        size.element = (list as? List<*>)?.size
    }
}

class SelectionUpdater(private val selection: Ref.ObjectRef<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        selection.element = list
    }
}
