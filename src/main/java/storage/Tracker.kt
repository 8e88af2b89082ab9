package storage

import java.io.Closeable

/*
 * A table invalidation tracker's state, under the names the merged runnable androidx.activity.d_2
 * (kind 15) resets: it is marked uninitialized, every table flag is cleared, a sync is asked for
 * and the cleanup statement is closed.
 */
class Tracker(tableCount: Int, var statement: Closeable?) {
    val lock = Any()
    var initialized = true
    val tableStates = TableStates(BooleanArray(tableCount))

    class TableStates(val flags: BooleanArray) {
        var needsSync = false
    }
}
