/*
 * Shows the sessions list as rows of formatted duration and title, with each row's delete icon
 * wired to ActionClickListener kind 0. The adapter passes itself to that listener, which reads the
 * fragment field only at click time, so fragment can be set or replaced after binding. sessions
 * must be assigned before the RecyclerView asks for the item count.
 */
package ambient.ui;

import app.ambient.AdapterCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.Data.SessionCustomItem;
import com.project.rbxproject.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SessionAdapter extends RecyclerView.Adapter<SessionViewHolder> {
    public ArrayList<SessionCustomItem> sessions;
    public AdapterCallback fragment;

    @Override
    public final int getItemCount() {
        return this.sessions.size();
    }

    @Override
    public final void onBindViewHolder(SessionViewHolder sessionViewHolder, int i) {
        SessionViewHolder holder = sessionViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        int totalHours = this.sessions.get(i).totalHours;
        Object[] hourArgs = new Object[1];
        hourArgs[0] = Integer.valueOf(this.sessions.get(i).totalHours);
        // %02d pads to at least two digits: 5 becomes 05, while 123 stays 123.
        String stringHour = String.format("%02d", Arrays.copyOf(hourArgs, 1));
        Intrinsics.checkNotNullExpressionValue(stringHour, "format(...)");
        Object[] minuteArgs = new Object[1];
        minuteArgs[0] = Integer.valueOf(this.sessions.get(i).totalMinutes);
        String stringMinute = String.format("%02d", Arrays.copyOf(minuteArgs, 1));
        Intrinsics.checkNotNullExpressionValue(stringMinute, "format(...)");
        Object[] secondArgs = new Object[1];
        secondArgs[0] = Integer.valueOf(this.sessions.get(i).totalSeconds);
        String stringSecond = String.format("%02d", Arrays.copyOf(secondArgs, 1));
        Intrinsics.checkNotNullExpressionValue(stringSecond, "format(...)");
        String timeText;
        // Hours appear only when positive: 1 h 5 min 9 s shows 01:05:09, and 0 h 5 min 9 s shows
        // 05:09.
        if (totalHours > 0) {
            timeText = stringHour + ":" + stringMinute + ":" + stringSecond;
        } else {
            timeText = stringMinute + ":" + stringSecond;
        }
        holder.timeView.setText(timeText);
        String title = this.sessions.get(i).title;
        // Titles longer than 30 characters keep their first 30 plus an ellipsis, 33 characters in
        // all; a title of exactly 30 characters is shown as is.
        if (title.length() > 30) {
            String substring = title.substring(0, 30);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            title = substring.concat("...");
        }
        holder.titleView.setText(title);
        SessionCustomItem currentItem = this.sessions.get(i);
        // A new listener is created on every bind and replaces the one left from the holder's
        // previous item, so the click always refers to the item bound last.
        holder.deleteButton.setOnClickListener(new ActionClickListener(this, 0, currentItem, holder));
    }

    @Override
    public final SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_line_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new SessionViewHolder(view);
    }
}
