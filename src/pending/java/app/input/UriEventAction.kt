/*
 * Invoking it passes the stored Uri and input event together to owner.db.handleUriEvent,
 * suspending until that call returns.
 */
package app.input

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

internal class UriEventAction(private val owner: SourceController, private val uri: Uri, private val event: InputEvent) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.db.handleUriEvent(uri, event)
    }
}
