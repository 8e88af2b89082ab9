/*
 * Feeds a RecyclerView with SessionCustom cards, each showing a title, a duration line parsed from
 * the description and up to four item thumbnails. A highlight key made of title, description and
 * item count is kept in three fields. notifyLabelChanged looks a session up by title and passes
 * its values to setFilter, which stores them and rebinds every row. onBindViewHolder colors a
 * title blue only when all three match. The click listener must be set before holders are made,
 * since onCreateViewHolder gives each new holder the listener present at that moment.
 */
package app.session;

import app.common.AppLog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ambient.ui.ListRowClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.view.binding.SessionItemBinding;

import compat.ColorCompat;

import collections.CollectionUtils;

import com.google.android.gms.common.DoJL.vlbCtlxmasnWW;
import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;
import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import java.util.List;

import resources.TitleResources;

import kotlin.text.StringsKt;
import text.StringUtils;

public final class SessionCustomAdapter extends RecyclerView.Adapter {
    /**
     * Passed to each holder when it is created; changing it later does not reach holders already
     * made.
     */
    public OnItemClickListener clickListener;
    public Context context;
    /**
     * Highlight key. After a clear it is an empty title, an empty description and a count of 0, so
     * a session with an empty title and description and no items still matches.
     */
    public String filterTitle;
    public String filterDescription;
    public Integer filterItemCount;
    /**
     * Kept by reference, so changes made to this list elsewhere show only after a notify call.
     */
    public List sessions;
    public SessionItemCallback callback;

    public SessionCustomAdapter(Context context, SessionItemCallback callback, List sessions) {
        this.context = context;
        this.callback = callback;
        this.sessions = sessions;
    }

    /**
     * Receives a tap on a session row with the row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View item, int position);
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Highlights the first session titled like the playing one, or clears the highlight.
     */
    public final void notifyLabelChanged(String title) {
        // title must be non-null because equals is called on it; a session whose title is null
        // simply does not match.
        for (Object item : this.sessions) {
            SessionCustom session = (SessionCustom) item;
            if (title.equals(session.getTitle())) {
                // The count is the item list size at this moment, so adding items later removes
                // the highlight until this runs again.
                setFilter(session.getTitle(), session.getDescription(), session.getSessionItems().size());
                return;
            }
        }
        setFilter(null, null, null);
    }

    /**
     * Static helper that uses the adapter only for its context; it asks AppLog.decodeBitmap for
     * the image that TitleResources maps the title to, at 100 by 100.
     */
    public static final Bitmap loadSessionImage(SessionCustomAdapter adapter, String title) {
        return AppLog.decodeBitmap(adapter.context, TitleResources.resourceFor(title), 100, 100);
    }

