package app.ambient

import android.os.Bundle
import android.view.View
import app.ui2.NameSheet
import com.project.rbxproject.Fragments.CustomSessionCreationFragment

/**
 * Buttons of the session creation screen. Kind 0 is the exit button, which leaves the way the
 * back button does; kind 1 is the save button, which asks for the session's name once the session
 * holds a beat. The name comes back through the fragment's onValue.
 */
class ClickHandler(private val fragment: CustomSessionCreationFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.onBackPressed()
            return
        }
        if (fragment.adapter.sessions.isEmpty()) {
            return
        }
        val sheet = NameSheet()
        sheet.arguments = Bundle().apply {
            putBoolean("isSessionCreation", true)
            putBoolean("isUpdating", fragment.isEditMode)
            putString("name", fragment.initialTitle)
        }
        sheet.callback = fragment
        sheet.show(fragment.childFragmentManager, sheet.tag)
    }
}
