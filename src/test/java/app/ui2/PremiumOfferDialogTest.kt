package app.ui2

import ambient.ui.BreathworkAdapter
import ambient.ui.SectionViewHolder
import ambient.ui.SessionItemHolder
import androidx.recyclerview.widget.RecyclerView
import app.ambient.CustomTab
import com.project.rbxproject.Fragments.MainGraphHost
import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumOfferDialogTest {

    @After
    fun close() {
        CustomTab.closeDatabases()
        MainGraphHost.closeDatabase()
    }

    /**
     * A free user tapping a locked beat on the session creation screen gets the offer dialog; its
     * dismiss button closes it. Its start button opens the premium screen only under MainActivity,
     * whose onCreate stops at its hidden-string check.
     */
    @Test
    fun lockedBeatOpensTheOfferDialog() {
        val tab = CustomTab()
        tab.tab.binding!!.mainFab.performClick()
        tab.tab.binding!!.sessionFab.performClick()
        tab.idle(150)
        val creation = tab.screen<CustomSessionCreationFragment>()
        tab.waitUntil { creation.viewPager?.adapter != null }
        val pages = creation.viewPager!!.getChildAt(0) as RecyclerView
        tab.waitUntil { pages.findViewHolderForAdapterPosition(0) != null }
        val list = (pages.findViewHolderForAdapterPosition(0) as SectionViewHolder).itemsView
        val index = ((list.adapter as BreathworkAdapter).items as List<SessionCustomItem>).indexOfFirst { it.isLocked }
        list.scrollToPosition(index)
        tab.waitUntil { list.findViewHolderForAdapterPosition(index) != null }

        (list.findViewHolderForAdapterPosition(index) as SessionItemHolder).holderCardView.performClick()
        tab.idle()

        val offer = creation.childFragmentManager.fragments.filterIsInstance<PremiumOfferDialog>().single()
        assertTrue(offer.dialog!!.isShowing)
        offer.dismissButton!!.performClick()
        tab.idle()
        assertFalse(offer.isAdded)
    }
}
