package com.project.rbxproject.Fragments;

import static com.project.rbxproject.TestSupport.idle;
import static com.project.rbxproject.TestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ambient.player.PlayerViewModel;
import app.ambient.SolfeggioFragment;
import app.mixes.BeatDefinition;
import app.recent.RecentActivityViewModel;
import app.ui2.CategoriesBottomSheetFragment;
import app.ui2.CategoryListener;
import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The beat library, opened from Home's rows in the main graph (MainActivity stops at its hidden-string check). */
@RunWith(RobolectricTestRunner.class)
public class BeatLibraryJobsTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    /** Taps the card at a position of one of Home's rows, and returns it. */
    static View tapRow(MainGraphHost app, int rowId, int position) {
        RecyclerView row = app.shown().requireView().findViewById(rowId);
        row.scrollToPosition(position);
        layOut(row, 1080, 400);
        View card = row.findViewHolderForAdapterPosition(position).itemView;
        card.performClick();
        idle();
        return card;
    }

    /** The beat library's first page, the list of the chosen category. */
    static SolfeggioFragment listPage(MainGraphHost app) {
        return (SolfeggioFragment) app.shown().getChildFragmentManager().findFragmentByTag("f0");
    }

    static PlayPageBrainWaveObject playing(MainGraphHost app) {
        return new ViewModelProvider(app.activity).get(PlayerViewModel.class).getCurrentObject();
    }

    /** The beats of a category the library lists: its built-in beats, less the pure tones. */
    static long beatsOf(String category) {
        return java.util.Arrays.stream(BeatDefinition.values()).filter(d -> d.category.equals(category) && d.right != 0f).count();
    }

    /** Each of Home's eight category cards opens the library on that category's beats; back returns Home. */
    @Test
    public void eachHomeCategoryOpensTheLibraryWithThatCategorysBeats() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        for (int card = 0; card < 8; card++) {
            String category = ((TextView) tapRow(app, R.id.recyclerView, card).findViewById(R.id.title)).getText().toString();

            assertEquals(R.id.beatLibraryFragment, app.at());
            RecyclerView beats = listPage(app).requireView().findViewById(R.id.second_page_recycler_view);
            assertTrue(category, beatsOf(category) > 0);
            assertEquals(beatsOf(category), beats.getAdapter().getItemCount());
            TextView count = app.shown().requireView().findViewById(R.id.number_of_items_in_category_textview);
            assertTrue(count.getText().toString(), count.getText().toString().startsWith(beatsOf(category) + ""));
            layOut(beats, 1080, 4000);
            assertEquals(category + " 1", ((TextView) beats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.second_page_textViewTitle)).getText().toString());
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
    }

    /** A featured card opens the library on the solfeggio frequency the card shows. */
    @Test
    public void aFeaturedCardOpensTheLibraryOnItsFrequency() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        View card = tapRow(app, R.id.recently_added_recyclerview, 4);

        assertEquals(R.id.beatLibraryFragment, app.at());
        String frequency = ((TextView) card.findViewById(R.id.title)).getText().toString();
        assertEquals("528 Hz", frequency);
        assertEquals(frequency.replace(" ", ""), ((TextView) listPage(app).requireView().findViewById(R.id.title_sf)).getText().toString());
    }

    @Test
    public void aHomeSolfeggioCardPlaysItsPureToneFromTheLibrary() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        tapRow(app, R.id.solfeggio_recyclerview, 0);
        View page = listPage(app).requireView();
        assertEquals("174Hz", ((TextView) page.findViewById(R.id.title_sf)).getText().toString());

        page.findViewById(R.id.solfeggio_frequency_card).performClick();
        idle();
        PlayPageBrainWaveObject tone = playing(app);
        assertEquals(BeatDefinition.SOLFEGGIO_174.title, tone.getTitle());
        assertEquals(174f, tone.getCarrierHolder(), 0f);
        assertEquals(0f, tone.getBeatHolder(), 0f);

        // The tone goes on top of the recent activity.
        RecentActivityViewModel recent = new ViewModelProvider(app.activity).get(RecentActivityViewModel.class);
        List<?> rows = TestSupport.await(recent.beats, list -> !((List<?>) list).isEmpty());
        assertEquals(BeatDefinition.SOLFEGGIO_174.title, ((RecentActivityBeat) rows.get(0)).getTitle());
    }

    /** A second quick tap on a Home solfeggio card, once the first has opened the library, leaves the library open. */
    @Test
    public void aDoubleTapOnAHomeSolfeggioCardOpensTheLibraryOnce() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        RecyclerView row = app.shown().requireView().findViewById(R.id.solfeggio_recyclerview);
        layOut(row, 1080, 400);
        View card = row.findViewHolderForAdapterPosition(0).itemView;
        card.performClick();
        card.performClick();
        idle();

        assertEquals(R.id.beatLibraryFragment, app.at());
    }

    @Test
    public void theAboutCardOpensTheSolfeggioGuideAndItsBackAreaReturns() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        tapRow(app, R.id.solfeggio_recyclerview, 1);
        listPage(app).requireView().findViewById(R.id.about_solfeggio_frequencies_card).performClick();
        idle();

        assertEquals(R.id.solfeggioGuideFragment, app.at());
        View guide = app.shown().requireView();
        CharSequence text = ((TextView) guide.findViewById(R.id.solfeggio_guide_285)).getText();
        assertTrue(text instanceof Spanned);
        assertEquals(1, ((Spanned) text).getSpans(0, "285Hz:".length(), ForegroundColorSpan.class).length);

        guide.findViewById(R.id.img_spacer).performClick();
        idle();
        assertEquals(R.id.beatLibraryFragment, app.at());
    }

    /**
     * The library's second tab, for a frequency picked on Home, is the frequency's info page: its
     * title, its description and its benefits without their heading.
     */
    @Test
    public void theInfoTabDescribesTheFrequencyPickedOnHome() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        tapRow(app, R.id.solfeggio_recyclerview, 1);
        TabLayout tabs = app.shown().requireView().findViewById(R.id.beat_library_tab_layout);
        tabs.getTabAt(1).view.performClick();
        idle();

        View info = app.shown().getChildFragmentManager().findFragmentByTag("f1").requireView();
        assertEquals("The Healing Frequency", ((TextView) info.findViewById(R.id.solfeggio_title)).getText().toString());
        assertEquals(app.activity.getString(R.string.long_description_285), ((TextView) info.findViewById(R.id.solfeggio_description)).getText().toString());
        assertEquals("Bullet benefits 285Hz", ((TextView) info.findViewById(R.id.solfeggio_bullet_benefits)).getText().toString());
    }

    /**
     * The library's toolbar opens the categories sheet, once however often it is tapped. A category
     * picked in it goes to the sheet's host, MainActivity (its CategoryListener role), which selects it
     * in its player view model and opens the library on it. The host here takes that role and hands the
     * pick to an attached, uncreated MainActivity; MainActivity's navController, which pops the library
     * and opens it again on the pick, is set past its hidden-string check, so that step is not reached.
     */
    @Test
    public void theLibraryToolbarOpensTheCategoriesSheetOnceAndAPickReachesMainActivity() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment, SheetHost.class);
        tapRow(app, R.id.recyclerView, 1);
        com.google.android.material.appbar.MaterialToolbar toolbar = app.shown().requireView().findViewById(R.id.beat_library_toolbar);
        View icon = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) icon = toolbar.getChildAt(i);
        }
        icon.performClick();
        idle();
        icon.performClick();
        idle();

        List<?> sheets = app.activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CategoriesBottomSheetFragment).collect(java.util.stream.Collectors.toList());
        assertEquals(1, sheets.size());
        CategoriesBottomSheetFragment sheet = (CategoriesBottomSheetFragment) sheets.get(0);
        RecyclerView grid = sheet.requireView().findViewById(R.id.categories_recyclerview);
        assertEquals(17, grid.getAdapter().getItemCount());

        layOut(grid, 1080, 4000);
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        assertFalse(sheet.isAdded());
        assertEquals("Mind", ((SheetHost) app.activity).main.getPlayerViewModel().selectedItem.getValue());
    }

    /** A host with MainActivity's CategoryListener role: it hands the categories sheet's pick to MainActivity. */
    public static class SheetHost extends MainGraphHost.Host implements CategoryListener {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).get();

        @Override
        public void onFragmentInteraction(boolean selected, Object data) {
            main.onFragmentInteraction(selected, data);
        }
    }

    /** Scrolling the library past its header collapses it: the header's fades start (a_2's scroll listener). */
    @Test
    public void scrollingPastTheHeaderCollapsesIt() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        tapRow(app, R.id.recyclerView, 0);
        BeatLibraryFragment library = (BeatLibraryFragment) app.shown();
        View scroll = library.requireView().findViewById(R.id.beat_library_nested_scroll);
        layOut(scroll, 1080, 100);
        scroll.scrollTo(0, 1000);
        idle();

        assertEquals(Boolean.TRUE, library.getViewModel().headerCollapsed.getValue());
        assertNotNull(library.currentAnimator);
    }
}
