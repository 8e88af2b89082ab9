/*
 * Backs a RecyclerView in one of three fixed layouts picked by the constructor: volume rows for
 * ambient sounds (viewType 0), section pages that each host a nested vertical list (1), and mix
 * cards (2). The single viewType field drives every override, so onCreateViewHolder inflates one
 * layout per adapter instance and onBindViewHolder casts the holder and list entries to that
 * layout's types. The untyped fields source, callback, helper and lockListener hold different
 * objects per layout, as each constructor sets them, and the bind code casts them back. The mix
 * layout starts with no list and gets rows through submitList, which swaps the list and redraws
 * every row.
 */
package ambient.ui;

import app.ambient.KindSwitchedWrapper;
import app.ambient.MixItemHolder;
import app.collections.CollectionUtils;
import app.compat.ContextColors;
import app.common.AppLog;
import app.media.util.ResourceHelper;
import app.mix.MixViewHolder;
import app.mix.ShowEditDeleteListener;
import ambient.AmbientKeywords;
import kotlin.text.StringsKt;
import sounds.SoundIcons;
import app.view.binding.ProBannerBinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.R;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SoundMixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed per instance: 0 for volume rows, 1 for section pages, 2 for mix cards. Every switch
     * below reads this field instead of the per-position view type, so one adapter never mixes
     * layouts.
     */
    public final int viewType;

    /**
     * Row data whose element type depends on viewType: AmbientItem, section title text, or
     * MixObject. The mix constructor leaves it null until submitList, a case that getMixAt and
     * getItemCount handle.
     */
    public List items;
    /**
     * Volume layout: the volume listener. Section layout: a list of lists indexed in parallel with
     * items, so the recommendations at index n belong to title n. Mix layout: the edit/delete
     * listener.
     */
    public final Object source;
    /**
     * Volume layout: the remove listener. Section layout: the same recommendations list as source.
     * Mix layout: read as a String by the title colour check and not set by the mix constructor.
     */
    public Object callback;
    /**
     * Volume layout: the seekbar stop listener. Mix layout: the ResourceHelper that card binding
     * uses and that is cleared on detach. Section layout: replaced on each bind by the nested
     * adapter created last.
     */
    public Object helper;
    /**
     * Only the volume constructor sets this; mix holder creation casts it to MixItemHolder.
     */
    public Object lockListener;
    public final Context context;
    /**
     * When true, volume rows show no lock UI and mix cards are never blurred. When false, locked
     * sounds get lock icons and mix cards from the fourth onward are blurred.
     */
    public final boolean locked;

    // SESSION PAGE TYPES
    public SoundMixAdapter(List sectionTitles, List recommendations, Context context, boolean locked) {
        super();
        // Section layout: titles and recommendation lists must match in length and order, because
        // bind looks both up by the same position.
        this.viewType = 1;
        this.items = sectionTitles;
        this.source = recommendations;
        this.context = context;
        this.locked = locked;
        this.callback = (List)recommendations;
    }

    //MIX TYPES
    public SoundMixAdapter(Context context, ShowEditDeleteListener onShowEditDeleteBottomSheetDialogFragment, boolean locked) {
        super();
        // Mix layout: items stays null until submitList. The ResourceHelper is created here so
        // that bind and detach always find one in helper.
        this.viewType = 2;
        e6.l_2.u(onShowEditDeleteBottomSheetDialogFragment, "onShowEditDeleteBottomSheetDialogFragment");
        this.context = context;
        this.source = onShowEditDeleteBottomSheetDialogFragment;
        this.locked = locked;
        this.helper = new ResourceHelper(14);
    }

    // VOLUME TYPES
    public SoundMixAdapter(OnVolChangedListener onVolChangedListener, OnItemRemoveListener onItemRemoveListener, ClickListener onStopUpdatingSeekbar, InitialValueRunnable onLockedItemClickListener, Context context, boolean locked) {
        super();
        // Volume layout: starts with an empty list so getItemCount returns 0 before any data is
        // set. The four listeners are spread across the untyped fields.
        this.viewType = 0;
        e6.l_2.u(onVolChangedListener, "onVolChangedListener");
        e6.l_2.u(onItemRemoveListener, "onItemRemoveListener");
        e6.l_2.u(onStopUpdatingSeekbar, "onStopUpdatingSeekbar");
        e6.l_2.u(onLockedItemClickListener, "onLockedItemClickListener");
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.source = onVolChangedListener;
        this.callback = onItemRemoveListener;
        this.helper = onStopUpdatingSeekbar;
        this.lockListener = onLockedItemClickListener;
        this.context = context;
        this.locked = locked;
    }

    /**
     * Returns the mix at position, or null while no list has been submitted. The cast means it
     * only suits the mix layout, and an out-of-range index throws from the list.
     */
    public final MixObject getMixAt(int position) {
        List components = this.items;
        if (components != null) {
            return (MixObject)components.get(position);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        // The volume and section layouts read the size directly because their constructors assign
        // a list. The mix layout counts 0 until submitList.
        switch (viewType) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            default: {
                List volItems = this.items;
                return volItems != null ? volItems.size() : 0;
            }
        }
    }

    @Override
    public final	void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder and the list entry are cast to the current layout's types, so a list with the
        // wrong element type fails here with ClassCastException.
        switch (viewType) {
            case 0: {
                AmbientItemViewHolder holder = (AmbientItemViewHolder)viewHolder;
                e6.l_2.u(holder, "holder");
                // Each row mirrors its AmbientItem. The progress value feeds both the seekbar and
                // the numeric label, so a progress of 40 puts the thumb at 40 and the text reads
                // "40".
                AmbientItem item = (AmbientItem)this.items.get(position);
                e6.l_2.u(item, "item");
                holder.textView.setText(item.getmTextTitle());
                holder.volumeSeekBar.setProgress(item.getProgress());
                holder.volumeTextView.setText(String.valueOf(item.getProgress()));

                SoundMixAdapter owner = holder.owner;
                // An unrestricted adapter gives every sound its idle icon and wires the remove
                // button with listener kind 1, skipping the locked-id lookup.
                if (owner.locked == true) {
                    holder.checkboxView.setImageResource(SoundIcons.idleIcon(item.getSoundId()));
                    holder.removeButton.setOnClickListener(new ItemClickListener(owner, holder, 1));
                } else {
                    // Otherwise a sound whose id is in the locked id set gets three things: the
                    // locked icon, a lock image on the remove button, and lock click handlers. The
                    // handlers go on both the button (kind 0) and the whole row (kind 1), so a tap
                    // anywhere on the row takes the locked path.
                    if (CollectionUtils.contains((Iterable)AmbientKeywords.lockedSoundIds, item.getSoundId())) {
                        // item is locked
                        holder.checkboxView.setImageResource(SoundIcons.lockedIcon(item.getSoundId()));
                        holder.removeButton.setImageResource(R.drawable.ic_lock);
                        holder.removeButton.setOnClickListener(new FragmentClickListener(owner, 0));
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            itemView.setOnClickListener(new FragmentClickListener(owner, 1));
                        }
                    } else {
                        // item is not locked
                        holder.checkboxView.setImageResource(SoundIcons.idleIcon(item.getSoundId()));
                        // Free sounds keep the remove action, using listener kind 0 rather than
                        // the kind 1 used when unrestricted.
                        holder.removeButton.setOnClickListener(new ItemClickListener(owner, holder, 0));
                    }
                }
                return;
            }
            case 1: {
                // Each page shows the title at position and builds a new nested adapter from the
                // recommendation list at the same index. helper ends up holding only the adapter
                // of the page bound most recently.
                SectionViewHolder holder = (SectionViewHolder)viewHolder;
                e6.l_2.u(holder, "holder");
                CharSequence title = (CharSequence)this.items.get(position);
                holder.titleView.setText(title);
                List recommendations = (List)((List)this.source).get(position);
                BreathworkAdapter adapter = new BreathworkAdapter(recommendations, this.context, this.locked, 1);
                this.helper = adapter;
                adapter.extra = new KindSwitchedWrapper(this, 2);
                RecyclerView itemsView = holder.itemsView;
                itemsView.setAdapter(adapter);
                // The nested list is vertical (orientation 1) and not reversed.
                itemsView.setLayoutManager(new LinearLayoutManager(itemsView.getContext(), 1, false));
                return;
            }
            default: {
                // Prepare variables
                MixViewHolder holder = (MixViewHolder)viewHolder;
                e6.l_2.u(holder, "holder");
                ProBannerBinding binding = holder.binding;
                BlurView blurOverlay = (BlurView)binding.text2;
                // Visibility 8 is GONE. The card is reset first because holders are recycled: a
                // card blurred at a high position must come back sharp when reused for one of the
                // first rows.
                blurOverlay.setVisibility(8);
                ImageView dotsImage = (ImageView)binding.check4;
                dotsImage.setVisibility(8);

                // reset the card before binding
                ResourceHelper cardHelper = (ResourceHelper)this.helper;
                RelativeLayout cardLayout = (RelativeLayout)binding.card2;
                e6.l_2.t(cardLayout, "mixCardViewRelativelayout");
                cardHelper.getClass();
                // RenderEffect exists only from API 31, so older devices clear the background
                // instead.
                if (Build.VERSION.SDK_INT >= 31) {
                    cardLayout.setRenderEffect(null);
                } else {
                    cardLayout.setBackground(null);
                }

                // Both blur views are switched off as part of the reset, before the branch below
                // decides whether this card is blurred.
                blurOverlay.setBlurEnabled(false);
                BlurView innerBlurView = (BlurView)binding.text3;
                innerBlurView.setBlurEnabled(false);

                // set title color
                TextView mixTitle = (TextView)binding.header2;
                // White is the default here. The colour may be replaced at the end of bind.
                mixTitle.setTextColor(ContextColors.getColor(this.context, R.color.primary_white));

                // Attempt to get mix
                MixObject mix = null;
                if (this.items != null) {
                    mix = (MixObject) this.items.get(position);
                }

                String  title;
                // Surrounding whitespace is trimmed for display only. The untrimmed title is what
                // the colour check uses later, and a null mix or title clears the text.
                if (mix != null && (title = mix.getMixTitle()) != null) {
                    title = StringsKt.trim(title).toString();
                } else {
                    title = null;
                }
                mixTitle.setText(title);

                // item action click listener
                ImageView checkbox = (ImageView)binding.check3;
                // The listener captures the mix and the position as they are at bind time.
                checkbox.setOnClickListener(new ListRowClickListener(mix, this, position));

                // Beyond the first three cards (positions 0, 1 and 2), a restricted adapter blurs
                // the card. With locked false, position 3 is blurred and position 2 is not.
                if (this.locked == false && position > 2) {
                    ResourceHelper blurHelper = (ResourceHelper)this.helper;
                    Context context2 = this.context;
                    blurHelper.getClass();
                    e6.l_2.u(context2, "context");
                    // The helper holds the context only through a WeakReference, so it does not
                    // keep the context alive.
                    blurHelper.holder = new WeakReference<>(context2);

                    if (Build.VERSION.SDK_INT >= 31) {
                       // On API 31 and up, the card layout itself is blurred with a radius of 15
                       // pixels in both axes, clamping at the edges.
                       RenderEffect blur = RenderEffect.createBlurEffect(15.0F, 15.0F, Shader.TileMode.CLAMP);
                        e6.l_2.t(blur, "createBlurEffect(...)");
                        cardLayout.setRenderEffect(blur);
                    }

                    // 0 is VISIBLE: the overlay and the dots icon appear over the blurred card.
                    blurOverlay.setVisibility(0);
                    dotsImage.setVisibility(0);

                    BlurView windowBackground = (BlurView)blurOverlay;
                    ConstraintLayout root = binding.getConstraintLayout();
                    e6.l_2.t(root, "getRoot(...)");
                    // The overlay is set up against the root view with RenderEffectBlur on API 31
                    // and up, or RenderScriptBlur below. Both use radius 15 with automatic
                    // updating off.
                    if (Build.VERSION.SDK_INT >= 31) {
                        BlurViewFacade blurConfig = windowBackground.setupWith((ViewGroup)root, new RenderEffectBlur());
                        blurConfig.setBlurRadius(15.0F);
                        blurConfig.setBlurAutoUpdate(false);
                    } else {
                        Context blurContext = this.context;
                        BlurViewFacade blurConfig = windowBackground.setupWith((ViewGroup)root, new RenderScriptBlur(blurContext));
                        blurConfig.setBlurRadius(15.0F);
                        blurConfig.setBlurAutoUpdate(false);
                    }

                    // Clipping to the background outline keeps the overlay within the shape of its
                    // background.
                    blurOverlay.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                     blurOverlay.setClipToOutline(true);
                } else {

                    // Cards that are not blurred get the same reset again, leaving the card sharp
                    // with overlay and dots GONE.
                    ResourceHelper resetHelper = (ResourceHelper)this.helper;
                    resetHelper.getClass();
                    if (Build.VERSION.SDK_INT >= 31) {
                        cardLayout.setRenderEffect(null);
                    } else {
                        cardLayout.setBackground(null);
                    }

                    blurOverlay.setVisibility(8);
                    dotsImage.setVisibility(8);
                    blurOverlay.setBlurEnabled(false);
                    innerBlurView.setBlurEnabled(false);
                }

                View circleView = binding.textAmbient;
                CircleImageView circleImageView;
                // The circle image shows a brainwave picture chosen by type. Type 1 uses the image
                // for the brainwave title, 2 a fixed custom-beat background, and 3 the image for
                // the first session beat's title. Any other type, or no brainwave, hides the
                // circle; all bitmaps load at 100 by 100.
                if (mix != null) {
                    PlayPageBrainWaveObject brainWaveObject = mix.getBrainWaveObject();
                    Integer brainWaveType = null;
                    if (brainWaveObject != null) {
                        brainWaveType = brainWaveObject.getType();
                    }

                    if (brainWaveType == null || brainWaveType != 1) {
                        if (brainWaveType == null || brainWaveType != 2) {
                            if (brainWaveType == null || brainWaveType != 3) {
                                circleImageView = (CircleImageView)circleView;
                                circleImageView.setVisibility(8);
                            } else {
                                PlayPageBrainWaveObject sessionObject = mix.getBrainWaveObject();
                                List<SessionCustomBeat> sessionItems = sessionObject != null ? sessionObject.getSessionItems() : null;
                                // For type 3 the circle is only set when there is a session list
                                // and its first entry is non-null; otherwise this step leaves the
                                // circle unchanged.
                                if (sessionItems != null) {
                                    SessionCustomBeat beat = sessionItems.get(0);
                                    if (beat != null) {
                                        circleImageView = (CircleImageView)circleView;
                                        circleImageView.setImageBitmap(AppLog.loadBitmap(this.context, SoundIcons.beatImage(beat.title), 100, 100));
                                        circleImageView.setVisibility(0);
                                    }
                                }
                            }
                        } else {
                            circleImageView = (CircleImageView)circleView;
                            circleImageView.setImageBitmap(AppLog.loadBitmap(this.context, R.drawable.custom_beat_background, 100, 100));
                            circleImageView.setVisibility(0);
                        }
                    } else {
                        circleImageView = (CircleImageView)circleView;
                        Context titleContext = this.context;
                        PlayPageBrainWaveObject titleObject = mix.getBrainWaveObject();
                        circleImageView.setImageBitmap(AppLog.loadBitmap(titleContext, SoundIcons.beatImage(titleObject != null ? titleObject.getTitle() : null), 100, 100));
                        circleImageView.setVisibility(0);
                    }
                }

                // noBrainwave decides below whether the large circle is free to show an ambient
                // sound.
                boolean noBrainwave = false;
                PlayPageBrainWaveObject currentBrainWave;
                if (mix != null) {
                    currentBrainWave = mix.getBrainWaveObject();
                } else {
                    currentBrainWave = null;
                }

                if (currentBrainWave == null) {
                    noBrainwave = true;
                }

                // Without a brainwave the circle shows the first ambient sound
                ambientIcons: {
                    if (mix == null) {
                        break ambientIcons;
                    }

                    List<AmbientItem> ambientItems = mix.getAmbientItems();
                    if (ambientItems != null) {
                        View ambientView2 = binding.check2;
                        ImageView ambientView1 = binding.check1;
                        // With no brainwave and three or more sounds, the circle and both small
                        // views show sounds 0, 1 and 2; a mix of five sounds shows only those
                        // three. The type check above hid the circle, so it is made visible again
                        // here.
                        if (noBrainwave && ambientItems.size() > 2) {
                            circleImageView = (CircleImageView)circleView;
                            e6.l_2.t(circleImageView, "circleImageView");
                            setSoundIcon(circleImageView, ambientItems.get(0).getSoundId());
                            e6.l_2.t(ambientView1, "ambientImageView1");
                            setSoundIcon(ambientView1, ambientItems.get(1).getSoundId());
                            ImageView secondImage = (ImageView)ambientView2;
                            e6.l_2.t(secondImage, "ambientImageView2");
                            setSoundIcon(secondImage, ambientItems.get(2).getSoundId());
                            circleImageView.setVisibility(0);
                            ambientView1.setVisibility(0);
                            secondImage.setVisibility(0);
                        } else {
                            // With no brainwave and one or two sounds, the circle shows sound 0
                            // and the first small view shows sound 1 if there is one. Unused small
                            // views become INVISIBLE (4), which keeps their space in the layout.
                            if (noBrainwave) {
                                int size = ambientItems.size();
                                if (1 <= size && size < 3) {
                                    circleImageView = (CircleImageView)circleView;
                                    e6.l_2.t(circleImageView, "circleImageView");
                                    setSoundIcon(circleImageView, ambientItems.get(0).getSoundId());
                                    circleImageView.setVisibility(0);
                                    if (ambientItems.size() == 2) {
                                        e6.l_2.t(ambientView1, "ambientImageView1");
                                        setSoundIcon(ambientView1, ambientItems.get(1).getSoundId());
                                        ambientView1.setVisibility(0);
                                        ((ImageView)ambientView2).setVisibility(4);
                                        break ambientIcons;
                                    }
                                    ambientView1.setVisibility(4);
                                    ((ImageView)ambientView2).setVisibility(4);
                                    break ambientIcons;
                                }
                            }
                            // With a brainwave the circle is taken, so the two small views show
                            // sounds 0 and 1. With only one sound, just the first view shows sound
                            // 0.
                            if (!noBrainwave && ambientItems.size() > 1) {
                                e6.l_2.t(ambientView1, "ambientImageView1");
                                setSoundIcon(ambientView1, ambientItems.get(0).getSoundId());
                                ImageView secondImage = (ImageView)ambientView2;
                                e6.l_2.t(secondImage, "ambientImageView2");
                                setSoundIcon(secondImage, ambientItems.get(1).getSoundId());
                                ambientView1.setVisibility(0);
                                secondImage.setVisibility(0);
                            } else if (!noBrainwave && ambientItems.size() == 1) {
                                e6.l_2.t(ambientView1, "ambientImageView1");
                                setSoundIcon(ambientView1, ambientItems.get(0).getSoundId());
                                ambientView1.setVisibility(0);
                                ((ImageView)ambientView2).setVisibility(4);
                            } else {
                                // Any remaining case, such as an empty sound list, hides both
                                // small views and leaves the circle as set above.
                                ambientView1.setVisibility(4);
                                ((ImageView)ambientView2).setVisibility(4);
                            }
                        }
                    }
                }

                String currentTitle;
                if (mix != null) {
                    currentTitle = mix.getMixTitle();
                } else {
                    currentTitle = null;
                }
                // The colour is settled last so it overrides the white set at the start. A title
                // passing the check against the string in callback turns blue. Otherwise blurred
                // cards (restricted, past position 2) turn secondary white, and all other cards
                // stay white.
                if (e6.l_2.h(currentTitle, (String)this.callback)) {
                    mixTitle.setTextColor(ContextColors.getColor(this.context, R.color.adapter_blue));
                } else if (this.locked == false && position > 2) {
                    mixTitle.setTextColor(ContextColors.getColor(this.context, R.color.secondary_text_white));
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch reads the adapter's fixed viewType, not the parameter, so every holder of one
        // instance has the same layout.
        switch (this.viewType) {
            case 0: {
                e6.l_2.u(parent, "parent");
                // Inflated without attaching to parent, because RecyclerView adds the row view
                // itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.volume_ambient_sound_item, parent, false);
                e6.l_2.s(view);
                // The holder keeps this adapter, which bind reads as owner for the locked flag and
                // the click listeners.
                return new AmbientItemViewHolder(this, view);
            }
            case 1: {
                e6.l_2.u(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_create_viewpager_page_layout, parent, false);
                e6.l_2.s(view);
                return new SectionViewHolder(view);
            }
            default: {
                // Define parent as ViewGroup and inflate view using LayoutInflater and set attachToRoot to false and assign to view
                e6.l_2.u(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_mix_item, parent, false);
                // id always holds the id tried last. When a result is null, the exception below
                // can therefore report that view's resource name.
                int id = R.id.ambient_image_view_1;

                // Bind the child views; a missing required view throws below
                ImageView ambientImageView1 = (ImageView) com.bumptech.glide.c_2.x(id, view);
                ProBannerBinding binding;
                if (ambientImageView1 != null) {
                    id = R.id.ambient_image_view_2;
                    ImageView ambientImageView2 = (ImageView) com.bumptech.glide.c_2.x(id, view);
                    if (ambientImageView2 != null) {
                        id = R.id.blur_view;
                        BlurView blurView = (BlurView) com.bumptech.glide.c_2.x(id, view);
                        if (blurView != null) {
                            id = R.id.circle_image_view;
                            CircleImageView circleImageView = (CircleImageView) com.bumptech.glide.c_2.x(id, view);
                            if (circleImageView != null) {
                                id = R.id.dots;
                                ImageView dots = (ImageView) com.bumptech.glide.c_2.x(id, view);
                                if (dots != null) {
                                    id = R.id.locked_icon_image_view;
                                    ImageView lockedIcon = (ImageView) com.bumptech.glide.c_2.x(id, view);
                                    if (lockedIcon != null) {
                                        id = R.id.main_blur_view;
                                        BlurView mainBlurView = (BlurView) com.bumptech.glide.c_2.x(id, view);
                                        if (mainBlurView != null) {
                                            id = R.id.mix_background_image;
                                            // The background image must be present, but it is not
                                            // kept in the binding.
                                            if ((ImageView) com.bumptech.glide.c_2.x(id, view) != null) {
                                                id = R.id.mix_card_view;
                                                MaterialCardView cardView = (MaterialCardView) com.bumptech.glide.c_2.x(id, view);
                                                if (cardView != null) {
                                                    id = R.id.mix_card_view_relativelayout;
                                                    RelativeLayout cardLayout = (RelativeLayout) com.bumptech.glide.c_2.x(id, view);
                                                    if (cardLayout != null) {
                                                        id = R.id.mix_subtext;
                                                        TextView subtext = (TextView) com.bumptech.glide.c_2.x(id, view);
                                                        if (subtext != null) {
                                                            id = R.id.mix_title_text_view;
                                                            TextView titleView = (TextView) com.bumptech.glide.c_2.x(id, view);
                                                            if (titleView != null) {
                                                                // The inflated root is cast to ConstraintLayout and
                                                                // passed along with the eleven views found above.
                                                                ConstraintLayout root = (ConstraintLayout)view;
                                                                binding = new ProBannerBinding(root, ambientImageView1, ambientImageView2, blurView, circleImageView, dots, lockedIcon, mainBlurView, cardView, cardLayout, subtext, titleView);
                                                                // The mix holder receives lockListener cast to
                                                                // MixItemHolder.
                                                                MixItemHolder lockedItemListener = (MixItemHolder)this.lockListener;
                                                                return new MixViewHolder(binding, lockedItemListener);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the results above is null. getResourceName turns the
                // saved id into its resource name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (viewType) {
            // Only the mix layout keeps a ResourceHelper in helper, so only it clears that helper
            // when detached, after calling super.
            case 2: {
                e6.l_2.u(recyclerView, "recyclerView");
                super.onDetachedFromRecyclerView(recyclerView);
                ResourceHelper adapterHelper = (ResourceHelper)this.helper;
                adapterHelper.clear();
                return;
            }
            default: {
                super.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }

    /**
     * Sets the idle icon for a sound id on any ImageView. Resource ids 0 and 1 are rejected: they
     * are logged to Crashlytics with the sound id, and the bird icon is shown instead. The bird
     * icon also covers a NotFoundException while setting the icon, which is recorded to
     * Crashlytics as an exception.
     */
    public static final void setSoundIcon(ImageView imageView, String soundId) {
        try {
            int resId = SoundIcons.idleIcon(soundId);
            if (resId != 0 && resId != 1) {
                imageView.setImageResource(resId);
            } else {
                FirebaseCrashlytics.getInstance().log("Invalid resource ID for soundId: " + soundId);
                imageView.setImageResource(R.drawable.ic_bird_icon);
            }
        } catch (Resources.NotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException((Throwable)e);
            imageView.setImageResource(R.drawable.ic_bird_icon);
        }
    }

    /**
     * Stores the given list itself, without copying, and calls notifyDataSetChanged so every
     * visible row is rebound.
     */
    public final void submitList(List list) { this.items = list; notifyDataSetChanged(); }
}
