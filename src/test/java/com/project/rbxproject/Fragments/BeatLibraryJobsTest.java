package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProvider;

import ambient.player.PlayerViewModel;
import app.ambient.SolfeggioFragment;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import app.mixes.BeatDefinition;

@RunWith(RobolectricTestRunner.class)
public class BeatLibraryJobsTest {

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static HomeHost openHome() {
        HomeHost.opened = Robolectric.buildActivity(HomeHost.class).setup();
        idle();
        return HomeHost.opened.get();
    }

    /** Taps the card at a position of one of Home's rows. */
    static void tapRow(HomeHost host, int rowId, int position) {
        RecyclerView row = host.current().requireView().findViewById(rowId);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 400);
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The beat library's first page, the list of the chosen category. */
    static SolfeggioFragment listPage(HomeHost host) {
        BeatLibraryFragment library = (BeatLibraryFragment) host.current();
        return (SolfeggioFragment) library.getChildFragmentManager().findFragmentByTag("f0");
    }

    @After
    public void closeDatabases() throws InterruptedException {
        HomeHost.closeDatabases();
    }

    @Test
    public void aHomeCategoryOpensTheLibraryWithThatCategorysBeats() {
        HomeHost host = openHome();
        tapRow(host, R.id.recyclerView, 0);

        assertEquals(R.id.beatLibraryFragment, host.nav().getCurrentDestination().getId());
        RecyclerView beats = listPage(host).requireView().findViewById(R.id.second_page_recycler_view);
        long sleepBeats = java.util.Arrays.stream(BeatDefinition.values()).filter(d -> d.category.equals("Sleep") && d.right != 0f).count();
        assertEquals(sleepBeats, beats.getAdapter().getItemCount());
        beats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        beats.layout(0, 0, 1080, 4000);
        assertEquals("Sleep 1", ((TextView) beats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.second_page_textViewTitle)).getText().toString());
    }

    static PlayPageBrainWaveObject playing(HomeHost host) {
        return new ViewModelProvider(host).get(PlayerViewModel.class).getCurrentObject();
    }

    @Test
    public void aTappedBeatOfTheCategoryBecomesTheOneThatPlays() {
        HomeHost host = openHome();
        tapRow(host, R.id.recyclerView, 0);
        RecyclerView beats = listPage(host).requireView().findViewById(R.id.second_page_recycler_view);
        beats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        beats.layout(0, 0, 1080, 4000);
        beats.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        PlayPageBrainWaveObject beat = playing(host);
        assertEquals("Sleep 2", beat.getTitle());
        assertEquals(1, beat.getType());
        assertEquals(BeatDefinition.GROUP_1_BEAT_2.left, beat.getCarrierHolder(), 0f);
        assertEquals(BeatDefinition.GROUP_1_BEAT_2.right, beat.getBeatHolder(), 0f);
    }

    @Test
    public void aHomeSolfeggioCardPlaysItsPureToneFromTheLibrary() throws InterruptedException {
        HomeHost host = openHome();
        tapRow(host, R.id.solfeggio_recyclerview, 0);
        View page = listPage(host).requireView();
        assertEquals("174Hz", ((TextView) page.findViewById(R.id.title_sf)).getText().toString());

        page.findViewById(R.id.solfeggio_frequency_card).performClick();
        idle();
        PlayPageBrainWaveObject tone = playing(host);
        assertEquals(BeatDefinition.SOLFEGGIO_174.title, tone.getTitle());
        assertEquals(174f, tone.getCarrierHolder(), 0f);
        assertEquals(0f, tone.getBeatHolder(), 0f);

        // The tone goes on top of the recent activity.
        app.recent.RecentActivityViewModel recent = new app.recent.RecentActivityViewModel(host.getApplication());
        androidx.lifecycle.Observer<Object> watch = value -> { };
        recent.beats.observeForever(watch::onChanged);
        java.util.List<?> rows = null;
        for (int i = 0; i < 300 && (rows == null || rows.isEmpty()); i++) {
            idle();
            rows = recent.beats.getValue();
            if (rows == null || rows.isEmpty()) Thread.sleep(10);
        }
        assertEquals(BeatDefinition.SOLFEGGIO_174.title, ((com.project.rbxproject.room.RecentActivity.RecentActivityBeat) rows.get(0)).getTitle());
    }

    @Test
    public void theAboutCardOpensTheSolfeggioGuideAndItsBackAreaReturns() {
        HomeHost host = openHome();
        tapRow(host, R.id.solfeggio_recyclerview, 1);
        listPage(host).requireView().findViewById(R.id.about_solfeggio_frequencies_card).performClick();
        idle();

        assertEquals(R.id.solfeggioGuideFragment, host.nav().getCurrentDestination().getId());
        View guide = host.current().requireView();
        CharSequence text = ((TextView) guide.findViewById(R.id.solfeggio_guide_285)).getText();
        assertTrue(text instanceof Spanned);
        assertEquals(1, ((Spanned) text).getSpans(0, "285Hz:".length(), ForegroundColorSpan.class).length);

        guide.findViewById(R.id.img_spacer).performClick();
        idle();
        assertEquals(R.id.beatLibraryFragment, host.nav().getCurrentDestination().getId());
    }

    @Test
    public void theLibraryToolbarOpensTheCategoriesSheetOnce() {
        HomeHost host = openHome();
        tapRow(host, R.id.recyclerView, 1);
        com.google.android.material.appbar.MaterialToolbar toolbar = host.current().requireView().findViewById(R.id.beat_library_toolbar);
        View icon = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) icon = toolbar.getChildAt(i);
        }
        icon.performClick();
        idle();
        icon.performClick();
        idle();

        androidx.fragment.app.Fragment sheet = host.getSupportFragmentManager().findFragmentByTag(app.ui2.CategoriesBottomSheetFragment.TAG);
        assertTrue(sheet instanceof app.ui2.CategoriesBottomSheetFragment);
        assertEquals(1, host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.ui2.CategoriesBottomSheetFragment).count());
        assertEquals(Boolean.TRUE, new ViewModelProvider(host).get(PlayerViewModel.class).categoriesSheetShown.getValue());
        RecyclerView grid = sheet.requireView().findViewById(R.id.categories_recyclerview);
        assertEquals(17, grid.getAdapter().getItemCount());
    }

    /** Scrolling the library past its header collapses it: the header's fades start (a_2's scroll listener). */
    @Test
    public void scrollingPastTheHeaderCollapsesIt() {
        HomeHost host = openHome();
        tapRow(host, R.id.recyclerView, 0);
        BeatLibraryFragment library = (BeatLibraryFragment) host.current();
        androidx.core.widget.NestedScrollView scroll = library.requireView().findViewById(R.id.beat_library_nested_scroll);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 100);
        scroll.scrollTo(0, 1000);
        idle();

        assertEquals(Boolean.TRUE, library.getViewModel().headerCollapsed.getValue());
        assertNotNull(library.currentAnimator);
    }
}
