package app.ambient

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ambient.player.AmbientViewModel
import ambient.player.PlayerViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui2.DeleteBottomSheet
import app.ui2.EditDeleteSheet
import app.ui2.NameSheet
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import app.main.MainActivityObserver
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport
import com.project.rbxproject.TestSupport.idle
import com.project.rbxproject.TestSupport.waitFor
import com.project.rbxproject.room.Mixes.MixObject
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomMixesTest {

    @get:Rule val clean = TestSupport.CleanState()

    private fun CustomTab.mixes(): List<MixObject> = (page<MixFragment>().mixViewModel.mixes.value as List<MixObject>?).orEmpty()

    private fun CustomTab.mixRow(): View {
        val list = page<MixFragment>().mixRecycler!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun CustomTab.rowSheet(): EditDeleteSheet {
        mixRow().findViewById<View>(R.id.dots).performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().last()
    }

    private fun CustomTab.rowSheetFor(title: String): EditDeleteSheet {
        val list = page<MixFragment>().mixRecycler!!
        val position = mixes().indexOfFirst { it.mixTitle == title }
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.dots).performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<EditDeleteSheet>().last()
    }

    /**
     * With a sound and a beat playing, the Custom tab's new-mix button asks for a name and saves
     * them as a mix, shown on the Mixes tab; the row's sheet renames it (the name sheet in its
     * rename mode) and deletes it after the warning.
     */
    @Test
    fun playingSoundsAreSavedAsMixRenamedAndDeleted() {
        val tab = CustomTab()
        // What the sounds tab and the beat list do when a sound and a beat start.
        val sounds = ViewModelProvider(tab.activity)[AmbientViewModel::class.java]
        val player = ViewModelProvider(tab.activity)[PlayerViewModel::class.java]
        val rain = sounds.itemsFeed.value!![0]
        sounds.startItemWithVolume(tab.activity, rain.originalPosition, 70)
        player.incrementTick()
        player.currentObject = PlayPageBrainWaveObject("Deep sleep", "Delta", 200f, 2.5f, 7, "Sleep", false, 1, null)
        player.incrementTick()
        idle()

        tab.tab.binding!!.mainFab.performClick()
        tab.tab.binding!!.newMixFab.performClick()
        idle()
        tab.name(tab.tab.childFragmentManager, "Rainy night")
        waitFor { (tab.tab.binding!!.pager.currentItem == 2) && tab.mixes().size == 1 }
        val mix = tab.mixes()[0]
        assertEquals("Rainy night", mix.mixTitle)
        assertEquals(listOf(rain.soundId), mix.ambientItems.map { it.soundId })
        assertEquals(70, mix.ambientItems[0].progress)
        assertEquals("Deep sleep", mix.brainWaveObject!!.title)
        assertEquals(50, mix.brainWaveVolumeProgress)
        assertEquals(2, mix.totalSounds)

        tab.rowSheet().requireView().findViewById<View>(R.id.card_view2).performClick()
        idle()
        tab.name(tab.page<MixFragment>().childFragmentManager, "Storm")
        waitFor { tab.mixes().singleOrNull()?.mixTitle == "Storm" }
        assertEquals(mix.mixId, tab.mixes()[0].mixId)

        tab.rowSheet().requireView().findViewById<View>(R.id.card_view1).performClick()
        idle()
        val warning = tab.page<MixFragment>().childFragmentManager.fragments.filterIsInstance<DeleteBottomSheet>().single()
        warning.requireView().findViewById<View>(R.id.delete_sheet_confirm).performClick()
        waitFor { tab.mixes().isEmpty() }
    }

    /**
     * A free user's mix limit: the tab's new-mix button shows the mix-limit sheet (whose start button
     * opens the paywall through MainActivity.openPremiumScreen) instead of the name sheet once the
     * player's count of saved mixes reaches 4. That count is MainActivityObserver kind 9's, which
     * MainActivity.onCreate registers on the saved mixes past its hidden-string check, so the test
     * registers it for an attached, uncreated MainActivity and saves four mixes; the tab's check of
     * the count, in another host, is not reached.
     */
    @Test
    fun savedMixesAreCountedForTheMixLimit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        main.mixViewModel.mixes.observeForever(MainActivityObserver(main, 9))
        repeat(4) { TestSupport.offMain { main.mixViewModel.insertMix(MixObject(null, "Mix $it", null, 50, emptyList(), true, 1)) } }
        waitFor { main.playerViewModel.cycleCount == 4 }
    }

    /**
     * The name sheet the tab opens hands a title on only when no saved mix has it (ignoring case and
     * outer spaces) and it is not empty; renaming a mix may keep its own title.
     */
    @Test
    fun mixTitleMustBeUnique() {
        val tab = CustomTab()
        val sounds = ViewModelProvider(tab.activity)[AmbientViewModel::class.java]
        sounds.startItem(sounds.itemsFeed.value!![0].originalPosition)
        ViewModelProvider(tab.activity)[PlayerViewModel::class.java].incrementTick()
        tab.tab.binding!!.pager.currentItem = 2
        idle()
        val mixes = tab.page<MixFragment>().mixViewModel
        TestSupport.offMain { mixes.insertMix(MixObject(null, "Rain", null, 50, emptyList(), true, 1)) }
        waitFor { tab.mixes().size == 1 }

        tab.tab.binding!!.mainFab.performClick()
        tab.tab.binding!!.newMixFab.performClick()
        idle()
        val sheet = tab.tab.childFragmentManager.fragments.filterIsInstance<NameSheet>().single()
        tab.name(tab.tab.childFragmentManager, "  RAIN ")
        tab.name(tab.tab.childFragmentManager, "")
        assertTrue(sheet.isAdded)
        assertEquals(1, tab.mixes().size)
        tab.name(tab.tab.childFragmentManager, "Storm")
        waitFor { tab.mixes().size == 2 }

        tab.rowSheetFor("Rain").requireView().findViewById<View>(R.id.card_view2).performClick()
        idle()
        tab.name(tab.page<MixFragment>().childFragmentManager, "storm")
        assertTrue(tab.page<MixFragment>().childFragmentManager.fragments.filterIsInstance<NameSheet>().single().isAdded)
        tab.name(tab.page<MixFragment>().childFragmentManager, " rain")
        waitFor { tab.mixes().map { it.mixTitle } == listOf("Storm", "rain") }
    }
}
