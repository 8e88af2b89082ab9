/*
 * Binds the play page layout to one holder whose constructor takes fifty-four arguments in a fixed
 * order, then exposes many of them again under the names the page's listeners use. bind(View)
 * looks each id up with findViewById and passes null for slots that layout has no view for. It
 * builds a StatusBinding around the premium card, and after construction it copies several fields
 * into the mutable alias fields and looks up the remaining views directly. Nothing is
 * null-checked, so a missing id yields a null field rather than an exception. getRoot() returns
 * the CoordinatorLayout.
 */
package app.view.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import com.project.rbxproject.R;

public final class FullPlayerBinding implements ViewBinding {

    /**
     * Root returned by getRoot(); bind casts the passed view to CoordinatorLayout, so
     * play_page_layout must have one at its top.
     */
    public final CoordinatorLayout rootLayout;

    /**
     * Filled by bind from sounds_recycler.
     */
    public final RecyclerView historyRecycler;
    /**
     * Filled from playlist_recycler; bind also exposes it as playlistRecycler and advancedSection.
     */
    public final RecyclerView queueRecycler;

    public final TextView titleText;
    public final ImageView backgroundImage;
    public final ImageView iconView;

    /**
     * Filled from isochronic_label and aliased as isochronicLabel.
     */
    public final TextView subtitleText;
    public final ImageView shareImage;

    public final TextView durationText;
    public final TextView positionText;
    public final TextView remainingText;

    /**
     * Filled from clear_sounds_button, while playButton comes from restart_button and nextButton
     * stays null in bind.
     */
    public final MaterialButton previousButton;
    public final MaterialButton playButton;
    public final MaterialButton nextButton;
    /**
     * Filled from beat_volume_seek_bar.
     */
    public final SeekBar progressSeekBar;

    public final ImageView favoriteIcon;
    /**
     * Filled from play_pause_button and reused as playPauseButton.
     */
    public final ImageButton favoriteButton;
    /**
     * Holds tone_switch; toneSwitch refers to the same ToggleButton.
     */
    public final ToggleButton toggleButton;
    /**
     * Filled from add_sounds_button, and secondaryButton from stop_button.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public final ImageButton closeButton;
    public final TextView volumeText;
    public final TextView speedText;
    public final TextView timerText;
    public final TextView queueText;
    public final TextView infoText;

    public final ImageView indicatorOne;
    public final ImageView indicatorTwo;

    /**
     * Filled from more_button, the last constructor argument.
     */
    public final MaterialButton actionButton;

    public final MaterialCardView queueCard;

    public final TextView artistText;
    public final TextView albumText;
    public final TextView genreText;
    public final TextView tagText;
    public final TextView moreText;
    public final TextView lyricsText;

    public final ImageView coverImage;
    public final View overlayView;

    public final MaterialCardView cardView;

    /**
     * Not a plain view: bind wraps the premium card, its text and its button in a StatusBinding
     * and stores it here.
     */
    public final StatusBinding visualizerView;

    public final View dividerView;
    public final View queueDividerView;
    public final View modeDividerView;
    public final View spacerOne;
    public final View spacerTwo;
    public final View spacerThree;
    public final View spacerFour;
    public final View spacerFive;
    public final View spacerSix;
    public final View spacerSeven;
    public final View spacerEight;
    public final View separatorView;
    public final View footerView;

    public final FrameLayout containerLayout;