    public final void setFilter(String title, String description, Integer count) {
        // A null in any argument clears all three fields, so a partial key is never stored.
        if (title == null || description == null || count == null) {
            this.filterTitle = "";
            this.filterItemCount = 0;
            this.filterDescription = "";
            // notifyDataSetChanged rebinds every row, since the previously and newly highlighted
            // rows are not tracked.
            notifyDataSetChanged();
            return;
        }

        this.filterItemCount = count;
        this.filterDescription = description;
        this.filterTitle = title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.sessions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionViewHolder sessionHolder = (SessionViewHolder) holder;
        SessionCustom session = (SessionCustom) this.sessions.get(position);

        // The description is read as "Duration: " followed by colon-separated hours, minutes and
        // seconds; a part that comes back null or is not a number counts as 0.
        String duration = StringUtils.replace(session.getDescription(), "Duration: ", "");
        SessionItemBinding binding = sessionHolder.binding;

        TextView subtext = binding.sessionSubtext;
        List parts = StringUtils.split(duration, new String[]{":"});
        String hoursText = (String) CollectionUtils.getOrNull(0, parts);
        Integer hours = hoursText == null ? null : StringsKt.toIntOrNull(hoursText);
        int hoursValue = hours == null ? 0 : hours;
        String minutesText = (String) CollectionUtils.getOrNull(1, parts);
        Integer minutes = minutesText == null ? null : StringsKt.toIntOrNull(minutesText);
        int minutesValue = minutes == null ? 0 : minutes;
        String secondsText = (String) CollectionUtils.getOrNull(2, parts);
        Integer seconds = secondsText == null ? null : StringsKt.toIntOrNull(secondsText);
        int secondsValue = seconds == null ? 0 : seconds;

        // Seconds show only when hours and minutes are both 0. Hours 1, minutes 5, seconds 30 give
        // "1 hr 5 min"; 0, 0, 45 give "45 sec"; hours 2 with minutes 0 give the other hour label
        // and then "0 min"; all zero leaves the text empty, shown as "0 min".
        StringBuilder sb = new StringBuilder();
        if (hoursValue > 0) {
            String hourLabel = hoursValue == 1 ? "hr" : vlbCtlxmasnWW.dNyLtvbbLH;
            sb.append(hoursValue + " " + hourLabel);
            sb.append(" ");
        }
        if (minutesValue > 0 || hoursValue > 0) {
            sb.append(minutesValue + " min");
        }
        if (hoursValue == 0 && minutesValue == 0 && secondsValue > 0) {
            sb.append(secondsValue + " sec");
        }
        String durationText = sb.toString();
        subtext.setText("Session \u2022 " + (durationText.length() == 0 ? "0 min" : durationText));

        String title = session.getTitle();
        TextView titleTextView = binding.sessionTitle;
        titleTextView.setText(title);

        List items = session.getSessionItems();
        ImageView img1 = binding.sessionImage1;
        ImageView img2 = binding.sessionImage2;
        ImageView img3 = binding.sessionImage3;
        ImageView img4 = binding.sessionImage4;
        // At most the first four items get thumbnails. Every slot is cleared first, so an empty
        // item list leaves no image.
        img1.setImageDrawable(null);
        img2.setImageDrawable(null);
        img3.setImageDrawable(null);
        img4.setImageDrawable(null);
        if (items.size() == 1) {
            img1.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(0)).title));
        } else if (items.size() == 2) {
            img1.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(0)).title));
            img2.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(1)).title));
        } else if (items.size() == 3) {
            img1.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(0)).title));
            img2.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(1)).title));
            img3.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(2)).title));
        } else if (items.size() > 3) {
            img1.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(0)).title));
            img2.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(1)).title));
            img3.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(2)).title));
            img4.setImageBitmap(loadSessionImage(this, ((SessionCustomBeat) items.get(3)).title));
        }

        // The listener captures this bind's position and session, so they hold only until the row
        // is rebound.
        ListRowClickListener playListener = new ListRowClickListener(this, position, session, 3);
        binding.dotsView.setOnClickListener(playListener);

        // Before the first setFilter all key fields are null; the null check on the count keeps
        // the int comparison from unboxing null.
        boolean isHighlighted = Intrinsics.areEqual(session.getTitle(), this.filterTitle) &&
                Intrinsics.areEqual(session.getDescription(), this.filterDescription) &&
                this.filterItemCount != null &&
                session.getSessionItems().size() == this.filterItemCount;

        // Both colors are set on every bind because holders are recycled, so a reused row would
        // otherwise keep an earlier blue title.
        if (isHighlighted) {
            titleTextView.setTextColor(ColorCompat.getColor(sessionHolder.itemView.getContext(), R.color.adapter_blue));
        } else {
            titleTextView.setTextColor(ColorCompat.getColor(sessionHolder.itemView.getContext(), R.color.primary_white));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_session_cardview, parent, false);

        int id = R.id.dots_view;
        // A null result for any required child throws NullPointerException naming that id, so a
        // layout missing one of these views fails when the first holder is made.
        ImageView dots = (ImageView) com.bumptech.glide.c_2.x(R.id.dots_view, view);
        if (dots == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        int cardId = R.id.images_cardview;
        MaterialCardView cardView = (MaterialCardView) com.bumptech.glide.c_2.x(R.id.images_cardview, view);
        if (cardView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(cardId)));

        int img1Id = R.id.session_image_1;
        ImageView img1 = (ImageView) com.bumptech.glide.c_2.x(R.id.session_image_1, view);
        if (img1 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(img1Id)));

        int img2Id = R.id.session_image_2;
        ImageView img2 = (ImageView) com.bumptech.glide.c_2.x(R.id.session_image_2, view);
        if (img2 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(img2Id)));

        int img3Id = R.id.session_image_3;
        ImageView img3 = (ImageView) com.bumptech.glide.c_2.x(R.id.session_image_3, view);
        if (img3 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(img3Id)));

        int img4Id = R.id.session_image_4;
        ImageView img4 = (ImageView) com.bumptech.glide.c_2.x(R.id.session_image_4, view);
        if (img4 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(img4Id)));

        int subtextId = R.id.session_subtext;
        TextView subtext = (TextView) com.bumptech.glide.c_2.x(R.id.session_subtext, view);
        if (subtext == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(subtextId)));

        int titleId = R.id.session_title;
        TextView title = (TextView) com.bumptech.glide.c_2.x(R.id.session_title, view);
        if (title == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));

        // The root view must be a ConstraintLayout for this cast.
        SessionItemBinding binding = new SessionItemBinding((ConstraintLayout) view, dots, img1, img2, img3, img4, subtext, title);
        return new SessionViewHolder(binding, this.clickListener);
    }
}
