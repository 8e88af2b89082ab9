/*
 * Holds the views of one session playlist row, looked up by id once when the holder is made: the
 * order number, title, beat, dot and duration texts plus a Lottie progress animation.
 * SessionBeatAdapter fills the texts when it binds a row, and when it highlights beats it
 * recolours them, rewrites the duration and shows, hides or plays the animation.
 */
package ambient.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.project.rbxproject.R;

import app.support.Intrinsics;

public final class BeatViewHolder extends RecyclerView.ViewHolder {
    public final TextView orderNumberView;
    public final TextView titleView;
    public final TextView beatView;
    public final TextView dotView;
    public final TextView durationView;
    public final LottieAnimationView progressBar;

    /**
     * Each lookup goes through checkNotNullExpressionValue, so a layout without one of these ids
     * fails here, when the row is created, rather than later during a bind or highlight.
     */
    public BeatViewHolder(View view) {
        super(view);

        View orderView = view.findViewById(R.id.item_order_number_textview);
        Intrinsics.checkNotNullExpressionValue(orderView, "findViewById(...)");
        this.orderNumberView = (TextView) orderView;
        View title = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View beat = view.findViewById(R.id.subtitle_beat);
        Intrinsics.checkNotNullExpressionValue(beat, "findViewById(...)");
        this.beatView = (TextView) beat;
        View dot = view.findViewById(R.id.subtitle_dot);
        Intrinsics.checkNotNullExpressionValue(dot, "findViewById(...)");
        this.dotView = (TextView) dot;
        View duration = view.findViewById(R.id.subtitle_duration);
        Intrinsics.checkNotNullExpressionValue(duration, "findViewById(...)");
        this.durationView = (TextView) duration;
        View progress = view.findViewById(R.id.progressBarMain);
        Intrinsics.checkNotNullExpressionValue(progress, "findViewById(...)");
        this.progressBar = (LottieAnimationView) progress;
    }
}
