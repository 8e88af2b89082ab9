package app.ambient

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui2.NameSheet
import com.project.rbxproject.Fragments.CustomFragment
import com.project.rbxproject.R
import com.project.rbxproject.room.Databases
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The activity MixFragment asks its host to be: the one that stops playback and takes mix taps. */
class CustomTabHost : AppCompatActivity(), OnDeleteMixInterface, MixAdapterOnClick

/**
 * The Custom tab in a plain host (MainActivity stops at its hidden-string check), on the main graph
 * started at the tab, the way the bottom navigation opens it.
 */
class CustomTab {
    val activity: CustomTabHost = Robolectric.buildActivity(CustomTabHost::class.java).setup().get()
    val host = NavHostFragment()
    val nav: NavController

    init {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.main_nav).apply { setStartDestination(R.id.customFragment) }, null)
        idle()
    }

    /** The screen the graph shows now. */
    inline fun <reified T : Fragment> screen(): T = host.childFragmentManager.primaryNavigationFragment as T

    val tab: CustomFragment get() = screen()

    inline fun <reified T : Fragment> page(): T = tab.childFragmentManager.fragments.filterIsInstance<T>().first()

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until the check holds; the databases write on their own threads. */
    fun waitUntil(check: () -> Boolean) {
        repeat(500) {
            idle(10)
            if (check()) return
            Thread.sleep(10)
        }
        fail("the screen never reached the expected state")
    }

    /** Types a name into the name sheet a screen opened and taps its save button. */
    fun name(fragments: FragmentManager, title: String) {
        val sheet = fragments.fragments.filterIsInstance<NameSheet>().last()
        sheet.editText!!.setText(title)
        sheet.saveButton!!.performClick()
        idle()
    }

    companion object {
        /** Closes the databases the tab's screens opened and deletes their files (see Databases). */
        @JvmStatic
        fun closeDatabases() = Databases.closeAndDelete()
    }
}