    public FullPlayerBinding(CoordinatorLayout rootLayout, TextView titleText,
                             MaterialCardView cardView, MaterialButton primaryButton,
                             MaterialButton secondaryButton, TextView subtitleText,
                             TextView remainingText, TextView positionText, TextView volumeText,
                             TextView durationText, SeekBar progressSeekBar, TextView speedText, TextView timerText, TextView queueText,
                             MaterialButton previousButton, MaterialButton playButton, MaterialButton nextButton, ImageButton closeButton,
                             ImageView coverImage, ImageView backgroundImage, TextView infoText, StatusBinding visualizerView,
                             ImageView iconView, View dividerView, TextView artistText, FrameLayout containerLayout,
                             ImageView shareImage, View overlayView, TextView albumText, TextView genreText, TextView tagText,
                             TextView moreText, TextView lyricsText, ImageButton favoriteButton, ImageView favoriteIcon,
                             MaterialCardView queueCard, RecyclerView queueRecycler, View queueDividerView, View modeDividerView,
                             RecyclerView historyRecycler, View spacerOne, View spacerTwo, View spacerThree, View spacerFour,
                             View spacerFive, View spacerSix, View spacerSeven, View spacerEight,
                             ImageView indicatorOne, ImageView indicatorTwo, View separatorView, ToggleButton toggleButton,
                             View footerView, MaterialButton actionButton) {
        // Plain assignment in parameter order. Because bind passes arguments positionally,
        // swapping two parameters of the same type here or there silently moves views between
        // fields without any compile error.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.remainingText = remainingText;
        this.positionText = positionText;
        this.volumeText = volumeText;
        this.durationText = durationText;
        this.progressSeekBar = progressSeekBar;
        this.speedText = speedText;
        this.timerText = timerText;
        this.queueText = queueText;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.infoText = infoText;
        this.visualizerView = visualizerView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.artistText = artistText;
        this.containerLayout = containerLayout;
        this.shareImage = shareImage;
        this.overlayView = overlayView;
        this.albumText = albumText;
        this.genreText = genreText;
        this.tagText = tagText;
        this.moreText = moreText;
        this.lyricsText = lyricsText;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.queueCard = queueCard;
        this.queueRecycler = queueRecycler;
        this.queueDividerView = queueDividerView;
        this.modeDividerView = modeDividerView;
        this.historyRecycler = historyRecycler;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
        this.spacerFive = spacerFive;
        this.spacerSix = spacerSix;
        this.spacerSeven = spacerSeven;
        this.spacerEight = spacerEight;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.separatorView = separatorView;
        this.toggleButton = toggleButton;
        this.footerView = footerView;
        this.actionButton = actionButton;
    }

    // Views of the play page layout that the page's listeners reach under their own names. Several
    // name the same view as a field above (the tone switch, its labels and indicator, the playlist).
    public TextView mixNameText;
    public ImageView playPauseButton;
    public CompoundButton toneSwitch;
    public TextView isochronicLabel;
    public TextView binauralLabel;
    public View toneIndicator;
    public View toneSwitchContainer;
    public ImageView ivBeatImage;
    public View ivDrag;
    public TextView HashView;
    public RecyclerView playlistRecycler;
    public View advancedSection;
    public View playlistContainer;
    public View playlistHeader;
    public TextView tvActionButton;
    public TextView advancedToggleText;
    public TextView tvVolume;
    public MaterialButton saveButton;
    public View unsavedIcon;
    public View savedIcon;
    public TextView countdownText;
    public View countdownContainer;
    public View countdownIcon;
    public TextView tvDuration;
    public TextView tvRemainingTime;
    public TextView tvTrackCount;
    public View clBeatDetails;
    public View guidelineOne;
    public View volumeLayout;
    public View clMainButtons;
    public TextView tvSelectedDuration;
    public View ivNext;
    public View sbProgressBar;
    public View metaTags;
    public View toneLockIcon;

