/*
 * Supplies either the activity's default ViewModel factory or its ViewModelStore, chosen by kind;
 * unlisted kinds get the store.
 */
package app.main

import androidx.activity.ComponentActivity

class ViewModelProviderLambda(
    private val owner: ComponentActivity,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0, 2, 4, 6, 7, 10, 12, 14 -> owner.defaultViewModelProviderFactory
        1, 3, 5, 8, 9, 11, 13 -> owner.viewModelStore
        else -> owner.viewModelStore
    }
}
