package app.ambient

import app.mix.MixViewModel
import com.project.rbxproject.room.Mixes.MixObject
import java.util.concurrent.Callable

/**
 * Deletes a saved mix's row (by mixId) in a transaction, the way MixViewModel.updateMix writes;
 * returns the rows removed. MixDeletionRunner calls it when a mix is deleted from the Mixes tab.
 */
fun deleteMixRecord(viewModel: MixViewModel, mix: MixObject): Int {
    val dao = viewModel.queries.dao
    return dao.database.runInTransaction(Callable { dao.deleteMixAdapter.handle(mix) })
}