    /** Binds the play page layout (play_page_layout); the page's views that nothing reads stay null. */
    public static FullPlayerBinding bind(View root) {
        // The StatusBinding is built first because the constructor below takes it as its
        // visualizerView argument.
        CardView premiumCard = root.findViewById(R.id.premium_card);
        StatusBinding premium = new StatusBinding(premiumCard, premiumCard,
                root.findViewById(R.id.premium_card_text), root.findViewById(R.id.premium_card_button), 0);
        // Arguments follow the constructor order exactly. Each null fills a slot this layout has
        // no view for: remainingText, volumeText, durationText, queueText, nextButton,
        // overlayView, albumText, queueDividerView, spacerOne, spacerThree to spacerEight,
        // separatorView and footerView. findViewById infers each view's type from its parameter,
        // so a view of another type throws ClassCastException here.
        FullPlayerBinding b = new FullPlayerBinding((CoordinatorLayout) root, root.findViewById(R.id.play_page_title),
                root.findViewById(R.id.play_page_card), root.findViewById(R.id.add_sounds_button),
                root.findViewById(R.id.stop_button), root.findViewById(R.id.isochronic_label), null,
                root.findViewById(R.id.mix_name_text), null, null, root.findViewById(R.id.beat_volume_seek_bar),
                root.findViewById(R.id.add_sounds_hint), root.findViewById(R.id.timer_button), null,
                root.findViewById(R.id.clear_sounds_button), root.findViewById(R.id.restart_button), null,
                root.findViewById(R.id.close_button), root.findViewById(R.id.cover_image),
                root.findViewById(R.id.background_image), root.findViewById(R.id.sound_count_text), premium,
                root.findViewById(R.id.beat_image), root.findViewById(R.id.drag_handle), root.findViewById(R.id.status_text),
                root.findViewById(R.id.tone_switch_container), root.findViewById(R.id.share_button), null, null,
                root.findViewById(R.id.beat_volume_text),
                root.findViewById(R.id.header_text), root.findViewById(R.id.binaural_label), root.findViewById(R.id.caption_text),
                root.findViewById(R.id.play_pause_button), root.findViewById(R.id.mix_icon),
                root.findViewById(R.id.playlist_container), root.findViewById(R.id.playlist_recycler), null,
                root.findViewById(R.id.tone_indicator), root.findViewById(R.id.sounds_recycler), null,
                root.findViewById(R.id.playlist_header), null, null, null, null, null, null,
                root.findViewById(R.id.status_indicator_one), root.findViewById(R.id.status_indicator_two), null,
                root.findViewById(R.id.tone_switch), null, root.findViewById(R.id.more_button));
        // The aliases are set after construction because they copy fields the constructor filled;
        // for example, mixNameText gets positionText, which bind filled from mix_name_text.
        b.mixNameText = b.positionText;
        // favoriteButton holds play_pause_button, an ImageButton, which fits the ImageView alias.
        b.playPauseButton = b.favoriteButton;
        b.toneSwitch = b.toggleButton;
        b.isochronicLabel = b.subtitleText;
        b.binauralLabel = b.moreText;
        b.toneIndicator = b.modeDividerView;
        b.toneSwitchContainer = b.containerLayout;
        b.ivBeatImage = b.iconView;
        b.ivDrag = b.dividerView;
        // tagText was filled from header_text.
        b.HashView = b.tagText;
        // playlistRecycler and advancedSection point at the same playlist_recycler view, so a
        // change made through one name shows through the other.
        b.playlistRecycler = b.queueRecycler;
        b.advancedSection = b.queueRecycler;
        b.playlistContainer = b.queueCard;
        // spacerTwo is the only spacer bind fills, with playlist_header.
        b.playlistHeader = b.spacerTwo;
        // From here on, views are looked up directly because the constructor has no slot for them;
        // each is null if the layout lacks its id.
        b.tvActionButton = root.findViewById(R.id.playlist_toggle_text);
        // The same view as tvActionButton, so both names change one TextView.
        b.advancedToggleText = b.tvActionButton;
        // tvVolume is bound to save_state_text, which sits next to the save button and its saved
        // and unsaved icons.
        b.tvVolume = root.findViewById(R.id.save_state_text);
        b.saveButton = root.findViewById(R.id.save_button);
        b.unsavedIcon = root.findViewById(R.id.unsaved_icon);
        b.savedIcon = root.findViewById(R.id.saved_icon);
        b.countdownText = root.findViewById(R.id.countdown_text);
        b.countdownContainer = root.findViewById(R.id.countdown_container);
        b.countdownIcon = root.findViewById(R.id.countdown_icon);
        // tvDuration is bound to frequencies_text and tvRemainingTime to beat_name_text.
        b.tvDuration = root.findViewById(R.id.frequencies_text);
        b.tvRemainingTime = root.findViewById(R.id.beat_name_text);
        b.tvTrackCount = root.findViewById(R.id.track_count_text);
        b.clBeatDetails = root.findViewById(R.id.beat_details);
        // guidelineOne is the beat_details_divider view.
        b.guidelineOne = root.findViewById(R.id.beat_details_divider);
        b.volumeLayout = root.findViewById(R.id.volume_layout);
        b.clMainButtons = root.findViewById(R.id.main_buttons);
        b.tvSelectedDuration = root.findViewById(R.id.selected_duration_text);
        b.ivNext = root.findViewById(R.id.next_icon);
        b.sbProgressBar = root.findViewById(R.id.progress_bar);
        b.metaTags = root.findViewById(R.id.meta_tags);
        b.toneLockIcon = root.findViewById(R.id.tone_lock_icon);
        return b;
    }

    /**
     * Returns the CoordinatorLayout root that bind passed first to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
