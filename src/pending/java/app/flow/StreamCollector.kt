package app.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class StreamCollector(private val host: HostService) {

    /**
     * The lazy job starts only when host.state collection begins and is cancelled when it ends, so
     * watchUpdates runs only while values are forwarded.
     */
    suspend fun collect(scope: ProducerScope<Any?>) {
        // Úloha se spustí až se začátkem odběru a zruší se s jeho koncem
        val updateJob = scope.launch(start = CoroutineStart.LAZY) {
            host.watchUpdates()
        }

        // Přeposílání hodnot do producenta
        host.state
            .onStart { updateJob.start() }
            .onCompletion { updateJob.cancel() }
            .collect { scope.send(it) }
    }
}
