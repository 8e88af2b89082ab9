package app.ui2

import app.ambient.deleteMixRecord
import app.mix.MixViewModel
import com.project.rbxproject.room.Mixes.MixObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The play page's database step that must leave the main thread. */
object PlayPageTasks {
    @JvmStatic
    suspend fun deleteMix(viewModel: MixViewModel, mix: MixObject): Int = withContext(Dispatchers.IO) { deleteMixRecord(viewModel, mix) }
}
