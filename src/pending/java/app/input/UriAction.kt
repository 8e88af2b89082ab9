/*
 * Invoking it hands the stored Uri to owner.db.handleUri and suspends until that call finishes.
 */
package app.input

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class UriAction(private val owner: SourceController, private val uri: Uri) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.db.handleUri(uri)
    }
}
