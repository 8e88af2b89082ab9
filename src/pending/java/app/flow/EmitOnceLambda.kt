package app.flow

import kotlinx.coroutines.Job
import storage.FileReadScope

/**
 * kind 0 cancels job and returns Unit; any other kind reads data from the FileReadScope passed
 * first.
 */
class EmitOnceLambda private constructor(val kind: Int, val job: Job?) : suspend (Any?, Any?) -> Any? {

    // Completion handler that cancels the given job.
    constructor(job: Job) : this(0, job)

    // Read block that loads the stored data from the read scope.
    constructor() : this(1, null)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                (job as Job).cancel()
                Unit
            }
            else -> (first as FileReadScope).readData()
        }
    }
}
