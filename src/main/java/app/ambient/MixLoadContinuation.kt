package app.ambient

import com.project.rbxproject.room.Mixes.MixObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Passes the mix to the fragment's mix view model, then refreshes the fragment on the main thread.
fun loadMix(fragment: MixFragment, mix: MixObject): suspend CoroutineScope.() -> Unit = {
    fragment.mixViewModel.insertMix(mix)
    withContext(Dispatchers.Main, refreshMixes(fragment))
}
