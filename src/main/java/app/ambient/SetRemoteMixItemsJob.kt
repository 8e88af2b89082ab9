/*
 * Rebuilds the home screen's remote mix data from a list of MixRemoteFile items, then reloads the
 * pager. The copy and title work runs on the Default dispatcher and sets remoteMixList, realTitles
 * and namesFromStorage. Only after that does the IO block clear the pager adapter and load files,
 * so both steps see the new lists.
 */
package app.ambient

import android.util.Log
import com.project.rbxproject.Fragments.HomeFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.setRemoteMixItemsJob(currentItems: List<Any>){
        try {

           withContext(Dispatchers.Default){

                remoteMixList = (currentItems as  List<MixRemoteFile>).map {
                    MixRemoteFile(
                        url = it.url,
                        id = it.id,
                        anchor = it.anchor,
                        frequency = it.frequency,
                        duration = it.duration,
                        preferences = it.preferences
                    )
                } as ArrayList<MixRemoteFile>

                realTitles =   (remoteMixList.map {it.title})  as  ArrayList<String>
                // Names are looked up for the titles in reverse order.
                namesFromStorage = getNamesFromStorage(realTitles.reversed())
            }

        } catch (ex: CancellationException) {
            // A cancellation inside the list block is logged here and not rethrown.
            Log.d(
                TAG,
                "setRemoteMixItems: $ex"
            )
        }

    withContext(Dispatchers.IO){
        (binding?.vpMain?.adapter as MainPagerAdapter).run {
            clear()
        }
        playPageNames_BrainWaves_killTimeout()
        AppCoroutine.loadMissingFiles(this@setRemoteMixItemsJob)
    }


    }
