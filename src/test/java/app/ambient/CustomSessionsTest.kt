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
import app.ui2.PremiumOfferDialog
import app.ui2.TimerSheet
import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport
import com.project.rbxproject.TestSupport.idle
import com.project.rbxproject.TestSupport.waitFor
import com.project.rbxproject.room.ROOMSession.SessionCustom
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomSessionsTest {

    @get:Rule val clean = TestSupport.CleanState()

    private fun CustomTab.sessions(): List<SessionCustom> =
        (ViewModelProvider(activity)[SessionViewModel::class.java].sessions.value as List<SessionCustom>?).orEmpty()

    /** The session button opens the creation screen. */
    private fun CustomTab.openCreation(): CustomSessionCreationFragment {
        tab.binding!!.mainFab.performClick()
        tab.binding!!.sessionFab.performClick()
        idle(150)
        assertEquals(R.id.sessionCreationFragment, nav.currentDestination!!.id)
        val creation = screen<CustomSessionCreationFragment>()
        waitFor { creation.viewPager?.adapter != null }
        return creation
    }

    /** Taps the card of the first beat on the creation screen's first page that passes the check, and returns that beat. */
    private fun tapBeat(creation: CustomSessionCreationFragment, check: (SessionCustomItem) -> Boolean): SessionCustomItem {
        val pages = creation.viewPager!!.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(0) != null }
        val list = (pages.findViewHolderForAdapterPosition(0) as SectionViewHolder).itemsView
        val items = (list.adapter as BreathworkAdapter).items as List<SessionCustomItem>
        val index = items.indexOfFirst(check)
        list.scrollToPosition(index)
        waitFor { list.findViewHolderForAdapterPosition(index) != null }
        (list.findViewHolderForAdapterPosition(index) as SessionItemHolder).holderCardView.performClick()
        idle()
        return items[index]
    }

    /** Picks a free beat other than those given and sets its minutes in the duration sheet. */
    private fun CustomTab.pick(creation: CustomSessionCreationFragment, minutes: Int, vararg not: SessionCustomItem): SessionCustomItem {
        val beat = tapBeat(creation) { !it.isLocked && it !in not }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TimerSheet>().single()
        sheet.binding.editTextMinutes.setText(minutes.toString())
        sheet.binding.setButton.performClick()
        idle(600)
        return beat
    }

    /**
     * The session button opens the creation screen; two beats with their minutes, named, make a
     * session listed on the Sessions tab. A tap hands it to the player; the row sheet's second card
     * (labelled Delete for sessions) removes it from the database.
     */
    @Test
    fun customSessionIsCreatedPlayedAndDeleted() {
        val tab = CustomTab()
        val creation = tab.openCreation()
        val first = tab.pick(creation, 5)
        val second = tab.pick(creation, 10, first)
        creation.requireView().findViewById<View>(R.id.save_custom_session_button).performClick()
        idle()
        tab.name(creation.childFragmentManager, "Evening")
        waitFor { tab.nav.currentDestination!!.id == R.id.customFragment && tab.sessions().size == 1 }
        val session = tab.sessions()[0]
        assertEquals("Evening", session.title)
        assertEquals(listOf(first.title, second.title), session.sessionItems.map { it.title })
        assertEquals(listOf(300, 600), session.sessionItems.map { it.fullTimeSeconds })

        val list = tab.page<CustomSessionFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val playing = ViewModelProvider(tab.activity)[PlayerViewModel::class.java].currentObject!!
        assertEquals(3, playing.type)
        assertEquals(2, playing.sessionItems.size)

        (list.findViewHolderForAdapterPosition(0) as SessionViewHolder).binding.dotsView.performClick()
        idle()
        val sheet = tab.activity.supportFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().single()
        assertEquals("Edit session", sheet.deleteTextView!!.text.toString())
        assertEquals("Delete session", sheet.editTextView!!.text.toString())
        sheet.editCardTwo!!.performClick()
        waitFor { tab.sessions().isEmpty() }
    }

    /**
     * A session's first card (labelled Edit) opens the creation screen in its edit mode with the
     * session's id and title. The screen reads them under hidden keys while the tab writes plain
     * ones (CustomSessionCreationFragment.onViewCreated), so its save updates no stored session.
     */
    @Test
    fun editCardOpensTheCreationScreenForTheSession() {
        val tab = CustomTab()
        val sessions = ViewModelProvider(tab.activity)[SessionViewModel::class.java]
        val beat = SessionCustomBeat("Calm", 200f, 210f).apply { fullTimeSeconds = 300; totalMinutes = 5 }
        (SessionCustomTask(sessions.holder.data as SessionCustomDao) as AsyncTask<SessionCustom, Any, Any>)
            .execute(SessionCustom("Evening", listOf(beat), "Duration: 0:05:00"))
        val list = tab.page<CustomSessionFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val stored = tab.sessions()[0]
        (list.findViewHolderForAdapterPosition(0) as SessionViewHolder).binding.dotsView.performClick()
        idle()
        tab.activity.supportFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().single().editCardOne!!.performClick()
        idle()
        assertEquals(R.id.sessionCreationFragment, tab.nav.currentDestination!!.id)
        val args = tab.nav.currentBackStackEntry!!.arguments!!
        assertEquals(stored.id, args.getInt("id"))
        assertEquals("Evening", args.getString("title"))
        assertEquals(1, args.getInt("numberOfItems"))
        assertTrue(tab.screen<CustomSessionCreationFragment>().isEditMode)
    }

    /** A session of exactly one hour is listed as "1 hr 0 min". */
    @Test
    fun hourLongSessionShowsHoursAndMinutesApart() {
        val tab = CustomTab()
        val sessions = ViewModelProvider(tab.activity)[SessionViewModel::class.java]
        val beat = SessionCustomBeat("Calm", 200f, 210f).apply { fullTimeSeconds = 3600; totalMinutes = 60 }
        (SessionCustomTask(sessions.holder.data as SessionCustomDao) as AsyncTask<SessionCustom, Any, Any>)
            .execute(SessionCustom("Evening", listOf(beat), "Duration: 1:00:00"))
        val list = tab.page<CustomSessionFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as SessionViewHolder
        assertEquals("Session \u2022 1 hr 0 min", row.binding.sessionSubtext.text.toString())
    }

    /**
     * A free user tapping a locked beat on the creation screen gets the offer dialog; its dismiss
     * button closes it. Its start button opens the premium screen only under MainActivity, whose
     * onCreate stops at its hidden-string check.
     */
    @Test
    fun lockedBeatOpensTheOfferDialog() {
        val creation = CustomTab().openCreation()
        tapBeat(creation) { it.isLocked }
        val offer = creation.childFragmentManager.fragments.filterIsInstance<PremiumOfferDialog>().single()
        assertTrue(offer.dialog!!.isShowing)
        offer.dismissButton!!.performClick()
        idle()
        assertFalse(offer.isAdded)
    }
}
