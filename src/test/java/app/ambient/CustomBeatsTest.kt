/*
 * Robolectric tests drive the Custom tab's beat page through real clicks: creating a beat on the
 * creation screen, playing it from its row, and editing or deleting it through the row's sheet,
 * including the warning shown when a saved session uses the beat. Each test builds its own
 * CustomTab under the TestSupport.CleanState rule. The helpers read the page's beat list from its
 * view model and fetch bound rows from its RecyclerView. idle and waitFor let posted work and
 * background database writes finish before anything is asserted.
 */
package app.ambient

import android.os.AsyncTask
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.session.SessionCustomDao
import app.session.SessionCustomTask
import app.session.SessionViewModel
import app.ui2.DeleteConfirmSheet
import app.ui2.EditDeleteSheet
import com.project.rbxproject.Fragments.CustomCreationFragment
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport
import com.project.rbxproject.TestSupport.idle
import com.project.rbxproject.TestSupport.waitFor
import com.project.rbxproject.room.ROOMSession.SessionCustom
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import com.project.rbxproject.room.ROOMcustom.BeatCustom
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomBeatsTest {

    @get:Rule val clean = TestSupport.CleanState()

    /**
     * A null LiveData value, as before the first load, becomes an empty list, so size checks
     * inside waitFor never throw.
     */
    private fun CustomTab.beats(): List<BeatCustom> = (page<CustomBeatFragment>().viewModel.beatsLiveData.value as List<BeatCustom>?).orEmpty()

    /**
     * Throws if the row at this position is not laid out yet, which is why callers first wait for
     * the view holder to be non-null.
     */
    private fun CustomTab.row(position: Int): RecyclerView.ViewHolder =
        page<CustomBeatFragment>().binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!

    /**
     * The Custom tab's beat button opens the creation screen; an alpha beat named there is stored and
     * listed, a tap on it hands it to the player, and the row's sheet deletes it.
     */
    @Test
    fun customBeatIsCreatedPlayedAndDeleted() {
        val tab = CustomTab()
        tab.tab.binding!!.mainFab.performClick()
        tab.tab.binding!!.customBeatFab.performClick()
        // Lets the navigation finish before the destination is checked.
        idle(150)
        assertEquals(R.id.customCreationFragment, tab.nav.currentDestination!!.id)
        val creation = tab.screen<CustomCreationFragment>()
        creation.requireView().findViewById<View>(R.id.alpha).performClick()
        // Read after the alpha tap and before saving, so the stored and playing beats can be
        // compared with the frequency that choice set.
        val beatHz = creation.beatFrequency
        creation.requireView().findViewById<View>(R.id.save_button).performClick()
        idle()
        tab.name(creation.childFragmentManager, "Focus")
        // Both conditions are awaited because the return to the tab and the database insert
        // complete separately.
        waitFor { tab.nav.currentDestination!!.id == R.id.customFragment && tab.beats().size == 1 }
        val beat = tab.beats()[0]
        assertEquals("Focus", beat.title)
        assertEquals(beatHz.toString(), beat.beatHolder)

        waitFor { page(tab).binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        tab.row(0).itemView.performClick()
        idle()
        val playing = page(tab).viewModel4.currentObject!!
        assertEquals("Focus", playing.title)
        assertEquals(2, playing.type)
        assertEquals(beatHz, playing.beatHolder)

        (tab.row(0) as app.beats.BeatViewHolder).menuView.performClick()
        idle()
        val sheet = page(tab).childFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().single()
        // The first card deletes at once here, because no saved session uses this beat.
        sheet.requireView().findViewById<View>(R.id.card_view1).performClick()
        waitFor { tab.beats().isEmpty() }
    }

    /**
     * The row sheet's "Edit beat" card opens the creation screen with the beat's values. The screen
     * reads them under hidden keys (CustomCreationFragment.onViewCreated) while the tab writes plain ones,
     * so editing stops there; the test stops before that screen is built.
     */
    @Test
    fun editCardOpensTheCreationScreenWithTheBeat() {
        val tab = CustomTab()
        // The uuid is set so the edit arguments can be checked for it.
        val stored = BeatCustom("Calm", "10.0 Hz", "200.0", "10.0").apply { randomUUID = "u1" }
        // Stores the beat directly, without going through the creation screen.
        page(tab).viewModel.saveBeatCustomFallback(stored)
        waitFor { page(tab).binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (tab.row(0) as app.beats.BeatViewHolder).menuView.performClick()
        idle()
        val sheet = page(tab).childFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().single()
        assertEquals("Edit beat", sheet.editTextView!!.text.toString())
        sheet.editCardTwo!!.performClick()
        assertEquals(R.id.customCreationFragment, tab.nav.currentDestination!!.id)
        val args = tab.nav.currentBackStackEntry!!.arguments!!
        assertEquals("Calm", args.getString("title"))
        assertEquals("200.0", args.getString("carrier"))
        assertEquals("10.0", args.getString("beat"))
        assertEquals("u1", args.getString("uuid"))
    }

    /**
     * Deleting a beat that a saved session uses asks first, as for a beat in a saved mix: the page's
     * session check (onDelete, CustomBeatObservers kind 4) shows the warning, whose continue button
     * then deletes the beat.
     */
    @Test
    fun deletingABeatASessionUsesShowsTheWarningFirst() {
        val tab = CustomTab()
        page(tab).viewModel.saveBeatCustomFallback(BeatCustom("Calm", "10.0 Hz", "200.0", "10.0").apply { randomUUID = "u1" })
        // The session is inserted through the DAO task, with execute called through a cast, so
        // that a saved session uses the beat named Calm.
        val sessions = ViewModelProvider(tab.activity)[SessionViewModel::class.java]
        (SessionCustomTask(sessions.holder.data as SessionCustomDao) as AsyncTask<SessionCustom, Any, Any>)
            .execute(SessionCustom("Evening", listOf(SessionCustomBeat("Calm", 200f, 10f)), "Duration: 0:05:00"))
        // Waits until the page has seen the session and bound the row, so that the delete check
        // finds the session.
        waitFor {
            (page(tab).viewModel1.sessions.value as List<*>?)?.size == 1 &&
                page(tab).binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null
        }
        (tab.row(0) as app.beats.BeatViewHolder).menuView.performClick()
        idle()
        page(tab).childFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().single().editCardOne!!.performClick()
        idle()
        val warning = page(tab).childFragmentManager.fragments.filterIsInstance<DeleteConfirmSheet>().single()
        assertEquals("Deleting this beat will not be reflected in your mixes or sessions", warning.titleView!!.text.toString())
        // The beat stays stored while the warning is open; only the continue button deletes it.
        assertEquals(1, tab.beats().size)
        warning.continueButton!!.performClick()
        waitFor { tab.beats().isEmpty() }
    }

    /**
     * Shorthand that is used where no CustomTab extension receiver is in scope.
     */
    private fun page(tab: CustomTab) = tab.page<CustomBeatFragment>()
}
