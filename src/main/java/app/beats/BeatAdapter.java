/*
 * Feeds a RecyclerView with saved custom beats. Each row shows the title, a fixed "Beat" label,
 * the beat value as hertz, a background image, a blurred card and a menu icon. onCreateViewHolder
 * inflates a card and wraps it in a BeatViewHolder that carries the shared clickListener, and
 * onBindViewHolder fills that card from items at the bound position. setSelectedBeat stores a
 * title, carrier and beat that together mark one row. Each bind compares its row against these to
 * choose a blue or a white title colour. The items list and the selection fields are mutable state
 * that every bind reads.
 */
package app.beats;

import ambient.SelectionHolder;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.internal.maps.strings.czPltnweMn;
import com.project.rbxproject.R;
import com.project.rbxproject.room.ROOMcustom.BeatCustom;

import app.common.AppLog;

import compat.ContextColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ambient.ui.ListRowClickListener;

public final class BeatAdapter extends RecyclerView.Adapter
{
    /**
     * Rows in display order. The list starts empty, and getItemCount reads its size, so after the
     * list changes the adapter must be notified before the list redraws.
     */
    public List<BeatCustom> items;
    public final BeatEditListener editDeleteListener;
    public final Context context;
    /**
     * The three selection fields stay null until setSelectedBeat runs. While carrier and beat are
     * null, no row can match, because the bind checks both for null.
     */
    public Float selectedCarrier;
    public Float selectedBeat;
    public String selectedTitle;
    /**
     * Handed to each holder when it is created, so it should be set before rows are first built.
     * Holders made earlier keep the value they were given.
     */
    public SelectionHolder clickListener;

    /**
     * Throws if the listener is null. The context is not checked here, but binding uses it for
     * bitmaps, blur and colours.
     */
    public BeatAdapter(final Context context, final BeatEditListener editDeleteListener) {
        Intrinsics.checkNotNullParameter((Object)editDeleteListener, "onItemEditDeleteListener");
        this.context = context;
        this.editDeleteListener = editDeleteListener;
        this.items = new ArrayList<BeatCustom>();
    }

    /**
     * Resets the selection to -1, -1 and a fixed title constant. It stores the new values only
     * when title, carrier and beat are all non-null, and only that case calls
     * notifyDataSetChanged, so every visible row rebinds and recolours. Example:
     * setSelectedBeat("Focus", 200f, 10f) turns blue the row titled Focus with carrier 200 and
     * beat 10.
     */
    public final void setSelectedBeat(final String s, final Float n, final Float n2) {
        this.selectedBeat = -1.0f;
        this.selectedCarrier = -1.0f;
        this.selectedTitle = czPltnweMn.EDTlu;
        if (s != null && n != null && n2 != null) {
            this.selectedCarrier = n;
            this.selectedBeat = n2;
            this.selectedTitle = s;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        // The cast holds because onCreateViewHolder only creates BeatViewHolder instances.
        final BeatViewHolder beatViewHolder = (BeatViewHolder)holder;
        final BeatCustom beatCustom = this.items.get(n);
        final String title = beatCustom.getTitle();
        final TextView titleView = beatViewHolder.titleView;
        titleView.setText((CharSequence)title);
        beatViewHolder.descriptionView.setText((CharSequence)"Beat");
        final String beatHolder = beatCustom.getBeatHolder();
        Intrinsics.checkNotNullExpressionValue((Object)beatHolder, "getBeatHolder(...)");
        // The beat is stored as text and parsed here, and text that is not a number throws
        // NumberFormatException. Example: "10.5" parses to 10.5 and is shown as "10.50 Hz".
        // String.format uses the default locale, so the decimal separator can be a comma.
        final Object[] array = { Float.parseFloat(beatHolder) };
        final String format = String.format("%.2f", Arrays.copyOf(array, array.length));
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(...)");
        beatViewHolder.hzView.setText((CharSequence)(format + " Hz"));
        final Bitmap loadBitmap = AppLog.loadBitmap(this.context, R.drawable.custom_beat_background, 140, 140);
        beatViewHolder.backgroundView.setImageBitmap(loadBitmap);
        // The menu handler is rebuilt on every bind with this adapter, the bound position and the
        // item, so a recycled view never keeps the handler of an earlier row.
        beatViewHolder.menuView.setOnClickListener((View.OnClickListener)new ListRowClickListener(this, n, beatCustom, 4));
        // From API 31 the blur uses RenderEffectBlur, and below that RenderScriptBlur. Both blur
        // the card layout with radius 15 and with automatic updating turned off.
        if (Build.VERSION.SDK_INT >= 31) {
            final BlurViewFacade b = beatViewHolder.blurView.setupWith((ViewGroup)beatViewHolder.cardLayout, new RenderEffectBlur());
            b.setBlurRadius(15.0f);
            b.setBlurAutoUpdate(false);
        }
        else {
            final BlurViewFacade b2 = beatViewHolder.blurView.setupWith((ViewGroup)beatViewHolder.cardLayout, new RenderScriptBlur(this.context));
            b2.setBlurRadius(15.0f);
            b2.setBlurAutoUpdate(false);
        }
        // Clipping to the background outline gives the blur the shape of the view's background.
        beatViewHolder.blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        beatViewHolder.blurView.setClipToOutline(true);
        final String title2 = beatCustom.getTitle();
        // A row is highlighted only when title, carrier and beat all match. The numbers are
        // compared as exact floats after parsing, so a stored "10" matches a selected 10.0f.
        if (Intrinsics.areEqual((Object)title2, (Object)this.selectedTitle)) {
            final String carrierHolder = beatCustom.getCarrierHolder();
            Intrinsics.checkNotNullExpressionValue((Object)carrierHolder, "getCarrierHolder(...)");
            final float carrier = Float.parseFloat(carrierHolder);
            final Float selectedCarrier = this.selectedCarrier;
            if (selectedCarrier != null && carrier == selectedCarrier.floatValue()) {
                final String beatHolder2 = beatCustom.getBeatHolder();
                Intrinsics.checkNotNullExpressionValue((Object)beatHolder2, "getBeatHolder(...)");
                final float beat = Float.parseFloat(beatHolder2);
                final Float selectedBeat = this.selectedBeat;
                if (selectedBeat != null && beat == selectedBeat.floatValue()) {
                    // Returning here keeps the white colour below from overriding the blue.
                    titleView.setTextColor(ContextColors.getColor(this.context, R.color.adapter_blue));
                    return;
                }
            }
        }
        // Each non-matching row is set white explicitly, because a recycled view may still carry
        // blue from the row it showed before.
        titleView.setTextColor(ContextColors.getColor(this.context, R.color.primary_white));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the layout params come from it.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_custom_cardview, viewGroup, false);
        Intrinsics.checkNotNull((Object)inflate);
        return new BeatViewHolder(inflate, this.clickListener);
    }
}
