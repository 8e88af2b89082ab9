/*
 * Backs a RecyclerView in one of two modes fixed by the constructor: viewType 0 binds mix cards
 * from mixes, and viewType 1 binds beat cards from items. In beat mode, mixes is reused as a
 * position-indexed list of the ProductViewHolders currently bound; onBindViewHolder fills it and
 * highlightBeat reads it to recolour titles without a rebind. selectedName and hasSelection are
 * shared between the selection calls and binding: selectMix sets them and asks for a full redraw,
 * and binding reads them to paint the selected title blue. Lock, blur and download overlays depend
 * on unlocked, on items and on the shared keyword and definition tables, and the image loader is
 * cleared when the adapter leaves its RecyclerView.
 */
package ambient.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ambient.AmbientKeywords;
import beats.BeatItem;
import app.premium.PremiumChecker;
import app.common.AppLog;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;
import app.mixes.BeatDefinition;
import compat.ColorCompat;
import databinding.RemoteMixCardviewBinding;
import app.ambient.BeatActionHandler;
import app.ambient.HomeFragmentUpdater;
import app.media.util.ResourceHelper;
import app.model.AmbientItem;
import media.MediaResources;

import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Adapter that shows either remote mix cards (viewType 0) or beat cards
 * (viewType 1), depending on the constructor used.
 */
public final class MixListAdapter extends adapters.HomeMixAdapter {
    /**
     * Both constructors create it with the same argument; binding uses it to blur images, and it
     * is cleared on detach and in clear().
     */
    public final ResourceHelper imageLoader;
    /**
     * Holds the HomeFragmentUpdater in mix mode. The beat-mode constructor does not set it, and
     * onCreateViewHolder casts whatever it holds to BeatActionHandler for the row click listener.
     */
    public Object listener;
    /**
     * The reference is final, so setItems replaces the contents in place and anyone holding this
     * list sees the change.
     */
    public final List mixes;
    public final Context context;

    /* 0 = mix cards (mixes holds the mix items),
     * 1 = beat cards (items holds the beats, mixes the bound holders). */
    public final int viewType;
    /**
     * When true, no lock overlay is applied in either mode, and in mix mode the download check
     * runs.
     */
    public boolean unlocked;
    /**
     * In beat mode it picks which of the two bind branches runs and comes from the constructor's
     * last argument. In mix mode selectMix and binding set it when a card matches selectedName.
     */
    public boolean hasSelection;
    /**
     * In mix mode it holds the keys passed to updateItems and starts empty. In beat mode it holds
     * BeatItems and is cast to ArrayList on every read, so it must be one.
     */
    public List items;
    /**
     * The title matching this name is painted blue. It is null until first set and an empty string
     * after a selection is cleared.
     */
    public String selectedName;

    /**
     * Mix mode. items starts as an immutable empty list, so the download check matches nothing
     * until updateItems supplies keys.
     */
    public MixListAdapter(Context context, List mixItemsList, HomeFragmentUpdater homeFragmentUpdater, boolean isPremiumUser) {
        super();
        this.viewType = 0;
        this.context = context;
        this.unlocked = isPremiumUser;
        this.mixes = mixItemsList;
        this.listener = homeFragmentUpdater;
        this.imageLoader = new ResourceHelper(14);
        this.items = Collections.emptyList();
    }

