package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for the full player views. It does no lookups of its own, so whoever calls the
 * constructor decides which view lands in each field.
 */
public final class FullPlayerBinding implements ViewBinding {

    public final CoordinatorLayout rootLayout;

    public final RecyclerView historyRecycler;
    public final RecyclerView queueRecycler;

    public final TextView titleText;
    public final ImageView backgroundImage;
    public final ImageView iconView;

    public final TextView subtitleText;
    public final ImageView shareImage;

    public final TextView durationText;
    public final TextView positionText;
    public final TextView remainingText;

    public final MaterialButton previousButton;
    public final MaterialButton playButton;
    public final MaterialButton nextButton;
    public final SeekBar progressSeekBar;

    public final ImageView favoriteIcon;
    public final ImageButton favoriteButton;
    public final ToggleButton toggleButton;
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
     * This is a nested binding object, not a View. Reach its widgets through its own fields.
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

    /**
     * Arguments are matched by position only, and many share a type (TextView, View,
     * MaterialButton, ImageView). Swapping two of the same type still compiles but puts the wrong
     * view in a field. The parameter order differs from the field declaration order, so compare
     * against this list, not the fields, when adding or moving a view.
     */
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
        // spacerOne to spacerEight are filled strictly in parameter order. Renumbering on either
        // side must keep the two lists aligned, or spacing views get swapped without any error.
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

    /**
     * The root is always the CoordinatorLayout passed in as rootLayout, whatever else was
     * supplied.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
