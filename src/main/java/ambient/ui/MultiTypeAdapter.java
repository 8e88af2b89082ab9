/*
 * One adapter class serves five list layouts, and the constructor's viewType picks one for the
 * whole instance rather than per row. Types 0 and default (e.g. 4) show selectable chips from
 * SelectableItem; 1 and 2 show CategoryItem icon cards; 3 shows Glide-loaded image cards.
 * onCreateViewHolder and onBindViewHolder switch on that same field, so their holder casts only
 * succeed while the two switches stay in step. filter and findCheckedPosition cast every item to
 * SelectableItem, so they only work for the chip types.
 */
package ambient.ui;

import app.common.AppLog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ambient.HomeMenuClickHandler;
import app.ui2.DashboardHolder;
import app.view.binding.MusicChipItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.a_2;
import com.project.rbxproject.R;

import compat.ContextColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.models.CategoryItem;
import model.SelectableItem;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Read on every onCreateViewHolder call for types 1–3: it is cast to HomeMenuClickHandler for
     * 1 and 3 and to DashboardHolder for 2, so a non-null value of another type throws
     * ClassCastException; chip types never read it.
     */
    public Object listener;

    /** The category grid's (type 2) listener, the same as DashboardHolder. */
    public interface ItemSelectListener extends app.ui2.DashboardHolder {
    }
    /**
     * Stored as given, not copied, so a caller's later edits show up only after a notify call.
     * Types 1–3 cast it to ArrayList in getItemCount and binding, so those instances need an
     * actual ArrayList.
     */
    public final List items;
    /**
     * Used for colour lookups, bitmap loads and Glide requests during binding; inflation instead
     * uses the parent ViewGroup's context.
     */
    public final Context context;
    // Selects which item layout and binding this adapter instance serves.
    public final int viewType;

    /**
     * Keeps items and context as given for every viewType, so this constructor can build any of
     * the layouts.
     */
    public MultiTypeAdapter(int viewType, Context context, ArrayList items) {
        super();
        this.viewType = viewType;
        if (viewType!=2) {
            this.items = items;
            this.context = context;
        } else {
            this.items = items;
            this.context = context;
        }
    }

    /**
     * Fixes viewType to 3, the Glide image-card layout.
     */
    public MultiTypeAdapter( Context context, ArrayList items) {
        super();
        this.viewType = 3;
        this.context = context;
        this.items = items;
    }

    /**
     * Same effect as the first constructor with reordered arguments; because items is typed List
     * here, a type 1–3 instance given a non-ArrayList fails later in getItemCount.
     */
    public MultiTypeAdapter( List items, Context context, int viewType) {
        super();
        this.viewType = viewType;

        if (viewType!=4) {
            this.items = items;
            this.context = context;
        } else {
            this.items = items;
            this.context = context;
        }
    }


    /**
     * Every viewType returns the live backing list, so changes made through it need a matching
     * notify call before the view reflects them.
     */
    public final List getItems() {
        switch (viewType) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }


    /**
     * Linear scan that returns the index of the first selected item, or -1 for an empty list or no
     * selection. Example: selections [false, true, true] give 1, since the loop breaks at the
     * first hit.
     */
    public final int findCheckedPosition() {
        int position = -1;
        int index = 0;
        switch (viewType) {
            case 0:
                for (SelectableItem selectableItem : (List<SelectableItem>) this.items) {
                    if (selectableItem.selected) {
                        position = index;
                        break;
                    }
                    index++;
                }
                return position;
            default:
                for (SelectableItem selectableItem : (List<SelectableItem>) this.items) {
                    if (selectableItem.selected) {
                        position = index;
                        break;
                    }
                    index++;
                }
                return position;
        }
    }

    /**
     * Turns selection into a single choice by label: items whose label equals str (via
     * Objects.equals, so a null str matches null labels) become selected and all others are
     * cleared. Duplicate matching labels are all selected. Example: labels [A, B, C] with A
     * selected, filter("B") redraws rows 0 and 1 only.
     */
    public final void filter(String str) {
        int i = 0;
        switch (viewType) {
            case 0:
                // The size is read once, so the list must not change length while the loop runs.
                int size = this.items.size();
                for (i = 0; i < size; ++i) {
                    boolean wasSelected = ((SelectableItem)this.items.get(i)).selected;
                    ((SelectableItem)this.items.get(i)).selected = Objects.equals(((SelectableItem)this.items.get(i)).label, str);
                    if (wasSelected == ((SelectableItem)this.items.get(i)).selected) continue;
                    // Only rows whose selection changed get notifyItemChanged.
                    this.notifyItemChanged(i);
                }
                return;
            default:
                // Same loop as type 0; every non-zero viewType takes this path.
                i = this.items.size();
                for (int j = 0; j < i; ++j) {
                    boolean wasSelected = ((SelectableItem)this.items.get(j)).selected;
                    ((SelectableItem)this.items.get(j)).selected = Objects.equals(((SelectableItem)this.items.get(j)).label, str);
                    if (wasSelected == ((SelectableItem)this.items.get(j)).selected) continue;
                    this.notifyItemChanged(j);
                }
                return;

        }
    }

    /**
     * Every branch returns the backing list's size; types 1–3 reach it through an ArrayList cast.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return ((ArrayList)this.items).size();
            case 2:
                return ((ArrayList)this.items).size();
            case 3:
                return ((ArrayList)this.items).size();
            default:
                return this.items.size();
        }
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder created for the same viewType,
     * then fills every view field so a recycled view carries nothing over from its previous row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        switch (viewType) {
            case 0: {
                CardHolder cardHolder = (CardHolder)holder;
                SelectableItem selectableItem = (SelectableItem)this.items.get(position);
                MusicChipItemBinding musicChipItemBinding = cardHolder.binding;
                musicChipItemBinding.titleText.setText(selectableItem.label);
                boolean selected = selectableItem.selected;
                TextView textView = musicChipItemBinding.titleText;
                MaterialCardView materialCardView = musicChipItemBinding.cardView;
                // Colours come from the holder's owning adapter, which is this same instance
                // because onCreateViewHolder passed this to CardHolder.
                MultiTypeAdapter multiTypeAdapter =cardHolder.adapter;
                // Both branches set text colour, fill and stroke. Selected rows use primary_white
                // text, a white_20 fill and a white_4 stroke; unselected rows use
                // secondary_white_60 text, fill 0 and a white_20 stroke, so no recycled chip keeps
                // the old state.
                if (selected) {
                    int type =multiTypeAdapter.viewType;
                    Context context2 =multiTypeAdapter.context;
                    textView.setTextColor(ContextColors.getColor(context2, R.color.primary_white));
                    materialCardView.setCardBackgroundColor(ContextColors.getColor(context2, R.color.white_20));
                    materialCardView.setStrokeColor(ContextColors.getColor(context2, R.color.white_4));
                } else {
                    int type =multiTypeAdapter.viewType;
                    Context context2 =multiTypeAdapter.context;
                    textView.setTextColor(ContextColors.getColor(context2, R.color.secondary_white_60));
                    materialCardView.setCardBackgroundColor(0);
                    materialCardView.setStrokeColor(ContextColors.getColor(context2, R.color.white_20));
                }
                // A new listener per bind captures this position and item, so it stays right only
                // while the row is rebound after any insert, remove or move.
                materialCardView.setOnClickListener(new ListRowClickListener(multiTypeAdapter, position, selectableItem, 0));
                return;
            }
            case 1: {
                ItemHolder itemHolder = (ItemHolder)holder;
                Object obj = ((ArrayList)this.items).get(position);
                CategoryItem categoryItem = (CategoryItem)obj;
                // loadBitmap is called synchronously on every bind with 300, 300, and its result
                // goes straight into the icon view.
                Bitmap bitmap = AppLog.loadBitmap(context, categoryItem.icon, 300, 300);
                itemHolder.icon.setImageBitmap(bitmap);
                itemHolder.label.setText(categoryItem.label);
                return;
            }
            case 2: {
                // Same binding as type 1 but through the categories layout's SimpleViewHolder.
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder)holder;
                Object obj = ((ArrayList)this.items).get(position);
                CategoryItem categoryItem = (CategoryItem)obj;
                Bitmap bitmap = AppLog.loadBitmap(context, categoryItem.icon, 300, 300);
                simpleViewHolder.icon.setImageBitmap(bitmap);
                simpleViewHolder.label.setText(categoryItem.label);
                return;
            }
            case 3: {
                RecentlyAddedHolder recentlyAddedHolder = (RecentlyAddedHolder)holder;
                Object obj = ((ArrayList)this.items).get(position);
                CategoryItem categoryItem = (CategoryItem)obj;
                recentlyAddedHolder.title.setText(categoryItem.label);
                ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context).load(categoryItem.icon).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).centerCrop()).placeholder(R.drawable.sleep_image_new)).into(recentlyAddedHolder.image);
                // A new PlanCardBinding per bind carries this adapter and the bound position to
                // the card's click.
                PlanCardBinding planCardBinding = new PlanCardBinding(this, position, 0);
                recentlyAddedHolder.card.setOnClickListener(planCardBinding);
                return;
            }
            default: {

                // Any viewType outside 0–3 lands here: the same chip rendering as type 0, but
                // through PageHolder and its owner field.
                PageHolder pageHolder = (PageHolder)holder;
                SelectableItem selectableItem = (SelectableItem)this.items.get(position);
                MusicChipItemBinding musicChipItemBinding = pageHolder.binding;
                musicChipItemBinding.titleText.setText(selectableItem.label);
                boolean selected = selectableItem.selected;
                TextView textView = musicChipItemBinding.titleText;
                MaterialCardView materialCardView = musicChipItemBinding.cardView;
                MultiTypeAdapter multiTypeAdapter = pageHolder.owner;
                if (selected) {
                    int type =  multiTypeAdapter.viewType;
                    Context context2 = multiTypeAdapter.context;
                    textView.setTextColor(ContextColors.getColor(context2, R.color.primary_white));
                    materialCardView.setCardBackgroundColor(ContextColors.getColor(context2, R.color.white_20));
                    materialCardView.setStrokeColor(ContextColors.getColor(context2, R.color.white_4));
                } else {
                    int type = multiTypeAdapter.viewType;
                    Context context2 = multiTypeAdapter.context;
                    textView.setTextColor(ContextColors.getColor(context2, R.color.secondary_white_60));
                    materialCardView.setCardBackgroundColor(0);
                    materialCardView.setStrokeColor(ContextColors.getColor(context2, R.color.white_20));
                }
                // The only differences from type 0 are the holder class and the last listener
                // argument, 1 instead of 0.
                materialCardView.setOnClickListener(new ListRowClickListener(multiTypeAdapter, position, selectableItem, 1));
            }
        }
    }

    /**
     * itemType is ignored; the field viewType alone picks the layout, so every row of one instance
     * gets the same holder class.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        switch (viewType) {
            case 0: {
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                MusicChipItemBinding musicChipItemBinding = MusicChipItemBinding.inflate(layoutInflater, viewGroup);
                 return new CardHolder(this,musicChipItemBinding);
            }
            case 1: {
                // Inflated with the parent for layout params but attachToRoot false, because
                // RecyclerView attaches item views itself.
                View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view, viewGroup, false);
                // The cast runs before any view is built, so a wrong listener type fails at the
                // first row creation.
                HomeMenuClickHandler homeMenuClickHandler = (HomeMenuClickHandler)this.listener;
                ItemHolder itemHolder = new ItemHolder(layout);
                // Views are looked up once per holder here, so binding never calls findViewById.
                View view = layout.findViewById(R.id.imageView);
                itemHolder.icon = (ImageView)view;
                View view2 = layout.findViewById(R.id.title);
                itemHolder.label = (TextView)view2;
                // The click listener is set once per created view and receives the handler and
                // holder rather than a position.
                layout.setOnClickListener(new a_2(4, homeMenuClickHandler, itemHolder));
                return itemHolder;
            }
            case 2: {
                View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.categories_card_view, viewGroup, false);
                DashboardHolder dashboardHolder = (DashboardHolder)this.listener;
                SimpleViewHolder simpleViewHolder = new SimpleViewHolder(layout);
                View view3 = layout.findViewById(R.id.imageView);
                simpleViewHolder.icon = (ImageView)view3;
                View view4 = layout.findViewById(R.id.title);
                simpleViewHolder.label = (TextView)view4;
                layout.setOnClickListener(new a_2(5, dashboardHolder, simpleViewHolder));
                return simpleViewHolder;
            }
            case 3: {
                View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_solfeggio_item_layout, viewGroup, false);
                // Type 3 shares HomeMenuClickHandler with type 1; the inner card also gets its own
                // per-bind listener in onBindViewHolder.
                HomeMenuClickHandler homeMenuClickHandler2 = (HomeMenuClickHandler)this.listener;
                RecentlyAddedHolder recentlyAddedHolder = new RecentlyAddedHolder(layout);
                recentlyAddedHolder.title = (TextView)layout.findViewById(R.id.title);
                recentlyAddedHolder.image = (ImageView)layout.findViewById(R.id.solfeggio_image);
                recentlyAddedHolder.card = (CardView)layout.findViewById(R.id.card_view_solfeggio_item);
                int mask = 3 & 7;
                layout.setOnClickListener(new a_2(7, recentlyAddedHolder, homeMenuClickHandler2));
                return recentlyAddedHolder;
            }
            // Inflates the same chip layout as type 0 but wraps it in PageHolder, which
            // onBindViewHolder's default branch expects.
            default: {
                LayoutInflater layoutInflater2 = LayoutInflater.from(viewGroup.getContext());
                MusicChipItemBinding musicChipItemBinding2 = MusicChipItemBinding.inflate(layoutInflater2, viewGroup);
                return new PageHolder(this,musicChipItemBinding2);
            }
        }
    }
}
