package repository

import app.mix.MixViewModel
import com.project.rbxproject.room.Mixes.MixObject

/** Writes saved mixes through the mix view model's DAO; insertMix returns the new row id. */
class MixRepository(private val mixViewModel: MixViewModel) {
    fun insertMix(mix: MixObject): Any = mixViewModel.insertMix(mix)
}
