/*
 * A function object whose branch picks one of two jobs; the four constructor values are cast to
 * the types that job needs. Branch 0 turns the loaded custom beats into SessionCustomItems. It
 * puts them in the first tab of the custom-session fragment's ViewPager, either building a new
 * adapter or refreshing the existing one. Any other branch compares a local file with its Firebase
 * Storage metadata, downloads a newer remote copy into filesDir and logs the download. Both return
 * Unit.
 */
package app.ambient

import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import com.project.rbxproject.MainActivity
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import ambient.ui.SoundMixAdapter
import app.common.TrackingHelper
import app.main.DownloadCompleteHandler
import app.main.FailureListener
import strings.StringDecoder
import app.premium.PremiumChecker
import java.io.File
import java.io.Serializable
import java.util.UUID
import kotlin.jvm.internal.Ref

class SessionLoadCallback(
    private val data: Serializable,
    private val context: Any,
    private val parameters: Any,
    private val extra: Any,
    private val branch: Int
) : (Any?) -> Any {

    /**
     * A value of the wrong type for the chosen branch makes its cast throw.
     */
    override fun invoke(obj: Any?): Any {
        when (branch) {
            0 -> {
                val tmpItems = data as Ref.ObjectRef<List<*>?>
                val fragmentTitles = context as MutableList<String>
                val fragmentPositions = parameters as MutableList<List<SessionCustomItem>>
                val fragmentInstance = extra as CustomSessionCreationFragment
                // The list is stored in the shared ObjectRef so the caller sees it too; a null
                // list makes the !! below throw.
                tmpItems.element = obj as List<SessionCustomBeat>?
                
                if (!tmpItems.element!!.isEmpty()) {
                    val collection = tmpItems.element as List<SessionCustomBeat>
                    val mappedList = ArrayList<SessionCustomItem>(collection.size)
                    for (element in collection) {
                        val variable = SessionCustomItem(
                            (element as SessionCustomBeat).title,
                            element.left,
                            element.right,
                            true,
                            false
                        )
                        // Every load gives each item a fresh random UUID, so the same beat gets a
                        // new id each time.
                        variable.randomUUID = UUID.randomUUID().toString()
                        variable.totalSeconds = element.totalSeconds
                        variable.totalMinutes = element.totalMinutes
                        variable.totalHours = element.totalHours
                        variable.fullTimeSeconds = element.fullTimeSeconds
                        mappedList.add(variable)
                    }
                    // If the decoded title is missing, one is inserted at index 0 so that titles
                    // and item lists line up at the first tab.
                    if (!fragmentTitles.contains(StringDecoder.decode(-8362141942489060447L))) {
                        fragmentTitles.add(0, StringDecoder.decode(-8362141998323635295L))
                        // contains compares lists by equality. If an equal list is already
                        // present, the title is still inserted but no adapter is built.
                        if (!fragmentPositions.contains(mappedList)) {
                            fragmentPositions.add(0, mappedList)
                            val itemAdapter =
                                SoundMixAdapter(fragmentTitles, fragmentPositions, fragmentInstance.context, PremiumChecker.isPremium())
                            fragmentInstance.beatAdapter = itemAdapter
                            // The adapter's callback is the same positions list object, not a
                            // copy.
                            itemAdapter.callback = fragmentPositions
                            itemAdapter.notifyDataSetChanged()
                            val viewPager2 = fragmentInstance.viewPager
                            viewPager2?.adapter = (fragmentInstance.beatAdapter)
                            val fragmentMapper = fragmentInstance.beatAdapter
                            fragmentMapper?.lockListener = MixLockListener(fragmentInstance, 0)
                            fragmentInstance.setupTabs(fragmentTitles)
                        }
                    } else {
                        // Replaces the first tab's list in place; an empty positions list makes
                        // this throw.
                        fragmentPositions[0] = mappedList
                        val fragmentMapper = fragmentInstance.beatAdapter
                        if (fragmentMapper != null) {
                            fragmentMapper.callback = fragmentPositions
                            fragmentMapper.notifyDataSetChanged()
                        }
                        // setupTabs is called in both branches; the only difference is whether a
                        // title is inserted first.
                        if (!fragmentTitles.contains(StringDecoder.decode(-8362142054158210143L))) {
                            fragmentTitles.add(0, StringDecoder.decode(-8362142109992784991L))
                            fragmentInstance.setupTabs(fragmentTitles)
                        } else {
                            fragmentInstance.setupTabs(fragmentTitles)
                        }
                    }
                } else {
                    // With no saved beats, a fresh adapter shows the current titles and lists
                    // unchanged, using lock listener variant 1.
                    val sSlugifyUtil = SoundMixAdapter(fragmentTitles, fragmentPositions, fragmentInstance.context, PremiumChecker.isPremium())
                    val viewPager2 = fragmentInstance.viewPager
                    viewPager2?.adapter = (sSlugifyUtil)
                    sSlugifyUtil.lockListener = MixLockListener(fragmentInstance, 1)
                    fragmentInstance.setupTabs(fragmentTitles)
                }
            }
            else -> {
                val exportedFile = data as File
                val homeActivity = context as MainActivity
                val jsonObject = parameters as StorageReference
                val string = extra as String
                
                val downloadCompleteHandler = obj as StorageMetadata
                // lastModified is 0 for a missing file, so a missing file is always downloaded. A
                // local time of 1000 against a remote 2000 downloads; equal times do nothing.
                if (exportedFile.lastModified() < downloadCompleteHandler.updatedTimeMillis) {
                    
                    // The target is filesDir plus the reference's name, which need not be the
                    // compared file's path.
                    val activityDestroyCheck = File(homeActivity.filesDir, jsonObject.name)
                    val successListener = jsonObject.getFile(activityDestroyCheck)
                    
                    val downloadCompleteHandler2 = DownloadCompleteHandler(homeActivity, jsonObject, activityDestroyCheck)
                    
                    // Listeners added to a Task after it starts still fire once it completes.
                    successListener.addOnSuccessListener(app.support.SuccessListener(5, downloadCompleteHandler2))
                        .addOnFailureListener(FailureListener(homeActivity, 1))
                    
                    // The download goes ahead even when there is no tracker; only the analytics
                    // event is skipped.
                    val firebaseAnalytics = homeActivity.analyticsTracker?.firebaseAnalytics
                    if (firebaseAnalytics != null) {
                        val string2 = StringDecoder.decode(-8362087709937013855L)
                        TrackingHelper.trackDownload(StringDecoder.decode(-8362087851670934623L), string, firebaseAnalytics, string2)
                    }
                }
            }
        }
        return Unit
    }
}
