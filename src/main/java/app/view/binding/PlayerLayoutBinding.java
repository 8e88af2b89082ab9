/*
 * Holds the views of two layouts in one type: variant 0 has a RelativeLayout root with bottom
 * navigation and a fragment container, and variant 1 is the breathwork play page built by
 * inflate(). Each constructor stamps its variant and spreads its views over shared fields, so what
 * a field holds depends on the variant. getRoot() picks the root from the variant, and the two
 * getters name variant 1's restart card and countdown text.
 */
package app.view.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class PlayerLayoutBinding implements ViewBinding {
    // Which of the two layouts this binding was built from; decides the root in getRoot().
    public final int variant;

    /**
     * The RelativeLayout root in variant 0; in variant 1 it holds the controls_container
     * ConstraintLayout, which is not the root.
     */
    public final ViewGroup rootRelative;
    public final ConstraintLayout rootConstraint;
    /**
     * A BottomNavigationView in variant 0 and the volume_container ConstraintLayout in variant 1.
     */
    public final ViewGroup bottomNavigation;
    public final View dividerView;
    public final MaterialCardView playerCard;

    /**
     * A FragmentContainerView in variant 0; in variant 1 the sound_button view.
     */
    public final View fragmentContainer;
    public final View overlayLayout;

    public final ImageView playImage;
    public final ImageView pauseImage;
    public final ImageView shuffleImage;
    public final ImageView repeatImage;

    public final TextView subtitleText;
    public final TextView elapsedText;

    public final TextView titleText;
    public final SeekBar seekBar;
    public final ImageView coverImage;
    public final ImageView nextButtonImage;

    public final View artworkView;

    /**
     * An ImageButton in variant 0; the menu_button view in variant 1.
     */
    public final ImageView menuButton;


    /**
     * Variant 0: the root is the first argument, and the second RelativeLayout ends up in
     * overlayLayout.
     */
    public PlayerLayoutBinding(RelativeLayout relativeLayout, BottomNavigationView bottomNavigationView, ConstraintLayout constraintLayout,
                                MaterialCardView controllerLayout, TextView textView, SeekBar seekBar, MaterialCardView forwardButton, FragmentContainerView rewindButton, RelativeLayout reloadButton, ImageView playView, ImageView progressBar, MaterialCardView pauseView,
                                TextView albumText, ImageButton artistText, TextView durationText, ImageView playlistView, ImageView loveView, ImageView repeatView, ImageView shuffleView) {
        this.variant = 0;
        this.rootRelative = relativeLayout;
        this.bottomNavigation = bottomNavigationView;
        this.rootConstraint = constraintLayout;
        this.playerCard = controllerLayout;
        this.titleText = textView;
        this.seekBar = seekBar;
        this.artworkView = forwardButton;
        this.fragmentContainer = rewindButton;
        this.overlayLayout = reloadButton;

        this.coverImage = playView;
        this.nextButtonImage = progressBar;
        this.dividerView = pauseView;
        this.subtitleText = albumText;
        this.menuButton = artistText;
        this.elapsedText = durationText;
        this.playImage = playlistView;
        this.pauseImage = loveView;
        this.shuffleImage = repeatView;
        this.repeatImage = shuffleView;
    }

    /**
     * Variant 1: rootConstraint is the root, and controllerLayout goes to rootRelative rather than
     * being the root.
     */
    public PlayerLayoutBinding(ConstraintLayout constraintLayout, ImageView albumArt, TextView artistAlbumText, ConstraintLayout controllerLayout,
                                ImageView forwardButton, ImageView gridView, ImageView listView, MaterialCardView pauseView,
                                TextView playerLayout, SeekBar rewindButton, TextView reloadButton,
                                ImageView repeatView, TextView shuffleView, ImageView navigationView,
                                ConstraintLayout closeBtnCard, ImageView progressSlider, ImageView settingsBtn,
                                ImageView songAlbumCover, ImageView songTitleText) {
        this.variant = 1;
        this.rootConstraint = constraintLayout;
        this.coverImage = albumArt;
        this.titleText = artistAlbumText;
        this.rootRelative = controllerLayout;
        this.nextButtonImage = forwardButton;
        this.playImage = gridView;
        this.pauseImage = listView;
        this.playerCard = pauseView;
        this.subtitleText = playerLayout;
        this.seekBar = rewindButton;
        this.elapsedText = reloadButton;
        this.shuffleImage = repeatView;
        this.overlayLayout = shuffleView;
        this.repeatImage = navigationView;
        this.bottomNavigation = closeBtnCard;
        this.artworkView = progressSlider;
        this.dividerView = settingsBtn;
        this.fragmentContainer = songAlbumCover;
        this.menuButton = songTitleText;
    }

    /** Variant 1's restart button (the card the finished exercise shows again), under the name the page's click handlers use. */
    public final View getRestartButton() {
        // In variant 1 playerCard was filled from player_card; in variant 0 it holds the
        // controller card.
        return playerCard;
    }

    /** Variant 1's countdown text ("Starting in"), under the name the exercise steps use. */
    public final TextView getStartingInTextView() {
        // Filled from starting_text in variant 1; variant 0 stores a duration TextView here.
        return elapsedText;
    }

    @Override
    public final View getRoot() {
        // Variant 1 returns the ConstraintLayout root; any other value takes the RelativeLayout
        // cast, which only variant 0's root satisfies.
        switch (this.variant) {
            case 1:return this.rootConstraint;
            default: return (RelativeLayout) this.rootRelative;
        }
    }

    /** Variant 1 from fragment_breathwork_play_page, the breathwork play page. */
    public static PlayerLayoutBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when attachToParent is true, which then needs a
        // non-null parent.
        View v = inflater.inflate(com.project.rbxproject.R.layout.fragment_breathwork_play_page, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // No lookup is null-checked, so a missing id leaves a null field. Types come from the
        // constructor parameters, and positions decide the fields: timer_text lands in
        // overlayLayout, music_button in dividerView, sound_button in fragmentContainer and
        // circle_image in nextButtonImage.
        return new PlayerLayoutBinding((ConstraintLayout) v, v.findViewById(com.project.rbxproject.R.id.image_background), v.findViewById(com.project.rbxproject.R.id.title_text),
                v.findViewById(com.project.rbxproject.R.id.controls_container), v.findViewById(com.project.rbxproject.R.id.circle_image), v.findViewById(com.project.rbxproject.R.id.play_image),
                v.findViewById(com.project.rbxproject.R.id.pause_image), v.findViewById(com.project.rbxproject.R.id.player_card), v.findViewById(com.project.rbxproject.R.id.volume_text),
                v.findViewById(com.project.rbxproject.R.id.volume_seek_bar), v.findViewById(com.project.rbxproject.R.id.starting_text), v.findViewById(com.project.rbxproject.R.id.shuffle_image),
                v.findViewById(com.project.rbxproject.R.id.timer_text), v.findViewById(com.project.rbxproject.R.id.repeat_image), v.findViewById(com.project.rbxproject.R.id.volume_container),
                v.findViewById(com.project.rbxproject.R.id.artwork_view), v.findViewById(com.project.rbxproject.R.id.music_button), v.findViewById(com.project.rbxproject.R.id.sound_button),
                v.findViewById(com.project.rbxproject.R.id.menu_button));
    }
}
