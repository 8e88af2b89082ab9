package app.flow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

abstract class MutexTask {

    private val mutex: Mutex = Mutex()
    /**
     * Completed only after doWork returns normally; if doWork throws, it stays incomplete and a
     * later call runs doWork again.
     */
    private val job: CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * Práce, kterou doplňuje podtřída.
     */
    abstract suspend fun doWork()

    /**
     * Vykoná doWork() nejvýše jednou, pod zámkem.
     */
    suspend fun runExclusive() {

        // 1. Rychlý návrat, pokud už práce proběhla
        if (job.isCompleted) {
            return
        }

        // 2. Zamčení Mutexu (Přecházení do Suspendu)
        mutex.lock()

        // The finally block releases the lock even when doWork throws or is cancelled, so waiting
        // callers are not blocked for good.
        try {
            // 3. Druhá kontrola po získání zámku
            if (!job.isCompleted) {

                // 4. Vykonání kritické sekce
                doWork()

                // 5. Označení dokončení
                job.complete(Unit)
            }
        } finally {
            // 6. Odemčení Mutexu
            mutex.unlock()
        }
    }
}
