package app.ambient

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.EditDeleteSheet
import com.project.rbxproject.Fragments.CustomCreationFragment
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport
import com.project.rbxproject.TestSupport.idle
import com.project.rbxproject.TestSupport.waitFor
import com.project.rbxproject.room.ROOMcustom.BeatCustom
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomBeatsTest {

    @get:Rule val clean = TestSupport.CleanState()

    private fun CustomTab.beats(): List<BeatCustom> = (page<CustomBeatFragment>().viewModel.beatsLiveData.value as List<BeatCustom>?).orEmpty()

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
        idle(150)
        assertEquals(R.id.customCreationFragment, tab.nav.currentDestination!!.id)
        val creation = tab.screen<CustomCreationFragment>()
        creation.requireView().findViewById<View>(R.id.alpha).performClick()
        val beatHz = creation.beatFrequency
        creation.requireView().findViewById<View>(R.id.save_button).performClick()
        idle()
        tab.name(creation.childFragmentManager, "Focus")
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
        val stored = BeatCustom("Calm", "10.0 Hz", "200.0", "10.0").apply { randomUUID = "u1" }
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

    private fun page(tab: CustomTab) = tab.page<CustomBeatFragment>()
}
