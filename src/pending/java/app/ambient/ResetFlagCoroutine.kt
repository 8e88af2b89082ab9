package app.ambient

class ResetFlagCoroutine(private val fragment: SolfeggioFragment) {
    suspend fun run() {
        // Waits 200 ms and then sets the fragment's isLocked flag.
        kotlinx.coroutines.delay(200)
        fragment.isLocked = true
    }
}
