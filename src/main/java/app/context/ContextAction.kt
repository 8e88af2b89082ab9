/*
 * A function object that takes a Context and always returns an empty list.
 */
package app.context

import android.content.Context

object ContextAction : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> = emptyList()
}
