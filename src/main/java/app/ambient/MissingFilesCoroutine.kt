/*
 * Checks each name in AmbientKeywords.fileNames against the app's files directory. It stores the
 * absent names in the fragment's activeSoundIds, then refreshes Home on the main thread. The file
 * checks run on the caller's dispatcher.
 */
package app.ambient

import android.content.Context
import ambient.AmbientKeywords
import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun findMissingFiles(fragment: HomeFragment, context: Context) {

        // Files not yet present in the app's files directory
        val missing = mutableListOf<String>()
        for (name in AmbientKeywords.fileNames) {
            if (!File(context.filesDir, name).exists()) {
                missing.add(name)
            }
        }
        // The list is replaced as a whole, and it is empty when every file is present.
        fragment.activeSoundIds = missing


// refreshHome works on the fragment's views, so it is switched to the main thread.
withContext(Dispatchers.Main) {
    fragment.refreshHome()
}
}
