package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.project.rbxproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BeatLibraryFragmentTest {

    /**
     * The library reads the category from a view model in its own store, so a freshly opened
     * screen sees none and takes the fallback category. The fallback and the category names are
     * hidden strings that match no branch, so the title stays the field's first value, no
     * definition counts, and the tabs stay shown over a pager that ignores swipes.
     */
    @Test
    public void openedWithoutCategoryShowsTheDefaultTitleNoItemsAndTheTabs() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.Theme_App);
        // Added without a container: its pages (the ambience and music lists) need MainActivity as host.
        BeatLibraryFragment fragment = new BeatLibraryFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "library").commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View view = fragment.requireView();

        String title = StringDecoder.decode(-8362134065519039583L);
        assertEquals(title, ((TextView) view.findViewById(R.id.category_name_textview)).getText().toString());
        assertEquals(title, ((TextView) view.findViewById(R.id.beat_library_toolbar_textview)).getText().toString());
        assertEquals("0" + StringDecoder.decode(-8362134550850344031L),
                ((TextView) view.findViewById(R.id.number_of_items_in_category_textview)).getText().toString());
        assertEquals("0" + StringDecoder.decode(-8362134580915115103L),
                ((TextView) view.findViewById(R.id.beat_library_toolbar_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.beat_library_tab_layout).getVisibility());
        assertFalse(((ViewPager2) view.findViewById(R.id.beat_library_view_pager)).isUserInputEnabled());
    }
}
