/*
 * Checks each name in AmbientKeywords.soundFiles for a file in the fragment's private files
 * directory, stores the absent names in the fragment's activeSoundIds, and then calls
 * showMissingBeats on the main thread.
 */
package app.ambient

import ambient.AmbientKeywords
import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class LoadMissingFilesCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        // Collects the sound files that have not been downloaded yet

        val listOfMissingFiles = ArrayList<String>()
        for (i in AmbientKeywords.soundFiles) {
            val file = File(fragment.context?.filesDir, i)
            if (!file.exists()) {
                listOfMissingFiles.add(i)
            }
        }
        // The list is assigned before the switch to the main dispatcher, so showMissingBeats reads
        // the new list.
        fragment.activeSoundIds = listOfMissingFiles
        withContext(Dispatchers.Main) {
            fragment.showMissingBeats()
        }
    }

}