    /**
     * Beat mode. The caller's list is stored by reference, so later changes to it appear at the
     * next bind; mixes starts empty and grows as holders are bound.
     */
    public MixListAdapter(Context context, ArrayList itemList, boolean isLockedFlag, boolean autoHideEnabled) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = itemList;
        this.unlocked = isLockedFlag;
        this.hasSelection = autoHideEnabled;
        this.imageLoader = new ResourceHelper(14);
        this.mixes = new ArrayList();
    }

    /**
     * Recolours already bound beat titles in place, with no adapter notification. The beat named
     * beatName turns blue; any other beat that is not locked, or every beat when unlocked is true,
     * turns white; locked beats keep their dimmed colour. Walking items and mixes by the same
     * index only works because binding stores each holder at its position.
     */
    public final void highlightBeat(String beatName) {
        this.selectedName = beatName;
        // When mixes is shorter than items because later positions were never bound, get throws
        // IndexOutOfBoundsException and the catch ends the walk there, leaving the remaining
        // titles untouched.
        try {
            int escapedStatusTask = 0;
            for (BeatItem item : (ArrayList<BeatItem>) this.items) {
                if (escapedStatusTask >= 0) {
                    if (Objects.equals(item.name, beatName)) {
                        // A null slot means no holder is currently bound at this index, so that
                        // beat is skipped.
                        ProductViewHolder holder = (ProductViewHolder) this.mixes.get(escapedStatusTask);
                        if (holder != null) {
                            int processedTasks = ColorCompat.getColor(holder.itemView.getContext(), R.color.adapter_blue);
                            holder.titleView.setTextColor(processedTasks);
                        }
                    } else if (!item.locked || this.unlocked) {
                        ProductViewHolder holder = (ProductViewHolder) this.mixes.get(escapedStatusTask);
                        if (holder != null) {
                            int stepResult = ColorCompat.getColor(holder.itemView.getContext(), R.color.primary_white);
                            holder.titleView.setTextColor(stepResult);
                        }
                    }
                    escapedStatusTask++;
                } else {
                    com.bumptech.glide.c_2.s0();
                    throw null;
                }
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * Replaces the key list and redraws only the mix cards touched by keys that were dropped. For
     * each old key missing from lockedKeys, it finds the first mix whose ambient sounds use that
     * key and notifies only that position. Example: old [a, b] and new [b] remove a; if mixes 0
     * and 2 both use a, only position 0 is refreshed. Newly added keys cause no notification.
     */
    public final void updateItems(List lockedKeys) {
        List oldList = this.items;
        ArrayList removed = new ArrayList();
        // Keys that are no longer in the new list
        for (Object o : oldList) {
            // Old items are cast to String, so this must only be called in mix mode, where items
            // holds keys rather than BeatItems.
            String s = (String) o;
            if (!lockedKeys.contains(s)) removed.add(s);
        }
        this.items = lockedKeys;

        // Each removed key is searched separately, so two removed keys used by the same first mix
        // notify that position twice.
        for (String key : (ArrayList<String>) removed) {
            int matchIdx = -1;
            int i = 0;
            // First mix that uses this ambient key
            search:
            for (BeatItem mixItem : (List<BeatItem>) this.mixes) {
                List ambient = mixItem.ambientSounds;
                if (ambient != null) {
                    for (Object o : ambient) {
                        if (Objects.equals(((AmbientItem) o).soundId, key)) {
                            matchIdx = i;
                            break search;
                        }
                    }
                }
                i++;
            }
            Integer matchIdxInteger = matchIdx;
            // A negative index, meaning no mix uses the key, becomes null so that no notification
            // is sent.
            if (matchIdxInteger.intValue() < 0) matchIdxInteger = (Integer) null;

            if (matchIdxInteger != null) {
                notifyItemChanged(matchIdxInteger.intValue());
            }
        }
    }

    /**
     * The literal "empty" clears the selection and redraws everything. A name found in mixes
     * selects it and redraws. Any other name clears an existing selection and redraws, but does
     * nothing if nothing was selected.
     */
    public final void selectMix(String mixName) {
        if (Objects.equals(mixName, "empty")) {
            this.selectedName = "";
            this.hasSelection = false;
            notifyDataSetChanged();
            return;
        }

        for (BeatItem mixItem : (List<BeatItem>) this.mixes)
            if (Objects.equals(mixItem.name, mixName)) {
                this.selectedName = mixName;
                this.hasSelection = true;
                notifyDataSetChanged();
                return;
            }

        for (BeatItem mixItem : (List<BeatItem>) this.mixes)
            if (Objects.equals(mixItem.name, mixName)) return;

        // When the selection is already cleared (empty name, hasSelection false), it returns
        // early, so repeated unknown names do not trigger full rebinds.
        if (Objects.equals(this.selectedName, "") && !this.hasSelection) return;
        this.selectedName = "";
        this.hasSelection = false;
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Beat mode counts items, not mixes, because there mixes holds holders and may be padded
        // with nulls.
        switch (this.viewType) {
            case 0:
                return this.mixes.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Binds one card for the fixed mode. In beat mode it also records the holder in mixes, and
     * both paths end by colouring the title against selectedName.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context ctx = this.context;
        ResourceHelper loader = this.imageLoader;

        switch (this.viewType) {
            case 0:
                // Mix card.
                MixViewHolder mixHolder = (MixViewHolder) holder;
                // In mix mode the entries in mixes are BeatItems, the same type used for beats.
                BeatItem mixesEntry = (BeatItem) this.mixes.get(position);
                RemoteMixCardviewBinding binding = mixHolder.binding;
                binding.title.setText(mixesEntry.name);
                binding.description.setText("Mix");
                ((MaterialCardView) binding.cardView).setOnClickListener(
                    new MixCardClickListener(this, position, 1)
                );

                // Load blurred background from mix image resource
                ImageView binding2 = (ImageView) binding.blurredImageView;
                ResourceHelper.clearBlur(binding2);

                // A mix without info passes null as its id; the same beatId is later compared with
                // BeatDefinition titles for the lock check.
                String beatId = mixesEntry.info != null ? mixesEntry.info.title : null;
                int resId = MediaResources.getImageSource(beatId);

                // Decode in small size for mini backdrop
                android.graphics.BitmapFactory.Options tinyOpts = new android.graphics.BitmapFactory.Options();
                // The first decode only reads the dimensions into outWidth and outHeight,
                // allocating no pixels.
                tinyOpts.inJustDecodeBounds = true;
                android.graphics.BitmapFactory.decodeResource(ctx.getResources(), resId, tinyOpts);
                // Sample size is the larger of the two integer ratios to 154. Example: a 616×308
                // image gives 4 and 2, so inSampleSize 4 decodes about 154×77, which
                // createScaledBitmap then stretches to 154×154. An image smaller than 154 gives 0,
                // which the decoder treats as 1.
                int iwS = tinyOpts.outWidth / 154;
                int ihS = tinyOpts.outHeight / 154;
                tinyOpts.inJustDecodeBounds = false;
                tinyOpts.inSampleSize = (iwS > ihS) ? iwS : ihS;
                Bitmap fullBg = android.graphics.BitmapFactory.decodeResource(ctx.getResources(), resId, tinyOpts);
                // One small square bitmap feeds the background, the blur and the circle avatar.
                Bitmap blurredBg = Bitmap.createScaledBitmap(fullBg, 154, 154, true);
                binding2.setImageBitmap(blurredBg);
                loader.applyBlur(ctx, binding2, blurredBg, 60.0f);
                ((CircleImageView) binding.circleImageView).setImageBitmap(blurredBg);

                // Load ambient layer icons
                List ambientList = mixesEntry.ambientSounds;
                // When ambientSounds is null, both icon views keep the visibility they had from
                // the holder's previous card.
                if (ambientList != null) {
                    // With more than two sounds, only the first two are shown. Visibility 0 is
                    // VISIBLE and 4 is INVISIBLE, which keeps the icon's layout space.
                    if (ambientList.size() > 1) {
                        ImageView sb = binding.ambientImageView1;
                        sb.setImageResource(MediaResources.getSoundIconResource(((AmbientItem) ambientList.get(0)).soundId));
                        sb.setVisibility(0);
                        ImageView sb2 = (ImageView) binding.ambientImageView2;
                        sb2.setImageResource(MediaResources.getSoundIconResource(((AmbientItem) ambientList.get(1)).soundId));
                        sb2.setVisibility(0);
                    } else if (ambientList.size() == 1) {
                        ImageView sb = binding.ambientImageView1;
                        sb.setImageResource(MediaResources.getSoundIconResource(((AmbientItem) ambientList.get(0)).soundId));
                        sb.setVisibility(0);
                        ((ImageView) binding.ambientImageView2).setVisibility(4);
                    } else {
                        binding.ambientImageView1.setVisibility(4);
                        ((ImageView) binding.ambientImageView2).setVisibility(4);
                    }
                }

                // Determine lock state and apply blur overlay
                ImageView lockIcon = (ImageView) binding.lockIcon;
                BlurView itemAmbient = (BlurView) binding.blurView;

                // Locks are only computed when not unlocked. A mix counts as premium if any
                // ambient id is in AmbientKeywords.KEYWORDS, or, failing that, if beatId matches
                // the title of an enabled BeatDefinition.
                boolean premiumAmbient = false;
                boolean premiumBeat = false;
                if (!this.unlocked) {
                    if (ambientList != null) {
                        Iterator iter = ambientList.iterator();
                        while (iter.hasNext()) {
                            AmbientItem ai = (AmbientItem) iter.next();
                            if (ai.soundId != null && AmbientKeywords.KEYWORDS.contains(ai.soundId)) {
                                premiumAmbient = true;
                                break;
                            }
                        }
                    }

                    if (!premiumAmbient) {
                        Iterable beatDefinitions = BeatDefinition.ENTRIES;
                        // Iteration is skipped only when ENTRIES is an empty Collection; any other
                        // iterable is walked.
                        if (!(beatDefinitions instanceof Collection) || !((Collection) beatDefinitions).isEmpty()) {
                            BeatDefinition beatDef;
                            Iterator itr = beatDefinitions.iterator();
                            while (itr.hasNext()) {
                                beatDef = (BeatDefinition) itr.next();
                                if (Objects.equals(beatId, beatDef.title) && beatDef.enabled) {
                                    premiumBeat = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                // Locked mixes show the lock icon and a blur of the card root with radius 20,
                // drawn once with auto-update off. RenderEffectBlur is used on API 31 and above,
                // RenderScriptBlur below.
                if ((premiumAmbient || premiumBeat)) {
                    lockIcon.setVisibility(0);
                    itemAmbient.setVisibility(0);

                    // Blur over the card root
                    LinearLayout cardRoot = (LinearLayout) binding.root;
                    if (Build.VERSION.SDK_INT >= 31) {
                        BlurViewFacade cfg = itemAmbient.setupWith(cardRoot, new RenderEffectBlur());
                        cfg.setBlurRadius(20.0f);
                        cfg.setBlurAutoUpdate(false);
                    } else {
                        BlurViewFacade cfg = itemAmbient.setupWith(cardRoot, new RenderScriptBlur(ctx));
                        cfg.setBlurRadius(20.0f);
                        cfg.setBlurAutoUpdate(false);
                    }
                    // Clipping to the background outline keeps the blur inside the card's shape.
                    itemAmbient.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    itemAmbient.setClipToOutline(true);
                } else {
                    // Check if download needed
                    boolean needsDownload = false;
                    // Only unlocked users reach this check: a mix is flagged when any of its
                    // ambient ids appears in items, the key list supplied by updateItems.
                    if (this.unlocked && ambientList != null) {
                        Iterator iter = ambientList.iterator();
                        while (iter.hasNext()) {
                            AmbientItem ai = (AmbientItem) iter.next();
                            if (this.items.contains(ai.soundId)) {
                                needsDownload = true;
                                break;
                            }
                        }
                    }
                    if ((needsDownload)) {
                        // The overlay is shown with blur disabled, and the lock icon is switched
                        // to the download drawable.
                        itemAmbient.setBlurEnabled(false);
                        itemAmbient.setVisibility(0);
                        lockIcon.setVisibility(0);
                        lockIcon.setImageResource(R.drawable.ic_download_icon);
                    } else {
                        // 8 is GONE, so both overlay views take no space.
                        itemAmbient.setVisibility(8);
                        lockIcon.setVisibility(8);
                        itemAmbient.setBlurEnabled(false);
                    }
                }

                // Selection highlight
                String cardSelectedName = this.selectedName;
                // A match also sets hasSelection to true, so a bind can mark a selection that
                // selectMix did not set. String.valueOf turns a null mix name into "null".
                if ((cardSelectedName != null) && cardSelectedName != null
                    && cardSelectedName.equals(String.valueOf(mixesEntry.name))) {
                    this.hasSelection = true;
                    binding.title.setTextColor(ColorCompat.getColor(ctx, R.color.adapter_blue));
                } else {
                    binding.title.setTextColor(ColorCompat.getColor(ctx, R.color.primary_white));
                }
                return;
            default:
                // BeatItem path — simple mini-card.
                int staleIndex = MixListAdapter.this.mixes.indexOf(holder);
                if (staleIndex >= 0) MixListAdapter.this.mixes.set(staleIndex, null);
                while (MixListAdapter.this.mixes.size() <= position) MixListAdapter.this.mixes.add(null);
                MixListAdapter.this.mixes.set(position, holder);
                ProductViewHolder beatHolder = (ProductViewHolder) holder;
                boolean hasAutoHide = this.hasSelection;
                TextView tvT = beatHolder.priceView;
                BlurView bUp = beatHolder.bottomBlurView;
                BlurView bDn = beatHolder.topBlurView;
                View vLine = beatHolder.cardContainer;
                ImageView imgBmp = beatHolder.iconView;
                View durV = beatHolder.durationView;
                TextView subtitleView = beatHolder.subtitleView;
                TextView titleView = beatHolder.titleView;

                // Both branches bind the same fields from items[position]. They differ only in
                // whether the lower blur view is made visible before or after applyTopBlur.
                if (hasAutoHide) {
                    BeatItem selBeat = (BeatItem) ((ArrayList) this.items).get(position);
                    titleView.setText(selBeat.name);
                    subtitleView.setText("Beat");
                    if (selBeat.isNew) durV.setVisibility(0);
                    else durV.setVisibility(8);

                    // Load the beat icon
                    ResourceHelper.clearBlur(imgBmp);
                    Bitmap iconBmp = AppLog.loadBitmap(ctx, MediaResources.getImageSource(selBeat.imagePath), 200, 200);
                    imgBmp.setImageBitmap(iconBmp);

                    // A locked beat seen by a user who is not unlocked gets a blurred icon, the
                    // top blur cover, a hidden blur container and dimmed title and subtitle
                    // colours.
                    if (selBeat.locked) {
                        if (!this.unlocked) {
                            bUp.setBlurEnabled(false);
                            vLine.setVisibility(8);
                            // Blur the locked icon
                            loader.applyBlur(ctx, imgBmp, iconBmp, 18.0f);
                            imgBmp.setImageBitmap(iconBmp);
                            applyTopBlur(beatHolder);
                            bDn.setVisibility(0);
                            // Paint lighter locked text colors
                            titleView.setTextColor(ColorCompat.getColor(ctx, R.color.white_30));
                            subtitleView.setTextColor(ColorCompat.getColor(ctx, R.color.white_30));
                        }
                    }
                    // Runs for unlocked beats, and also for locked ones when
                    // PremiumChecker.isPremium() is true. That uses the global check rather than
                    // unlocked, and it undoes the cover applied just above.
                    if (!selBeat.locked || PremiumChecker.isPremium()) {
                        bDn.setBlurEnabled(false);
                        bDn.setVisibility(8);
                        vLine.setVisibility(0);
                        // A frequency that prints as 7.0 becomes "7.0Hz" and then "7 Hz"; 7.5
                        // stays "7.5Hz" with no space, since only ".0Hz" is replaced.
                        String selLabel2 = selBeat.frequency + "Hz";
                        String selText = selLabel2.replace(".0Hz", " Hz");
                        tvT.setText(selText);
                        subtitleView.setVisibility(0);
                        applyBottomBlur(beatHolder);
                        subtitleView.setTextColor(ColorCompat.getColor(ctx, R.color.white_40));
                        titleView.setTextColor(ColorCompat.getColor(ctx, R.color.primary_white));
                    }
                } else {
                    BeatItem mixBeat = (BeatItem) ((ArrayList) this.items).get(position);
                    String mixLabel2 = mixBeat.frequency + "Hz";
                    titleView.setText(mixBeat.name);
                    subtitleView.setText("Beat");

                    // Load the beat icon
                    ResourceHelper.clearBlur(imgBmp);
                    Bitmap mixIconBmp = AppLog.loadBitmap(ctx, MediaResources.getImageSource(mixBeat.imagePath), 200, 200);
                    imgBmp.setImageBitmap(mixIconBmp);

                    if (mixBeat.isNew) durV.setVisibility(0);
                    else durV.setVisibility(8);

                    // Same lock handling as the other branch, applied to the beat at this
                    // position.
                    if (mixBeat.locked) {
                        if (!this.unlocked) {
                            bUp.setBlurEnabled(false);
                            vLine.setVisibility(8);
                            bDn.setVisibility(0);
                            // Blur the locked icon
                            loader.applyBlur(ctx, imgBmp, mixIconBmp, 18.0f);
                            imgBmp.setImageBitmap(mixIconBmp);
                            applyTopBlur(beatHolder);
                            titleView.setTextColor(ColorCompat.getColor(ctx, R.color.white_30));
                            subtitleView.setTextColor(ColorCompat.getColor(ctx, R.color.white_30));
                        }
                    }
                    // Same unlock path as above: the cover is hidden, the frequency label is shown
                    // and the bottom blur is set up.
                    if (!mixBeat.locked || PremiumChecker.isPremium()) {
                        bDn.setBlurEnabled(false);
                        bDn.setVisibility(8);
                        vLine.setVisibility(0);
                        String mixDigits = mixLabel2;
                        String mixText = mixDigits.replace(".0Hz", " Hz");
                        tvT.setText(mixText);
                        subtitleView.setVisibility(0);
                        applyBottomBlur(beatHolder);
                        subtitleView.setTextColor(ColorCompat.getColor(ctx, R.color.white_40));
                        titleView.setTextColor(ColorCompat.getColor(ctx, R.color.primary_white));
                    }
                }

                // Highlight the selected beat; unlocked or unlockable beats otherwise get white text
                int boundValue = position;
                // Uses the same rule as highlightBeat, so a full rebind and an in-place highlight
                // give matching colours. A locked beat for a user who is not unlocked keeps the
                // dimmed colour set above.
                BeatItem clickedBeat = (BeatItem) ((ArrayList) this.items).get(boundValue);

                String selectedName_ = this.selectedName;

                boolean matchesSelected = Objects.equals(clickedBeat.name, selectedName_);
                if (matchesSelected) {
                    int textColor = ColorCompat.getColor(beatHolder.itemView.getContext(), R.color.adapter_blue);
                    beatHolder.titleView.setTextColor(textColor);
                } else if (!clickedBeat.locked || this.unlocked) {
                    int textColor = ColorCompat.getColor(beatHolder.itemView.getContext(), R.color.primary_white);
                    beatHolder.titleView.setTextColor(textColor);
                }
                return;
        }
    }

    /**
     * Inflates the layout for the fixed mode; viewTypeOffset is ignored because the adapter never
     * mixes card types.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewTypeOffset) {
        switch (this.viewType) {
            case 0:
                // Mix card.
                Object newView = LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.remote_mix_cardview, parentView, false);

                // ambientId1 is reassigned to each id just before its lookup, so if a result is
                // null the exception below names the first view not found. All ten lookups must
                // succeed before the binding is built.
                int ambientId1 = R.id.ambient_image_view_1;
                ImageView ai1 = (ImageView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                if (ai1 != null) { ambientId1 = R.id.ambient_image_view_2;
                ImageView ai2 = (ImageView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                if (ai2 != null) { ambientId1 = R.id.blur_overlay;
                ImageView ol = (ImageView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                if (ol != null) { ambientId1 = R.id.blur_view;
                BlurView bv = (BlurView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                if (bv != null) { ambientId1 = R.id.blurredImageView;
                ImageView bi = (ImageView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                if (bi != null) {
                    ambientId1 = R.id.circle_image_view;
                    CircleImageView ci = (CircleImageView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                    if (ci != null) {
                        ambientId1 = R.id.item_card_view;
                        MaterialCardView cv = (MaterialCardView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                        if (cv != null) {
                            ambientId1 = R.id.locked_icon_image_view;
                            ImageView li = (ImageView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                            if (li != null) {
                                ambientId1 = R.id.remote_mix_description;
                                TextView tv1 = (TextView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                                if (tv1 != null) {
                                    ambientId1 = R.id.remote_mix_title;
                                    TextView tv2 = (TextView) com.bumptech.glide.c_2.x(ambientId1, (View) newView);
                                    if (tv2 != null) {
                                        // The inflated root must itself be a LinearLayout; it
                                        // becomes the binding's root, which binding later uses as
                                        // the blur source for locked mixes.
                                        LinearLayout rl = (LinearLayout) newView;
                                        RemoteMixCardviewBinding viewBinding = new RemoteMixCardviewBinding(
                                            rl, ai1, ai2, ol, bv, bi, ci, cv, li, tv1, tv2
                                        );
                                        return new MixViewHolder(viewBinding);
                                    }
                                }
                            }
                        }
                    }
                }}}}}

                String missing = "Missing required view with ID: ".concat(
                        ((View) newView).getResources().getResourceName(ambientId1)
                    );
                throw new NullPointerException(missing);
            default:
                // BeatItem path — simple mini-card.
                View view = LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.second_page_card_view, parentView, false);
                // The shared listener field is cast here and handed, with the holder, to the row's
                // click listener.
                BeatActionHandler listener = (BeatActionHandler) this.listener;
                ProductViewHolder holder = new ProductViewHolder(view);
                // Beat views are looked up without null checks, unlike the mix layout above.
                holder.titleView = view.findViewById(R.id.second_page_textViewTitle);
                holder.subtitleView = view.findViewById(R.id.second_page_textViewDiscription);
                holder.iconView = view.findViewById(R.id.image_view_second_page);
                holder.topBlurView = view.findViewById(R.id.locked_beat);
                holder.cardView = view.findViewById(R.id.card_image_second_page);
                holder.bottomBlurView = view.findViewById(R.id.blur_view_img);
                holder.cardContainer = view.findViewById(R.id.blur_view_wrapper);
                holder.priceView = view.findViewById(R.id.total_hz_beat);
                holder.durationView = view.findViewById(R.id.new_tv);
                view.setOnClickListener(new com.google.android.material.snackbar.a_2(10, listener, holder));
                return holder;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView rv) {
        // Both modes do the same thing: detach through the superclass, then clear the image
        // loader.
        int type = this.viewType;
        ResourceHelper loader = this.imageLoader;

        switch (type) {
            case 0:
                super.onDetachedFromRecyclerView(rv);
                loader.clear();
                return;
            default:
                super.onDetachedFromRecyclerView(rv);
                loader.clear();
                return;
        }
    }

    /**
     * Sets the bottom blur view to blur the card view once, with radius 22.4 and auto-update off.
     * RenderEffectBlur is used on API 31 and above, RenderScriptBlur below, and the result is
     * clipped to the background outline.
     */
    public final void applyBottomBlur(ProductViewHolder holder) {
        MaterialCardView cardView = holder.cardView;
        int apiLevel = Build.VERSION.SDK_INT;
        BlurView blurView = holder.bottomBlurView;
        if (apiLevel >= 31) {
            BlurViewFacade cfg1 = blurView.setupWith(cardView, new RenderEffectBlur());
            cfg1.setBlurRadius(22.4f);
            cfg1.setBlurAutoUpdate(false);
        } else {
            RenderScriptBlur algo = null;
            Context ctx = this.context;
            // Both constructors set context, so the algorithm stays null only if a caller passed a
            // null context.
            if ((ctx != null)) algo = new RenderScriptBlur(ctx);
            BlurViewFacade cfg2 = blurView.setupWith(cardView, algo);
            cfg2.setBlurRadius(22.4f);
            cfg2.setBlurAutoUpdate(false);
        }
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    /**
     * Same setup as applyBottomBlur, aimed at topBlurView, the cover shown over locked beats.
     */
    public final void applyTopBlur(ProductViewHolder holder) {
        MaterialCardView cardView = holder.cardView;
        int apiLevel = Build.VERSION.SDK_INT;
        BlurView blurView = holder.topBlurView;
        if (apiLevel >= 31) {
            BlurViewFacade cfg1 = blurView.setupWith(cardView, new RenderEffectBlur());
            cfg1.setBlurRadius(22.4f);
            cfg1.setBlurAutoUpdate(false);
        } else {
            RenderScriptBlur algo = null;
            Context ctx = this.context;
            if ((ctx != null)) algo = new RenderScriptBlur(ctx);
            BlurViewFacade cfg2 = blurView.setupWith(cardView, algo);
            cfg2.setBlurRadius(22.4f);
            cfg2.setBlurAutoUpdate(false);
        }
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    public android.media.MediaPlayer player;

    /** In mix mode, shows the given mixes in place of the ones held (HomeListRefresh redraws the row). */
    @Override
    public final void setItems(List newMixes) {
        // Passing the held list itself changes nothing; otherwise clear() would empty the very
        // list being copied. This method sends no adapter notification itself.
        if (newMixes != this.mixes) {
            this.mixes.clear();
            this.mixes.addAll(newMixes);
        }
    }

    /** Cancels the blur the row's image loader still has running for the cards it showed. */
    public final void clear() {
        // Does the same clearing as onDetachedFromRecyclerView, but can be called while the
        // adapter is still attached.
        this.imageLoader.clear();
    }
}
