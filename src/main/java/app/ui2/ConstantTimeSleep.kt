package app.ui2

/** Minutes the running timer is extended by when TimerManagerBottomSheet sees it reach zero. */
object ConstantTimeSleep {
    const val minutes = 5
}
