/*
 * An adapter with two fixed modes, chosen by constructor: mode 0 lists duration strings as
 * selectable cards, and mode 1 lists BeatItem entries with a title, description and image. Both
 * modes share the items list and selectedTitle. Binding compares each row with selectedTitle to
 * choose the highlighted look. setSelectedTitle changes that field and notifies only the
 * previously and newly selected rows, so only those two are rebound.
 */
package ambient.ui;

import app.ambient.HomeMenuClickHandler;
import app.support.NullChecks;
import app.ui2.ObserverCallback;
import app.view.binding.FadeOutSoundItemBinding;
import core.ContextColors;
import media.MediaResources;
import beats.BeatItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.a_2;
import com.project.rbxproject.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

 public final class DurationAdapter extends Adapter {
    public final int viewType;
    public final Context context;
    /**
     * Holds Strings in mode 0 and BeatItem objects in mode 1. The reference is final, so contents
     * change only through the list object itself.
     */
    public final List items;
    /**
     * The text of the highlighted row. The mode 0 constructor sets it to "", and the mode 1
     * constructor leaves it null.
     */
    public String selectedTitle;
    /**
     * Mode 0 stores an ObserverCallback here. Mode 1's row creation casts this field to
     * HomeMenuClickHandler.
     */
    public Object listener;

    /**
     * Mode 0 constructor. An empty selectedTitle means no card is highlighted unless a card's own
     * title is also empty.
     */
    public DurationAdapter(List durationList,  Context context,ObserverCallback listener) {
        this.viewType = 0;
        NullChecks.checkParameter(durationList, "durationList");
        this.items = durationList;
        this.context = context;
        this.listener = listener;
        this.selectedTitle = "";
    }

    /**
     * Mode 1 constructor; it stores the list and context without checking them.
     */
    public DurationAdapter(Context fragmentActivity,
            ArrayList beatList) {
        this.viewType = 1;
        this.context = fragmentActivity;
        this.items = beatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Switches on the adapter's own mode and does not read the viewType argument.
        switch (this.viewType) {
            case 0: {
                NullChecks.checkParameter(parent, "parent");
                final FadeOutSoundItemBinding binding = FadeOutSoundItemBinding.inflate(
                        LayoutInflater.from(
                                parent.getContext()
                        ),

                        parent

                );
                return new DurationCardHolder(
                        binding
                );

            }

            default: {
                NullChecks.checkParameter(parent, "parent");
                final View sView = LayoutInflater.from(
                                parent.getContext()
                        )
                        .inflate(
                                R.layout.ob_recommended_item_layout,  // Layout file
                                parent,
                                false
                        );
                NullChecks.checkNotNull(sView);
                // Cast once for each created holder; the row's click listener captures it together
                // with the holder.
                HomeMenuClickHandler callback = (HomeMenuClickHandler)this.listener;
                final RecommendedHolder holder = new RecommendedHolder(
                        sView
                );

                holder.title = (TextView) sView.findViewById(
                                R.id.title
                        );
                holder.description = (TextView) sView.findViewById(
                                R.id.desc
                        );
                holder.imageView = (ImageView) sView.findViewById(
                                R.id.brainwave_image
                        );

                // The listener is attached once per holder to the whole row, not on every bind.
                sView.setOnClickListener(
                        new a_2(
                                8,
                                holder,
                                callback
                        )
                );

                return holder;

            }
        }
    }

    @Override
    public void onBindViewHolder(
            ViewHolder holder,
            int position
    ) {
        switch (this.viewType) {
            case 0: {
                NullChecks.checkParameter(holder, "holder");
                // Because of the instanceof guard, a holder of any other type is left untouched
                // instead of failing a cast.
                if (holder instanceof DurationCardHolder) {
                    final String title = (String) this.items.get(position);
                    // Every bind first resets the card to the unselected stroke, background and
                    // hidden check, and the branches below then repaint it. This keeps a recycled
                    // card from keeping an old highlight.
                    FadeOutSoundItemBinding binding = ((DurationCardHolder) holder).binding;

                    ((MaterialCardView) binding.extraView).setStrokeColor(
                            ContextColors.getColor(
                                    this.context,
                                    R.color.white_4
                            )
                    );
                    ((MaterialCardView) binding.extraView)
                            .setCardBackgroundColor(
                                    ContextColors.getColor(
                                            this.context,
                                            R.color.white_12
                                    )
                            );
                    ((ImageView)binding.blueCheck).setVisibility(View.GONE);
                    binding.title.setText(title);


                    // A card is highlighted when its title equals selectedTitle, or when both are
                    // empty. The empty case only arises while selectedTitle still holds the
                    // constructor's "", because setSelectedTitle turns "" into "2 mins".
                    if (NullChecks.isEqual((Object) this.selectedTitle, (Object) title)) {
                        ((ImageView)binding.blueCheck).setVisibility(View.VISIBLE);
                        ((MaterialCardView) binding.extraView).setStrokeColor(
                                ContextColors.getColor(
                                        this.context,
                                        R.color.primary_blue
                                )
                        );
                        ((MaterialCardView) binding.extraView)
                                .setCardBackgroundColor(
                                        ContextColors.getColor(
                                                this.context,
                                                R.color.secondary_blue
                                        )
                                );
                    } else if (NullChecks.isEqual((Object) this.selectedTitle, (Object) "") && NullChecks.isEqual(
                            (Object) title, (Object) ""
                    )) {
                        ((ImageView)binding.blueCheck).setVisibility(View.VISIBLE);
                        ((MaterialCardView) binding.extraView).setStrokeColor(
                                ContextColors.getColor(
                                        this.context,
                                        R.color.primary_blue
                                )
                        );
                        ((MaterialCardView) binding.extraView)
                                .setCardBackgroundColor(
                                        ContextColors.getColor(
                                                this.context,
                                                R.color.secondary_blue
                                        )
                                );
                    } else {

                        ((MaterialCardView) binding.extraView).setStrokeColor(
                                ContextColors.getColor(
                                        this.context,
                                        R.color.white_4
                                )
                        );
                        ((MaterialCardView) binding.extraView)
                                .setCardBackgroundColor(
                                        ContextColors.getColor(
                                                this.context,
                                                R.color.white_12
                                        )
                                );
                        ((ImageView)binding.blueCheck).setVisibility(View.GONE);
                    }
                    ((MaterialCardView) binding.extraView).setOnClickListener(

                            new a_2(
                                    3, this, title
                            )
                    );
                }
                break;
            }

            default: {
                NullChecks.checkParameter(holder, "holder");
                Object beatItem = this.items.get(position);
                // The fetched element is checked before the cast to BeatItem.
                NullChecks.checkResult(beatItem, "get(...)");
                BeatItem item = (BeatItem) beatItem;
                final RecommendedHolder itemHolder = (RecommendedHolder)holder;
                (itemHolder.title).setText(item.title);
                (itemHolder.description).setText(item.description);
                // Glide loads the image chosen from the beat title, centre-crops it and shows the
                // placeholder until it arrives. into() also cancels an earlier request on a
                // recycled ImageView.
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context  )
                        .load(MediaResources.getImageSource(item.title))
                        .centerCrop();
                ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.sleep_image_new)).into(itemHolder.imageView);
                // The beat whose title matches selectedTitle is coloured blue. Every other row is
                // set back to white, so recycled rows lose the colour.
                if (NullChecks.isEqual(item.title, selectedTitle)) {
                    itemHolder.title.setTextColor(ContextColors.getColor(this.context, R.color.adapter_blue));
                } else {
                    itemHolder.title.setTextColor(ContextColors.getColor(this.context, R.color.primary_white));
                }
                break;

            }
        }
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0: {
                int count = items.size();
                return  count;

            }

            default: {
                return this.items.size();
            }
        }
    }

    /**
     * Moves the highlight: it notifies the old selected row, stores the new title, then notifies
     * the new row. With items "1 min", "2 mins", "5 mins" and "5 mins" selected,
     * setSelectedTitle("1 min") notifies index 2, then index 0. Elements are cast to String, as in
     * mode 0's list.
     */
    public final void setSelectedTitle(String title) {
        NullChecks.checkParameter(title, "title");
        // Skipped while selectedTitle is "", as on first use in mode 0, because no earlier row
        // needs repainting.
        if (!NullChecks.isEqual((Object)this.selectedTitle, "")) {
          Iterator iterator = this.items.iterator();
            int previousIndex = 0;
            while (true) {
                if (iterator.hasNext()) {
                    String value = (String)iterator.next();
                    if (!NullChecks.isEqual((Object)value, (Object)this.selectedTitle)) {
                        ++previousIndex;
                        continue;
                    }
                } else {
                    // If the old title is not in the list, the index becomes -1 before the notify
                    // call.
                    previousIndex = -1;
                }
                // notifyItemChanged only schedules a rebind. By the time the rebind runs,
                // selectedTitle already holds the new value, so the old row is drawn unselected.
                this.notifyItemChanged(previousIndex);
                break;
            }
        }

        this.selectedTitle = title;
        // An empty argument is stored as "2 mins", and the search below looks for the
        // stored value.
        if (NullChecks.isEqual((Object)this.selectedTitle, "")) {
            this.selectedTitle = "2 mins";
        }

        Iterator titles = this.items.iterator();
        int index = 0;
        // Stays -1 when the stored title is not in the list.
        int i = -1;
        while(titles.hasNext()) {
            Object next = titles.next();
            // index is incremented after its value is copied, so current keeps the 0-based
            // position of this element.
            int current = index++;
            String it = (String)next;
            if (NullChecks.isEqual(it, this.selectedTitle)) {
                 i = current;
                 break;
            }

        }

        notifyItemChanged(i);
    }
}
