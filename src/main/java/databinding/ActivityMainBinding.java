/*
 * View binding for the main activity's layout: inflate or bind looks up each view once by id and
 * keeps it in a public final field, so callers reach the views without their own lookups. The
 * layout's root must be a RelativeLayout, because the constructor casts to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

/**
 * View binding of activity_main: the navigation host, the bottom navigation, the mini player card
 * and the card that shows the sound downloads.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FragmentContainerView fragmentContainer;
    public final BottomNavigationView bottomNavigation;
    public final MaterialCardView playPageRectangleView;
    public final TextView rectangleTitleView;
    public final TextView subtitleText;
    public final ImageButton rectanglePlayButtonView;
    public final ImageView coverImage;
    public final ImageView nextButtonImage;
    public final ImageView playImage;
    public final ImageView pauseImage;
    public final ImageView shuffleImage;
    public final ImageView repeatImage;
    public final MaterialCardView downloadingSoundsCardView;
    public final ProgressBar seekBar;

    private ActivityMainBinding(View root) {
        this.rootView = (RelativeLayout) root;
        // findViewById returns null for an id the layout lacks, and nothing here checks, so any
        // field can be null.
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
        this.playPageRectangleView = root.findViewById(R.id.play_page_rectangle_view);
        this.rectangleTitleView = root.findViewById(R.id.rectangle_title_view);
        // Several field names differ from their ids, for example subtitleText for
        // rectangle_subtitle_text.
        this.subtitleText = root.findViewById(R.id.rectangle_subtitle_text);
        this.rectanglePlayButtonView = root.findViewById(R.id.rectangle_play_button_view);
        this.coverImage = root.findViewById(R.id.rectangle_cover_image);
        this.nextButtonImage = root.findViewById(R.id.rectangle_next_button_image);
        this.playImage = root.findViewById(R.id.rectangle_play_image);
        this.pauseImage = root.findViewById(R.id.rectangle_pause_image);
        this.shuffleImage = root.findViewById(R.id.rectangle_shuffle_image);
        this.repeatImage = root.findViewById(R.id.rectangle_repeat_image);
        this.downloadingSoundsCardView = root.findViewById(R.id.downloading_sounds_card_view);
        // seekBar is a ProgressBar, the downloads progress view, not a SeekBar.
        this.seekBar = root.findViewById(R.id.downloading_sounds_progress);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params on the root tag are dropped and the view isn't
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the root's layout params. The root
        // is added by hand only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View root) {
        // Does no checks of its own, so binding a view from another layout gives null fields or a
        // cast failure.
        return new ActivityMainBinding(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
