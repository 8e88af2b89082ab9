/*
 * Lists the beats of a custom session and highlights the one being played. Each bound
 * BeatViewHolder is kept in holders by position. Once every row has been bound, bind calls
 * updateHighlight, which styles rows using selectedIndex, previousIndex, playing and
 * showAllHighlighted. The selected row gets blue text, a visible progress animation and the
 * elapsed time, while earlier rows are greyed and reset to 00:00:00. The constructor precomputes
 * each beat's length and the running total in milliseconds.
 */
package ambient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.project.rbxproject.R;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import app.support.Intrinsics;
import imaging.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SessionBeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList beats;
    /**
     * Bound holders by adapter position. updateHighlight indexes into this list, so it only
     * reaches rows that have been bound.
     */
    public final ArrayList holders;
    /**
     * End time in milliseconds of each beat, counted from the session start. For beats of 60 s and
     * 30 s it holds [60000, 90000].
     */
    public final ArrayList cumulativeTimes;
    /**
     * Each beat's length in milliseconds, in the same order as beats.
     */
    public final ArrayList durations;
    /**
     * Index of the highlighted beat. It defaults to 0, and updateHighlight reads holders at this
     * index without a bounds check.
     */
    public int selectedIndex;
    /**
     * Elapsed time that bind passes to updateHighlight for the selected row's duration text.
     */
    public long currentPositionMs;
    public boolean playing;
    /**
     * When true, updateHighlight greys every row, the selected one included, and hides every
     * animation before the playing check.
     */
    public boolean showAllHighlighted;
    /**
     * Row highlighted on the previous updateHighlight call, or -1 before the first call. It is
     * used to reset that row once the selection moves.
     */
    public int previousIndex;

    @Override
    public final int getItemCount() {
        return this.beats.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeatViewHolder beatHolder = (BeatViewHolder) holder;
        Intrinsics.checkNotNullParameter(beatHolder, "holder");
        ArrayList holders = this.holders;
        // Stored at its position, so list indexes match adapter positions when rows are first
        // bound in ascending order; a rebound position replaces its entry. A position greater
        // than the current size throws.
        if (position < holders.size()) {
            holders.set(position, beatHolder);
        } else {
            holders.add(position, beatHolder);
        }

        ArrayList beats = this.beats;
        String title = ((SessionCustomBeat) beats.get(position)).title;
        beatHolder.titleView.setText(title);
        // The subtitle is the beat's right field with an Hz suffix, so 10 shows as "10Hz".
        String beatText = ((SessionCustomBeat) beats.get(position)).right + "Hz";
        beatHolder.beatView.setText(beatText);
        // The order label is 1-based: position 0 shows "1.".
        String orderText = position + 1 + ".";
        beatHolder.orderNumberView.setText(orderText);
        // The raw seconds are set first, then formatTime overwrites them with hh:mm:ss, so 125 s
        // shows as 00:02:05.
        String durationText = String.valueOf(((SessionCustomBeat) beats.get(position)).fullTimeSeconds);
        TextView durationView = beatHolder.durationView;
        durationView.setText(durationText);
        formatTime(((SessionCustomBeat) beats.get(position)).fullTimeSeconds * 1000, durationView);
        // Highlighting waits until there is one holder per beat, because updateHighlight indexes
        // holders by selectedIndex and previousIndex.
        if (holders.size() == beats.size()) {
            this.updateHighlight(this.currentPositionMs);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_play_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new BeatViewHolder(view);
    }

    /**
     * Styles the selected row as current, resets the row highlighted last time, greys the rows
     * before the selection and restarts the selected row's animation when playing. With no holders
     * it returns at once; a selectedIndex at or beyond the holder count throws.
     */
    public final void updateHighlight(long positionMs) {
        ArrayList holders = this.holders;
        if (holders.size() == 0) {
            return;
        }
        int selectedIndex = this.selectedIndex;
        BeatViewHolder current = (BeatViewHolder) holders.get(selectedIndex);
        current.progressBar.setVisibility(0);
        Context context = this.context;
        int orderColor = context.getResources().getColor(R.color.adapter_blue);
        TextView orderNumberView = current.orderNumberView;
        // resolveColor is chained through the row's text views, each call taking the colour
        // returned by the one before. The final result colours the duration text.
        int titleColor = ImageLoader.resolveColor(orderNumberView, orderColor, context, R.color.adapter_blue);
        TextView titleView = current.titleView;
        int beatColor = ImageLoader.resolveColor(titleView, titleColor, context, R.color.adapter_blue);
        TextView beatView = current.beatView;
        int dotColor = ImageLoader.resolveColor(beatView, beatColor, context, R.color.adapter_blue);
        TextView dotView = current.dotView;
        int durationColor = ImageLoader.resolveColor(dotView, dotColor, context, R.color.adapter_blue);
        TextView durationView = current.durationView;
        durationView.setTextColor(durationColor);
        // The selected row shows the elapsed position rather than its full length.
        formatTime(positionMs, durationView);

        int previousIndex = this.previousIndex;
        // If the selection moved, the old row hides its animation and shows 00:00:00. Otherwise,
        // when the last row is selected and the position is zero or below, that row is set back to
        // grey text, a hidden animation and 00:00:00.
        if (previousIndex != selectedIndex && previousIndex >= 0) {
            BeatViewHolder previous = (BeatViewHolder) holders.get(previousIndex);
            previous.progressBar.setVisibility(4);
            formatTime(0L, previous.durationView);
        } else if (selectedIndex == holders.size() - 1 && positionMs <= 0L) {
            BeatViewHolder last = (BeatViewHolder) holders.get(selectedIndex);
            last.progressBar.setVisibility(4);
            orderNumberView.setTextColor(context.getResources().getColor(R.color.secondary_text_white));
            titleView.setTextColor(context.getResources().getColor(R.color.secondary_text_white));
            beatView.setTextColor(context.getResources().getColor(R.color.secondary_text_white));
            dotView.setTextColor(context.getResources().getColor(R.color.secondary_text_white));
            durationView.setTextColor(context.getResources().getColor(R.color.secondary_text_white));
            formatTime(0L, last.durationView);
        }

        // Recorded before the loops, so the next call can tell whether the selection has moved.
        this.previousIndex = this.selectedIndex;
        // In normal mode only the rows above the selected one are greyed; rows after it keep their
        // current styling.
        if (!this.showAllHighlighted) {
            int size = holders.size();
            for (int i = 0; i < size; i++) {
                BeatViewHolder beatHolder = (BeatViewHolder) holders.get(i);
                if (i < this.selectedIndex) {
                    beatHolder.progressBar.setVisibility(4);
                    int color = context.getResources().getColor(R.color.secondary_text_white);
                    int color1 = ImageLoader.resolveColor(beatHolder.orderNumberView, color, context, R.color.secondary_text_white);
                    int color2 = ImageLoader.resolveColor(beatHolder.titleView, color1, context, R.color.secondary_text_white);
                    int color3 = ImageLoader.resolveColor(beatHolder.beatView, color2, context, R.color.secondary_text_white);
                    int color4 = ImageLoader.resolveColor(beatHolder.dotView, color3, context, R.color.secondary_text_white);
                    TextView beatDurationView = beatHolder.durationView;
                    beatDurationView.setTextColor(color4);
                    formatTime(0L, beatDurationView);
                }
            }
        } else {
            // In show-all mode every row is greyed and zeroed, which overrides the styling just
            // applied to the selected row.
            int size = holders.size();
            for (int i = 0; i < size; i++) {
                BeatViewHolder beatHolder = (BeatViewHolder) holders.get(i);
                beatHolder.progressBar.setVisibility(4);
                int color = context.getResources().getColor(R.color.secondary_text_white);
                int color1 = ImageLoader.resolveColor(beatHolder.orderNumberView, color, context, R.color.secondary_text_white);
                int color2 = ImageLoader.resolveColor(beatHolder.titleView, color1, context, R.color.secondary_text_white);
                int color3 = ImageLoader.resolveColor(beatHolder.beatView, color2, context, R.color.secondary_text_white);
                int color4 = ImageLoader.resolveColor(beatHolder.dotView, color3, context, R.color.secondary_text_white);
                TextView beatDurationView = beatHolder.durationView;
                beatDurationView.setTextColor(color4);
                formatTime(0L, beatDurationView);
            }
        }

        // The animation restarts only while playing, and only when selectedIndex is within the
        // holder list.
        if (this.playing) {
            this.playing = true;
            int size = holders.size();
            int index = this.selectedIndex;
            if (index >= 0 && index < size) {
                LottieAnimationView progressBar = ((BeatViewHolder) holders.get(index)).progressBar;
                progressBar.playAnimation();
            }
        }
    }

    /**
     * Formats milliseconds as zero-padded hh:mm:ss and drops the sub-second part. For example,
     * 3,725,400 ms becomes 3725 s, which is 1 h, 2 min and 5 s, shown as 01:02:05. Hours are not
     * wrapped, so 100 hours shows as 100:00:00.
     */
    public static void formatTime(long ms, TextView view) {
        Object[] args = new Object[3];
        int totalSeconds = (int) (ms / 1000);
        int hours = totalSeconds / 3600;
        int remainder = totalSeconds - hours * 3600;
        int minutes = remainder / 60;
        args[0] = hours;
        args[1] = minutes;
        args[2] = remainder - minutes * 60;
        String text = String.format("%02d:%02d:%02d", Arrays.copyOf(args, 3));
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        view.setText(text);
    }

    /**
     * Uses the given list as beats and fills durations and cumulativeTimes from it. An empty list
     * makes the final durations.get throw, so at least one beat is required.
     */
    public SessionBeatAdapter(Context context, ArrayList beats) {
        this.context = context;
        new LinkedHashSet<>();
        this.beats = new ArrayList<>();
        this.holders = new ArrayList<>();
        this.cumulativeTimes = new ArrayList<>();
        this.durations = new ArrayList<>();
        this.previousIndex = -1;
        this.beats = beats;
        Iterator iterator = beats.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            SessionCustomBeat beat = (SessionCustomBeat) next;
        }

        Iterator beatIterator = this.beats.iterator();
        Intrinsics.checkNotNullExpressionValue(beatIterator, "iterator(...)");
        long total = 0L;
        ArrayList durations;
        // Collect each beat's length and the running total in milliseconds
        while (true) {
            boolean hasNext = beatIterator.hasNext();
            durations = this.durations;
            if (!hasNext) {
                break;
            }
            Object next = beatIterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            SessionCustomBeat beat = (SessionCustomBeat) next;
            // Multiplying by 1000L makes the millisecond values long arithmetic, and total keeps
            // the running sum, so cumulativeTimes ends with the whole session length.
            durations.add(Long.valueOf(beat.fullTimeSeconds * 1000L));
            total += beat.fullTimeSeconds * 1000L;
            this.cumulativeTimes.add(Long.valueOf(total));
        }

        // selectedIndex is still 0 here, so this starts the position at the first beat's full
        // length in milliseconds.
        this.currentPositionMs = ((Number) durations.get(this.selectedIndex)).longValue();
    }
}
