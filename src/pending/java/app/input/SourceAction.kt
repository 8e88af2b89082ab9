/*
 * Invoking it suspends until owner.db.awaitSource() returns, then passes that result through.
 */
package app.input

import kotlinx.coroutines.CoroutineScope

internal class SourceAction(private val owner: SourceController) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return owner.db.awaitSource()
    }
}
