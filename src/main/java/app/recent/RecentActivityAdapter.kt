/*
 * Binds a RecyclerView of at most five recently used entries, drawing each one as a mix card, a
 * beat card or an empty view according to what the stored entry reports. The caller fills
 * recentBeats through setRecentActivityList and supplies mixItems and remoteMixItems, which
 * onBindViewHolder searches by id to find the data behind a mix entry. getItemViewType picks a
 * layout number, onCreateViewHolder inflates the matching binding into a BeatViewHolder, and
 * onBindViewHolder fills it. Images are decoded synchronously through AppLog.loadBitmap or loaded
 * later through Glide. selectedTitle is shared by both card kinds and tints the title of any entry
 * whose title equals it.
 */
package app.recent

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.project.rbxproject.R
import com.project.rbxproject.databinding.EmptyViewBinding
import com.project.rbxproject.databinding.MixItemBinding
import com.project.rbxproject.databinding.RecentItemLayoutBinding
import com.project.rbxproject.room.Mixes.MixObject
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import app.messages.StringConstants
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import app.media.util.ResourceHelper
import app.ambient.RecentActivityClickListener
import media.MediaResources
import beats.BeatItem
import app.common.AppLog
import kotlin.math.min

/**
 * The context is used for bitmap decoding, Glide requests, color lookups and RenderScriptBlur, but
 * not for inflation, which uses the parent's context.
 */
class RecentActivityAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position; entries may be null, and only the first five are ever shown
     * because getItemCount caps the count.
     */
    val recentBeats = ArrayList<RecentActivityBeat?>()

    /** Shows the given entries in place of the ones held. */
    fun setRecentActivityList(list: List<RecentActivityBeat?>) {
        // The copy is skipped when the caller passes this same list, because clearing first would
        // also empty the source and addAll would then copy nothing. No notify call is made here,
        // so rows already on screen keep their old content until the adapter is notified.
        if (list !== recentBeats) {
            recentBeats.clear()
            recentBeats.addAll(list)
        }
    }
    /**
     * Locally stored mixes, searched linearly by mixId for mix entries not marked as remote; an
     * empty list sends every local mix card down the unmatched path with its icons removed.
     */
    var mixItems: List<MixObject> = emptyList()

    /**
     * Remote mixes, searched for an item whose id hash equals the hash of the entry's mix id;
     * without a match the background, icons and Crashlytics report all take their no-match paths.
     */
    var remoteMixItems: List<BeatItem> = emptyList()

    /**
     * One helper instance shared by every row; it blurs the remote mix background after the bitmap
     * is set.
     */
    val mixBackGroundImageLoader = ResourceHelper(14)


    companion object {
        // Decodes the image MediaResources gives for a name at 300 by 300 using the adapter's
        // context; the Bitmap is returned directly, so the decoding happens during binding.
        fun loadBitmap(
            recentActivityAdapter: RecentActivityAdapter, name: String?
        ): Bitmap {
            return AppLog.loadBitmap(
                recentActivityAdapter.context,
                MediaResources.getImageSource(name), 300, 300
            )
        }

        // Sets the icon resource MediaResources picks for a sound id; used on the local mix path.
        fun setSoundIcon(view: ImageView, soundId: String?) {
            view.setImageResource(
                MediaResources.getSoundIconResource(
                    soundId
                )
            )
        }
        // Performs the same lookup as setSoundIcon; used on the remote mix path.
        fun setAmbientIcon(view: ImageView, soundId: String?) {
            view.setImageResource(
                MediaResources.getSoundIconResource(
                    soundId
                )
            )
        }
    }

    var clickListener: RecentActivityClickListener? = null
    /**
     * Title of the selected entry; any row whose title equals it gets a blue title, and null
     * highlights no row. Matching is by title alone, so two entries with the same title are both
     * tinted.
     */
    var selectedTitle: String? = null
    /**
     * Returns 1 when the entry's isMix pair has true as its first value and 2 otherwise, including
     * for a null entry, since the safe call yields null and null == true is false. These numbers
     * must match the cases in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            val beat = recentBeats[position]
            if (beat?.isMix()?.first == true) {
                1 // Mix type
            } else {
                2 // Beat type
            }
        } catch (e: NullPointerException) {
            // A NullPointerException raised while reading the entry gives type 3, which
            // onCreateViewHolder inflates as the empty view.
            3
        }
    }

    /**
     * Caps the row count at five; for example, 8 stored entries show only positions 0 to 4, and an
     * empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return min(recentBeats.size, 5)
    }

    /**
     * Sets up the beat card's BlurView over the card's root layout with radius 24 and automatic
     * refresh off, then makes the view visible.
     */
    private fun applyBlur(binding: RecentItemLayoutBinding) {
        val topView = binding.parentCardviewRootConstraintLayout

        // RenderEffectBlur is used from Android 12 (API 31) up; older versions use
        // RenderScriptBlur, which needs the context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurViewHz?.setupWith(topView, RenderEffectBlur())
                ?.setBlurRadius(24f)
                ?.setBlurAutoUpdate(false)
        } else {
            binding.blurViewHz?.setupWith(topView, RenderScriptBlur(context))
                ?.setBlurRadius(24f)
                ?.setBlurAutoUpdate(false)
        }
        binding.blurViewHz?.visibility = View.VISIBLE
        // Clipping to the background outline keeps the blurred area inside the shape of the view's
        // background.
        binding.blurViewHz?.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurViewHz?.clipToOutline = true
    }

    /**
     * Fills a recycled holder for its view type. Each branch sets or hides the images and texts it
     * uses, because a recycled view otherwise keeps what an earlier entry put there. Type 3 has no
     * branch here and keeps its inflated content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for every type because onCreateViewHolder wraps all three bindings in
        // BeatViewHolder.
        val holder = holder as BeatViewHolder
        val viewType = holder.itemViewType
        val binding = holder.binding
        when (viewType) {
            1 -> {
                // Mix card path; the title is set first, then the icons and background, depending
                // on whether the entry is local or remote.
                val beat = recentBeats[position]
                val title = beat?.title
                val mixBinding = binding as MixItemBinding
                mixBinding.itemNameTextView.text = title
                var matchingMixObjectData: MixObject? = null
                // The category name decides between the local search in mixItems and the remote
                // search in remoteMixItems.
                val isRemoteMix = beat?.categoryName == "Remote Mix"
                val mixBackgroundImage = mixBinding.mixBackgroundImage
                val ambientImageView2 = mixBinding.ambientImageView2
                val ambientImageView1 = mixBinding.ambientImageView1
                val circleImageView = mixBinding.circleImageView
                if (!isRemoteMix) {
                    // Cancels any pending Glide load into the circle view left over from a remote
                    // mix shown earlier in this recycled row, so it cannot finish later and
                    // replace the bitmap set below.
                    Glide.with(context).clear(circleImageView)
                    // The entry's mix id is converted to Int and compared with each mixId; the
                    // first equal one wins and the loop stops there.
                    for (ambientItem in mixItems) {
                        if (ambientItem.mixId == beat?.isMix()?.second?.toInt()) {
                            matchingMixObjectData = ambientItem
                            break
                        }
                    }

                    // With no local match, the run block below hides all three icons and resets
                    // the title color and background image.
                    matchingMixObjectData?.let { matchingMixData ->
                        val brainwaveType = matchingMixData.brainWaveObject?.type
                        // The circle view's image depends on the brainwave type: 1 uses the image
                        // for the brainwave title, 2 a fixed custom background, 3 the first
                        // session item's image, and any other value, null included, hides the
                        // view.
                        when (brainwaveType) {
                            1 -> {
                                circleImageView.setImageBitmap(
                                    AppLog.loadBitmap(
                                        context, MediaResources.getImageSource(
                                            matchingMixData.brainWaveObject?.title
                                        ), 200, 200
                                    )
                                )
                                circleImageView.visibility = View.VISIBLE

                            }

                            2 -> {
                                circleImageView.setImageBitmap(
                                    AppLog.loadBitmap(
                                        context,
                                        R.drawable.custom_beat_background, 200, 200
                                    )
                                )
                                circleImageView.visibility = View.VISIBLE
                            }

                            // A null session list skips this block, leaving the circle view's
                            // image and visibility as the row last had them.
                            3 -> {
                                val selectedPreset =
                                    matchingMixData.brainWaveObject?.sessionItems?.get(
                                        0
                                    )
                                selectedPreset?.let {
                                    circleImageView.setImageBitmap(
                                        AppLog.loadBitmap(
                                            context,
                                            MediaResources.getImageSource(it.title),
                                            200, 200
                                        )
                                    )
                                    circleImageView.visibility = View.VISIBLE
                                }
                            }

                            else -> {
                                circleImageView.visibility = View.GONE
                            }

                        }
                        // True when the mix has no brainwave object; in that case the circle view
                        // is free and takes the first ambient icon.
                        val hasBrainWave = matchingMixData.brainWaveObject == null
                        val ambientItems = matchingMixData.ambientItems
                        // Example: with no brainwave and 3 ambient items, items 0 to 2 fill the
                        // circle, first and second views. With a brainwave and 3 items, only items
                        // 0 and 1 appear, in the two small views, and the circle keeps the
                        // brainwave image. A brainwave mix with no ambient items hides both small
                        // views.
                        when {
                            hasBrainWave && ambientItems.size > 2 -> {
                                // Set the first three ambient sounds
                                setSoundIcon(
                                    circleImageView, ambientItems[0].soundId
                                )
                                setSoundIcon(
                                    ambientImageView1, ambientItems[1].soundId
                                )
                                setSoundIcon(
                                    ambientImageView2, ambientItems[2].soundId
                                )
                                circleImageView.visibility = View.VISIBLE
                                ambientImageView1.visibility = View.VISIBLE
                                ambientImageView2.visibility = View.VISIBLE
                            }

                            hasBrainWave && ambientItems.size in 1..2 -> {
                                // Set the available ambient sounds
                                setSoundIcon(
                                    circleImageView, ambientItems[0].soundId
                                )
                                circleImageView.visibility = View.VISIBLE
                                if (ambientItems.size == 2) {
                                    setSoundIcon(
                                        ambientImageView1,
                                        ambientItems[1].soundId
                                    )
                                    ambientImageView1.visibility = View.VISIBLE

                                    // Hide the ambientImageView2 if there are only two items
                                    ambientImageView2.visibility = View.INVISIBLE
                                } else {
                                    ambientImageView1.visibility = View.INVISIBLE
                                    ambientImageView2.visibility = View.INVISIBLE
                                }
                            }

                            !hasBrainWave && ambientItems.size > 1 -> {
                                // Set the first two ambient sounds
                                setSoundIcon(
                                    ambientImageView1, ambientItems[0].soundId
                                )
                                setSoundIcon(
                                    ambientImageView2, ambientItems[1].soundId
                                )
                                ambientImageView1.visibility = View.VISIBLE
                                ambientImageView2.visibility = View.VISIBLE
                            }

                            !hasBrainWave && ambientItems.size == 1 -> {
                                // Set the single ambient sound
                                setSoundIcon(
                                    ambientImageView1, ambientItems[0].soundId
                                )
                                ambientImageView1.visibility = View.VISIBLE

                                ambientImageView2.visibility = View.INVISIBLE
                            }

                            else -> {
                                ambientImageView1.visibility = View.INVISIBLE
                                ambientImageView2.visibility = View.INVISIBLE
                            }
                        }
                        // Update the title color if needed
                        updateTitleColor(mixBinding, beat?.title)

                        // Load the background image using Glide
                        Glide.with(context).load(
                            R.drawable.custom_mix_background
                        ).into(mixBackgroundImage)
                    } ?: run {
                        // No stored mix matched, so all three icons are removed from the layout,
                        // and any blur left by a remote mix in this recycled row is cleared before
                        // the default background loads.
                        circleImageView.visibility = View.GONE
                        ambientImageView2.visibility = View.GONE
                        ambientImageView1.visibility = View.GONE
                        updateTitleColor(mixBinding, beat?.title)
                        ResourceHelper.clearBlur(mixBackgroundImage)
                        Glide.with(context).load(
                            R.drawable.custom_mix_background
                        ).into(mixBackgroundImage)
                    }
                } else {
                    if (beat?.categoryName == "Remote Mix") {
                        var matchingMixObject: BeatItem? = null

                        // Remote mixes are matched by the hash code of their string id
                        for (remoteItem in remoteMixItems) {
                            // Ids are compared by hash code against the hash of the entry's mix
                            // id, and the first equal hash is taken; remote items with a null id
                            // are skipped.
                            val remoteId = remoteItem.id
                            if (remoteId != null &&
                                remoteId.hashCode() == beat!!.isMix()!!.second.hashCode()
                            ) {
                                matchingMixObject = remoteItem
                                break
                            }
                        }
                        mixBinding.itemNameTextView.text = beat?.title

                        // Clears the blur from a previous binding before the new bitmap is set and
                        // blurred.
                        ResourceHelper.clearBlur(mixBackgroundImage)
                        val bitmap = AppLog.loadBitmap(
                            context, MediaResources.getImageSource(
                                matchingMixObject?.info?.title
                            ), 254, 254
                        )
                        // The decoded bitmap is shown first, and the same bitmap is handed to the
                        // shared helper with 60f to produce the blurred background.
                        mixBackgroundImage.setImageBitmap(bitmap)
                        mixBackGroundImageLoader.applyBlur(
                            context,
                            mixBackgroundImage,
                            bitmap,
                            60f
                        )
                        // Sound ids are collected with nulls dropped, so four sounds with one null
                        // id give three ids to place; no match gives an empty list.
                        val ambientSoundsData =
                            matchingMixObject?.ambientSounds?.mapNotNull { it.soundId }
                                ?: emptyList()
                        // True when the matched remote item has no info or nothing matched. It
                        // plays the same role that hasBrainWave plays for local mixes and frees
                        // the circle view for the first sound icon.
                        val isNullOrEmpty = matchingMixObject?.info == null
                        // A border of width 1 in the white_12 color is set on the circle view for
                        // every remote binding.
                        with(mixBinding.circleImageView) {
                            borderWidth =
                                1
                            borderColor =
                                ContextCompat.getColor(
                                    this@RecentActivityAdapter.context,
                                    R.color.white_12
                                )
                        }
                        when {
                            // Same layout rules as the local branch. Without info, up to three
                            // sound icons fill the circle, first and second views. With info, the
                            // two small views take the first two sounds; for example, one sound
                            // shows only the first small view.
                            isNullOrEmpty && ambientSoundsData.size > 2 -> {
                                setAmbientIcon(
                                    mixBinding.circleImageView,
                                    ambientSoundsData[0]
                                )
                                setAmbientIcon(
                                    mixBinding.ambientImageView1,
                                    ambientSoundsData[1]
                                )
                                setAmbientIcon(
                                    mixBinding.ambientImageView2,
                                    ambientSoundsData[2]
                                )
                                mixBinding.circleImageView.visibility =
                                    View.VISIBLE
                                mixBinding.ambientImageView1.visibility =
                                    View.VISIBLE
                                mixBinding.ambientImageView2.visibility =
                                    View.VISIBLE
                            }

                            isNullOrEmpty && ambientSoundsData.size in 1..2 -> {

                                setAmbientIcon(
                                    mixBinding.circleImageView,
                                    ambientSoundsData.getOrNull(0)
                                )
                                mixBinding.circleImageView.visibility =
                                    View.VISIBLE
                                if (ambientSoundsData.size == 2) {
                                    setAmbientIcon(
                                        mixBinding.ambientImageView1,
                                        ambientSoundsData.getOrNull(1)
                                    )
                                    mixBinding.ambientImageView1.visibility =
                                        View.VISIBLE


                                    mixBinding.ambientImageView2.visibility =
                                        View.INVISIBLE
                                } else {
                                    mixBinding.ambientImageView1.visibility =
                                        View.INVISIBLE
                                    mixBinding.ambientImageView2.visibility =
                                        View.INVISIBLE
                                }
                            }

                            !isNullOrEmpty && ambientSoundsData.size > 1 -> {
                                setAmbientIcon(
                                    mixBinding.ambientImageView1,
                                    ambientSoundsData.getOrNull(0)
                                )
                                setAmbientIcon(
                                    mixBinding.ambientImageView2,
                                    ambientSoundsData.getOrNull(1)
                                )
                                mixBinding.ambientImageView1.visibility =
                                    View.VISIBLE
                                mixBinding.ambientImageView2.visibility =
                                    View.VISIBLE
                            }

                            !isNullOrEmpty && ambientSoundsData.size == 1 -> {

                                setAmbientIcon(
                                    mixBinding.ambientImageView1,
                                    ambientSoundsData.getOrNull(0)
                                )
                                mixBinding.ambientImageView1.visibility =
                                    View.VISIBLE
                                mixBinding.ambientImageView2.visibility =
                                    View.INVISIBLE
                            }

                            else -> {
                                mixBinding.ambientImageView1.visibility =
                                    View.INVISIBLE
                                mixBinding.ambientImageView2.visibility =
                                    View.INVISIBLE
                            }
                        }
                        // When the match has an info title, Glide loads that image at 300 by 300,
                        // center cropped, into the circle view. The load finishes later and
                        // replaces any sound icon set above, showing the placeholder meanwhile.
                        matchingMixObject?.let { mixObject ->
                            val imagePath = mixObject.info?.title
                            imagePath?.let { path ->
                                Glide.with(context)
                                    .load(MediaResources.getImageSource(path))
                                    .override(300, 300) // Set desired width and height
                                    .centerCrop()
                                    .placeholder(R.drawable.sleep_image_new)
                                    .into(mixBinding.circleImageView)
                                mixBinding.circleImageView.visibility = View.VISIBLE
                            }
                        }
                        // beat is non-null here, because its categoryName was read with a safe
                        // call and had to equal "Remote Mix" to reach this branch.
                        updateTitleColor(
                            mixBinding,
                            beat!!.title
                        )
                        // Report to Crashlytics when the remote mix has no ambient sounds data
                        if (matchingMixObject?.ambientSounds == null) {
                            // Built only when the match has no ambient sound list, which includes
                            // the case where no remote item matched at all.
                            val errorMessage = """
            Mix Title: ${beat.title}
            Remote Mix Item: ${matchingMixObject != null}
            Mix ID: ${beat.isMix()?.second}
            Total Remote Mixes: ${remoteMixItems.size}
        """.trimIndent()
                            val exception =
                                Exception("ambientSoundsData is null for mix: $errorMessage")
                            // Set keys and log the exception to Crashlytics
                            FirebaseCrashlytics.getInstance().apply {
                                // Custom keys are set on the shared Crashlytics instance before
                                // recording, so the report carries the title and whether a remote
                                // item was found.
                                setCustomKey(
                                    StringConstants.mixTitleKey, beat.title ?: "null"
                                )
                                setCustomKey(
                                    "remote_mix_found",
                                    matchingMixObject != null
                                )
                                // Recorded as a non-fatal exception; binding continues and the row
                                // is still shown.
                                recordException(exception)
                            }
                        }
                    } else {
                        mixBinding.circleImageView.visibility = View.GONE
                        mixBinding.ambientImageView2.visibility = View.GONE
                        mixBinding.ambientImageView1.visibility = View.GONE
                    }
                }
                // The third argument is 0 for mix cards and 1 for beat cards; the position passed
                // is the one at bind time.
                val itemClickListener = ItemClickListener(
                    this@RecentActivityAdapter, position, 0
                )
                mixBinding.parentCardview.setOnClickListener(
                    itemClickListener
                )
            }

            2 -> {
                // Beat card path; the resets just below clear what an earlier session or custom
                // beat entry left in this recycled view.
                val beat = recentBeats[position]
                val beatBinding = binding as RecentItemLayoutBinding
                beatBinding.itemNameTextView?.text = beat?.title
                beatBinding.customBeatBrainwaveTypeTextView?.visibility = View.GONE
                beatBinding.sessionImage1?.visibility = View.GONE
                beatBinding.sessionImage2?.visibility = View.GONE
                beatBinding.sessionImage3?.visibility = View.GONE
                beatBinding.sessionImage4?.visibility = View.GONE
                beatBinding.cardImageView?.setImageDrawable(null)

                beatBinding.parentCardview?.setOnClickListener(
                    ItemClickListener(
                        this@RecentActivityAdapter, position, 1
                    )
                )
                // Entry types 1, 2 and 3 lay out a plain beat, a custom beat with its band label,
                // and a session with up to four images. Other types and a null entry keep only the
                // reset state and the title.
                when (beat?.type) {
                    1 -> {
                        beatBinding.beatTypeTextView?.text = "Beat"
                        beatBinding.cardImageView?.visibility = View.VISIBLE
                        // A whole value drops its trailing ".0", so 10.0f shows as "10 Hz" while
                        // 10.5f stays "10.5 Hz".
                        val beatData: String =
                            beat!!.beatHolder.toString().removeSuffix(".0")
                        // A beat value of exactly 0 shows the carrier value in its place, printed
                        // as is without trimming.
                        val text: String = if (beat.beatHolder != 0f) {
                            "${beatData} Hz"
                        } else {
                            "${beat.carrierHolder} Hz"
                        }
                        beatBinding.beatHzTextView?.text = text
                        beatBinding.cardImageView?.setImageBitmap(
                            AppLog.loadBitmap(
                                context, MediaResources.getImageSource(
                                    beat.title
                                ), 400, 400
                            )
                        )
                        beatBinding.blurViewHz?.visibility = View.VISIBLE
                        beatBinding.blurViewHz?.setBlurEnabled(true)
                        applyBlur(beatBinding)
                    }

                    // Custom beat card; its image is looked up by the title with " + random"
                    // appended.
                    2 -> {
                        beatBinding.cardImageView?.visibility = View.VISIBLE
                        beatBinding.cardImageView?.setImageBitmap(
                            AppLog.loadBitmap(
                                context, MediaResources.getImageSource(
                                    beat!!.title + " + random"
                                ), 400, 400
                            )
                        )
                        beatBinding.customBeatBrainwaveTypeTextView?.visibility = View.VISIBLE
                        // Bands by beat value: up to 3.99 is Delta, 4 to 7.99 Theta, 8 to 12.99
                        // Alpha, 13 to 29.99 Beta and 30 to 40 Gamma. For example, 6.5 gives
                        // Theta, while values above 40 get an empty label.
                        beatBinding.customBeatBrainwaveTypeTextView?.text = when {
                            beat!!.beatHolder <= 3.99f -> "Delta"
                            4.0 <= beat.beatHolder && beat.beatHolder <= 7.99 -> "Theta"
                            8.0 <= beat.beatHolder && beat.beatHolder <= 12.99 -> "Alpha"
                            13.0 <= beat.beatHolder && beat.beatHolder <= 29.99 -> "Beta"
                            30.0 <= beat.beatHolder && beat.beatHolder <= 40.0 -> "Gamma"
                            else -> ""
                        }
                        // The raw Float text is shown here, so 10.0f reads "10.0 Hz", unlike on a
                        // type 1 card.
                        beatBinding.beatHzTextView?.text = "${beat!!.beatHolder} Hz"
                        beatBinding.blurViewHz?.visibility = View.VISIBLE
                        beatBinding.beatTypeTextView?.text = "Beat"
                        beatBinding.blurViewHz?.setBlurEnabled(true)
                        applyBlur(beatBinding)
                    }


                    3 -> {
                        beatBinding.cardImageView?.visibility = View.GONE
                        // A null session list leaves all four slots hidden by the resets above.
                        val sessionData = beat!!.sessionItems
                        sessionData?.let {
                            // Only the first min(size, 4) slots are made visible and get a
                            // bitmap. For example, 2 session items fill slots 1 and 2.
                            beatBinding.apply {
                                sessionImage1?.visibility = if (sessionData.size > 0) View.VISIBLE else View.GONE
                                sessionImage2?.visibility = if (sessionData.size > 1) View.VISIBLE else View.GONE
                                sessionImage3?.visibility = if (sessionData.size > 2) View.VISIBLE else View.GONE
                                sessionImage4?.visibility = if (sessionData.size > 3) View.VISIBLE else View.GONE
                            }
                            when {
                                // Each branch decodes images only for the slots made visible
                                // above; entries beyond the fourth are not shown.
                                sessionData.size == 1 -> {
                                    val title = sessionData[0].title
                                    beatBinding.sessionImage1?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title
                                        )
                                    )
                                }

                                sessionData.size == 2 -> {
                                    val title1 = sessionData[0].title
                                    val title2 = sessionData[1].title
                                    beatBinding.sessionImage1?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title1
                                        )
                                    )
                                    beatBinding.sessionImage2?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title2
                                        )
                                    )
                                }

                                sessionData.size == 3 -> {
                                    val title1 = sessionData[0].title
                                    val title2 = sessionData[1].title
                                    val title3 = sessionData[2].title
                                    beatBinding.sessionImage1?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title1
                                        )
                                    )
                                    beatBinding.sessionImage2?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title2
                                        )
                                    )
                                    beatBinding.sessionImage3?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title3
                                        )
                                    )
                                }

                                sessionData.size > 3 -> {
                                    val title1 = sessionData[0].title
                                    val title2 = sessionData[1].title
                                    val title3 = sessionData[2].title
                                    val title4 = sessionData[3].title
                                    beatBinding.sessionImage1?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title1
                                        )
                                    )
                                    beatBinding.sessionImage2?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title2
                                        )
                                    )
                                    beatBinding.sessionImage3?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title3
                                        )
                                    )
                                    beatBinding.sessionImage4?.setImageBitmap(
                                        loadBitmap(
                                            this@RecentActivityAdapter, title4
                                        )
                                    )
                                }
                            }
                        }
                        // Sessions show no blur or band label, so both are turned off in case this
                        // view last held a beat.
                        beatBinding.blurViewHz?.visibility = View.GONE
                        beatBinding.blurViewHz?.setBlurEnabled(false)
                        beatBinding.customBeatBrainwaveTypeTextView?.visibility = View.GONE

                        // The description is expected as "Duration: H:M:S"; with the prefix
                        // removed, "01:30:00" splits into 1, 30 and 0.
                        val replaceBy =
                            beat.description.replace("Duration: ", "")
                        val durationTextView = beatBinding.beatTypeTextView
                        if (durationTextView != null) {
                            // Missing or non-numeric parts count as 0, so "abc" gives 0, 0 and 0,
                            // and "00:05" gives 0 hours and 5 minutes.
                            val (hours, minutes, seconds) = replaceBy.split(":")
                                .let {
                                    Triple(
                                        it.getOrNull(0)?.toIntOrNull() ?: 0,
                                        it.getOrNull(1)?.toIntOrNull() ?: 0,
                                        it.getOrNull(2)?.toIntOrNull() ?: 0
                                    )
                                }
                            // Hours come first, as "hr" for 1 and "hrs" otherwise. Minutes appear
                            // whenever hours or minutes are non-zero, so "2:05:10" reads "2 hrs 5
                            // min" and "1:00:00" reads "1 hr 0 min".
                            val durationString = buildString {
                                if (hours > 0) {
                                    append("$hours ${if (hours == 1) "hr" else "hrs"}")
                                    append(" ")
                                }
                                if (minutes > 0 || hours > 0) append("$minutes min")
                                // Seconds appear only when there are no hours or minutes, so
                                // "0:00:45" reads "45 sec".
                                if (hours == 0 && minutes == 0 && seconds > 0) append("$seconds sec")
                            }
                            // An all-zero duration gives an empty string, which is shown as
                            // "Session • 0 min".
                            durationTextView.text =
                                if (durationString.isEmpty()) "Session • 0 min" else "Session • $durationString"
                        }
                    }
                }


                val itemName = beat?.title
                val beatType = beat?.type
                // Beat titles use adapter_blue when selected, while mix titles go through
                // updateTitleColor and use primary_blue.
                val titleColor = if (selectedTitle != null && itemName == selectedTitle) {
                    ContextCompat.getColor(context, R.color.adapter_blue)
                } else {
                    ContextCompat.getColor(context, R.color.primary_white)
                }
                beatBinding.itemNameTextView?.setTextColor(titleColor)
            }
        }
    }

    /**
     * Inflates the layout for types 1 to 3 without attaching it to the parent, since RecyclerView
     * attaches it; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = when (viewType) {
            1 -> {
                val mixView =
                    LayoutInflater.from(parent.context).inflate(R.layout.mix_item, parent, false)
                MixItemBinding.bind(mixView)
            }

            2 -> {
                val beatView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.recent_item_layout, parent, false)
                RecentItemLayoutBinding.bind(beatView)
            }
            // Type 3 rows get the empty view layout, which onBindViewHolder does not fill in.
            3 -> {
                val emptyView =
                    LayoutInflater.from(parent.context).inflate(R.layout.empty_view, parent, false)
                EmptyViewBinding.bind(emptyView)
            }


            else -> throw IllegalArgumentException("Invalid view type")
        }
        // All three binding kinds go into the same holder class, which the cast in
        // onBindViewHolder relies on.
        return BeatViewHolder(binding)
    }


    /**
     * Tints a mix card's title primary_blue when it equals selectedTitle and white otherwise. It
     * is called on both the matched and unmatched local paths and on the remote path, so a
     * recycled row drops an older highlight.
     */
    private fun updateTitleColor(
        binding: MixItemBinding, title: String?
    ) {
        val titleColor = if (selectedTitle != null && title == selectedTitle) {
            ContextCompat.getColor(context, R.color.primary_blue)
        } else {
            ContextCompat.getColor(context, R.color.primary_white)
        }
        binding.itemNameTextView.setTextColor(titleColor)
    }

}
