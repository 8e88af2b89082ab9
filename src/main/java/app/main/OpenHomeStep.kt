package app.main

import com.project.rbxproject.Fragments.HomeFragment
import com.project.rbxproject.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The step MainActivity.openHome launches once Home is selected, built as openHome calls it
 * (name, activity, no continuation): the remote mix of that name is marked selected in Home's
 * "mixes made by us" row (MixListAdapter.selectMix). The class of the same name is the
 * continuation of downloadSoundFile.
 */
fun MainActivityContinuation(nam: String, activity: MainActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val host = activity.supportFragmentManager.primaryNavigationFragment
    val home = host?.childFragmentManager?.primaryNavigationFragment as? HomeFragment
    home?.itemTouchHelper?.selectMix(nam)
}
