package app.ambient

import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import com.project.rbxproject.room.Mixes.MixObject
import com.project.rbxproject.room.ROOMSession.SessionCustom

/**
 * Observers of the session creation screen in edit mode. Kind 0 gets the stored sessions and
 * puts the items of the edited one (found by sessionId) into the screen's list, with their total
 * time. Kind 1 gets the saved mixes while a save is under way and asks for confirmation when a
 * mix holds the edited session, as mixes keep their own copy of it.
 */
class SessionEditCallback(
    private val fragment: CustomSessionCreationFragment,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        if (kind == 0) {
            val session = (value as List<SessionCustom>?)?.firstOrNull { it.id == fragment.sessionId }
                ?: return Unit
            val items = fragment.adapter.sessions
            items.clear()
            var total = 0
            for (beat in session.sessionItems) {
                val item = SessionCustomItem(beat.title, beat.left, beat.right, false, false)
                item.randomUUID = beat.randomUUID
                item.totalSeconds = beat.totalSeconds
                item.totalMinutes = beat.totalMinutes
                item.totalHours = beat.totalHours
                item.fullTimeSeconds = beat.fullTimeSeconds
                items.add(item)
                total += beat.fullTimeSeconds
            }
            fragment.seconds = total
            fragment.adapter.notifyDataSetChanged()
        } else if (fragment.isSaving) {
            fragment.showConfirmOnSave = (value as List<MixObject>?).orEmpty().any {
                val wave = it.brainWaveObject
                wave != null && wave.type == 3 && wave.title == fragment.originalSessionTitle &&
                    wave.description == fragment.originalSessionDescription
            }
        }
        return Unit
    }
}
