package app.ambient

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui2.NameSheet
import com.project.rbxproject.Fragments.CustomFragment
import com.project.rbxproject.Fragments.MainGraphHost
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport

/**
 * The Custom tab in the main graph's plain host (MainActivity stops at its hidden-string check),
 * started at the tab, the way the bottom navigation opens it.
 */
class CustomTab {
    val app = MainGraphHost(R.id.customFragment)
    val activity get() = app.activity
    val nav get() = app.nav

    /** The screen the graph shows now. */
    inline fun <reified T : Fragment> screen(): T = app.shown() as T

    val tab: CustomFragment get() = screen()

    inline fun <reified T : Fragment> page(): T = tab.childFragmentManager.fragments.filterIsInstance<T>().first()

    /** Types a name into the name sheet a screen opened and taps its save button. */
    fun name(fragments: FragmentManager, title: String) {
        val sheet = fragments.fragments.filterIsInstance<NameSheet>().last()
        sheet.editText!!.setText(title)
        sheet.saveButton!!.performClick()
        TestSupport.idle()
    }
}
