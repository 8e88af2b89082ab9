package creation

import com.project.rbxproject.Fragments.CustomCreationFragment
import com.project.rbxproject.room.ROOMSession.SessionCustom
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import com.project.rbxproject.room.ROOMcustom.BeatCustom

/**
 * List callbacks of CustomCreationFragment: 0 stores the custom beats, 1 the session beats, and
 * 2 marks the edited beat locked when a custom session uses it.
 */
class FragmentCallback(private val fragment: CustomCreationFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val list = value as List<*>? ?: return
        when (kind) {
            0 -> fragment.customBeats = ArrayList(list as List<BeatCustom>)
            1 -> fragment.sessionBeats = ArrayList(list as List<SessionCustomBeat>)
            else -> if (fragment.isExistingBeat && (list as List<SessionCustom>).any { session ->
                    session.sessionItems.any { it.title == fragment.savedTitle && it.left == fragment.savedCarrierFrequency && it.right == fragment.savedBeatFrequency }
                }) fragment.isLocked = true
        }
    }
}
