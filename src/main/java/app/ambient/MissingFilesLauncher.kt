package app.ambient

import android.content.Context
import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Launch block that runs findMissingFiles for the home screen. */
class MissingFilesCoroutine(private val fragment: HomeFragment, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = findMissingFiles(fragment, context)
}
