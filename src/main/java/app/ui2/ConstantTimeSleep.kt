package app.ui2

/**
 * Minutes TimerManagerBottomSheet's add and reduce buttons put on or take off the running timer, and
 * the step its time observer counts in when it sees the time reach zero.
 */
object ConstantTimeSleep {
    const val minutes = 5
}
