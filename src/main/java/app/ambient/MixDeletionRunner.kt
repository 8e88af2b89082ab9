/*
 * After 100 ms, posts a delete request to the music view model and polls pendingDelete every 50
 * ms, for at most 300 ms. If it is set, it shows a toast, deletes the current mix record on the IO
 * dispatcher, and removes one matching recent entry.
 */
package app.ambient

import androidx.lifecycle.viewModelScope
import com.project.rbxproject.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MixDeletionRunner(private val owner: MixFragment) {
    suspend operator fun invoke() {
        delay(100)
        owner.musicViewModel.deleteRequested.postValue(true)
        var elapsed = 0
        val maxWaitTime = 300
        val checkInterval = 50
        // Poll until the deletion is confirmed or the wait time runs out
        while (!owner.pendingDelete && elapsed < maxWaitTime) {
            delay(checkInterval.toLong())
            elapsed += checkInterval
        }
        if (owner.pendingDelete) {
            (owner.activity as? MainActivity)?.showToast("${owner.currentMix?.mixTitle} deleted")
            owner.currentMix?.let { mix->
                owner.mixViewModel.viewModelScope.launch(Dispatchers.IO) { deleteMixRecord(owner.mixViewModel, mix) }
            }
            // Only the first five recent entries are searched, and only the first one that matches
            // the title and is flagged as a mix is deleted.
            for (i in 0 until minOf(owner.recentBeats.size, 5)) {
                if (owner.recentBeats[i].title == owner.currentMix?.mixTitle && owner.recentBeats[i].isMix().first == true) {
                    owner.recentViewModel.deleteBeat(owner.recentBeats[i])
                    break
                }
            }
        }
    }
}
