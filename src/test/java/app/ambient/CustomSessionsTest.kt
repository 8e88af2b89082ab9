package app.ambient

import android.os.AsyncTask
import android.view.View
import app.session.SessionCustomDao
import app.session.SessionCustomTask
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import ambient.player.PlayerViewModel
import app.session.SessionViewModel
import androidx.recyclerview.widget.RecyclerView
import ambient.ui.BreathworkAdapter
import ambient.ui.SectionViewHolder
import ambient.ui.SessionItemHolder
import app.session.SessionViewHolder
import app.ui2.EditDeleteSheet
import app.ui2.TimerSheet
import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import com.project.rbxproject.R
import com.project.rbxproject.room.ROOMSession.SessionCustom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomSessionsTest {

    @After
    fun close() = CustomTab.closeDatabases()

    private fun CustomTab.sessions(): List<SessionCustom> =
        (ViewModelProvider(activity)[SessionViewModel::class.java].sessions.value as List<SessionCustom>?).orEmpty()

    /** Picks the n-th free beat of the first page and sets its minutes in the duration sheet. */
    private fun CustomTab.pick(creation: CustomSessionCreationFragment, n: Int, minutes: Int): SessionCustomItem {
        val pages = creation.viewPager!!.getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(0) != null }
        val list = (pages.findViewHolderForAdapterPosition(0) as SectionViewHolder).itemsView
        val items = (list.adapter as BreathworkAdapter).items as List<SessionCustomItem>
        val index = items.indices.filter { !items[it].isLocked }[n]
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        (list.findViewHolderForAdapterPosition(index) as SessionItemHolder).holderCardView.performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TimerSheet>().single()
        sheet.binding.editTextMinutes.setText(minutes.toString())
        sheet.binding.setButton.performClick()
        idle(600)
        return items[index]
    }

    /**
     * The session button opens the creation screen; two beats with their minutes, named, make a
     * session listed on the Sessions tab. A tap hands it to the player; the row sheet's second card
     * (labelled Delete for sessions) removes it from the database.
     */
    @Test
    fun customSessionIsCreatedPlayedAndDeleted() {
        val tab = CustomTab()
        tab.tab.binding!!.mainFab.performClick()
        tab.tab.binding!!.sessionFab.performClick()
        tab.idle(150)
        assertEquals(R.id.sessionCreationFragment, tab.nav.currentDestination!!.id)
        val creation = tab.screen<CustomSessionCreationFragment>()
        tab.waitUntil { creation.viewPager?.adapter != null }
        val first = tab.pick(creation, 0, 5)
        val second = tab.pick(creation, 1, 10)
        creation.requireView().findViewById<View>(R.id.save_custom_session_button).performClick()
        tab.idle()
        tab.name(creation.childFragmentManager, "Evening")
        tab.waitUntil { tab.nav.currentDestination!!.id == R.id.customFragment && tab.sessions().size == 1 }
        val session = tab.sessions()[0]
        assertEquals("Evening", session.title)
        assertEquals(listOf(first.title, second.title), session.sessionItems.map { it.title })
        assertEquals(listOf(300, 600), session.sessionItems.map { it.fullTimeSeconds })

        val list = tab.page<CustomSessionFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        tab.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tab.idle()
        val playing = ViewModelProvider(tab.activity)[PlayerViewModel::class.java].currentObject!!
        assertEquals(3, playing.type)
        assertEquals(2, playing.sessionItems.size)

        (list.findViewHolderForAdapterPosition(0) as SessionViewHolder).binding.dotsView.performClick()
        tab.idle()
        val sheet = tab.activity.supportFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().single()
        assertEquals("Edit session", sheet.deleteTextView!!.text.toString())
        assertEquals("Delete session", sheet.editTextView!!.text.toString())
        sheet.editCardTwo!!.performClick()
        tab.waitUntil { tab.sessions().isEmpty() }
    }

    /**
     * A session's first card (labelled Edit) opens the creation screen in its edit mode with the
     * session's id and title. The screen reads them under hidden keys while the tab writes plain
     * ones (CustomSessionCreationFragment.kt:1501), so its save updates no stored session.
     */
    @Test
    fun editCardOpensTheCreationScreenForTheSession() {
        val tab = CustomTab()
        val sessions = ViewModelProvider(tab.activity)[SessionViewModel::class.java]
        val beat = SessionCustomBeat("Calm", 200f, 210f).apply { fullTimeSeconds = 300; totalMinutes = 5 }
        (SessionCustomTask(sessions.holder.data as SessionCustomDao) as AsyncTask<SessionCustom, Any, Any>)
            .execute(SessionCustom("Evening", listOf(beat), "Duration: 0:05:00"))
        val list = tab.page<CustomSessionFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        tab.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val stored = tab.sessions()[0]
        (list.findViewHolderForAdapterPosition(0) as SessionViewHolder).binding.dotsView.performClick()
        tab.idle()
        tab.activity.supportFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().single().editCardOne!!.performClick()
        tab.idle()
        assertEquals(R.id.sessionCreationFragment, tab.nav.currentDestination!!.id)
        val args = tab.nav.currentBackStackEntry!!.arguments!!
        assertEquals(stored.id, args.getInt("id"))
        assertEquals("Evening", args.getString("title"))
        assertEquals(1, args.getInt("numberOfItems"))
        assertTrue(tab.screen<CustomSessionCreationFragment>().isEditMode)
    }
}
