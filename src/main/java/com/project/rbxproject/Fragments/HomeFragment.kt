/*
 * Builds the home screen and keeps its rows in step with shared view models. onCreateView checks
 * each required child view, stops on the first one that is absent and gathers the kept ones into a
 * ContentLayoutBinding. onViewCreated then fills the horizontal rows (featured beats, categories,
 * frequencies, recommendations, recent activity) and registers observers whose callbacks go to
 * HomeFragmentUpdater and similar handler objects. onResume refreshes the quote, the special offer
 * card, the share button and the visibility of the recommendations. Every view access goes through
 * the nullable binding, and onDestroyView cancels the load job and nulls the adapters and then the
 * binding, so later calls that use the binding do nothing.
 */
package com.project.rbxproject.Fragments

import app.anim.AnimationFactory
import app.ambient.CurrencyFormatSupplier
import app.ambient.HomeFragmentUpdater
import app.ambient.HomeMenuClickHandler
import app.ambient.OnRecentMixItemClicked
import app.ambient.RecentActivityClickListener
import app.ambient.ViewClickListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import app.view.binding.ContentLayoutBinding
import app.view.binding.StatusBinding
import app.mixes.AnalyticsTracker
import beats.BeatCatalogue.*
import app.mix.MixViewModel
import j0.HtmlText
import app.recent.RecentActivityAdapter
import app.recent.RecentActivityViewModel
import app.pricing.SubscriptionViewModel
import o0.ZKu.sgApcm
import ambient.player.PlayerViewModel
import q5.PnxM.zpBzn
import app.main.PreferenceStore
import ambient.ui.DurationAdapter
import ambient.ui.MixListAdapter
import ambient.ui.MultiTypeAdapter
import ambient.ui.SoundListAdapter
import app.ui2.CallbackDispatcher
import app.ui2.SwitchingObserver
import strings.StringDecoder
import beats.BeatItem
import app.models.CategoryItem
import app.premium.PremiumChecker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import adapters.HomeMixAdapter
import app.ambient.HomeFragmentLoader
import app.ambient.HomeSyncCoroutine
import app.ambient.MixRemoteFile
import app.ambient.toMixRemoteFile
import com.project.rbxproject.room.Mixes.MixObject

class HomeFragment : Fragment() {

    /**
     * Moves or inserts a beat at the front of the recent list and mirrors each change in
     * recentActivityModel. A match needs the same title and type, and only the first min(size, 5)
     * entries are searched. Example: list [A,B,C,D,E] and beat C gives [C,A,B,D,E]. Beat F gives
     * [F,A,B,C,D,E], and then E is trimmed to leave five. recentActivities must be non-null before
     * the call, or the !! throws.
     */
    fun addRecentActivity(beat: RecentActivityBeat) {
        // The flag is raised before the list changes. onResume and onViewCreated lower it again.
        isUpdatingRecent = true

        // Check if the item is within the first 5 items and if it exists
        val limit = minOf(recentActivities?.size!!, 5)
        var isFound = false
        for (i in 0 until limit) {
            if (recentActivities!![i].title == beat.title && recentActivities!![i].type == beat.type) {
                isFound = true
                // The old entry object is kept so that the same instance can be removed from the
                // local list and from the view model.
                val existingIndex = recentActivities!![i]
                // Removing and then inserting at 0 moves the match to the front. The new beat
                // object replaces the old one, so its field values are the ones kept.
                recentActivities?.remove(existingIndex)
                recentActivities?.add(0, beat)
                // The stored copy is swapped as well: the old entry is removed and the new beat is
                // saved, so the stored data and the list hold the same entries.
                recentActivityModel.removeBeat(existingIndex)
                recentActivityModel.saveBeat(beat)
                break
            }
        }

        // If the item doesn't exist within the first 5, just add it to the top
        if (!isFound) {
            // There is no match among the first five, so the beat always goes in at index 0, even
            // if an equal entry sits further down the list.
            recentActivities?.add(0, beat)
            recentActivityModel.saveBeat(beat)

            // Also, check if the list exceeds 5 items and remove the sixth item if it does
            if (recentActivities?.size!! > 5) {
                // The model removal reads index 5 before removeAt shifts the list. Reversing these
                // two lines would delete a different entry, or read past the end.
                recentActivityModel.removeBeat(recentActivities!![5])
                recentActivities?.removeAt(5)
            }
        }

        // Update the UI with the new list
        persistRecentActivities(recentActivities!!)
    }

    /**
     * Set by code outside this class and cleared to null in onDestroyView.
     */
    @JvmField var selectedBrainWave: PlayPageBrainWaveObject? = null

    var moodText: String = ""

    private val configKey = zpBzn.jVkMW

    @JvmField var pendingState: Pair<Boolean, Int> = Pair(false, -1)

    @JvmField var isActive: Boolean = true

    /**
     * getNamesFromStorage matches titles against the mixTitle of these entries. While this list is
     * empty, no title matches.
     */
    @JvmField var featuredBeats: List<MixObject> = emptyList()

    /**
     * Scoped to this fragment, so the recent-activity data is not shared with other fragments. The
     * three view models below are scoped to the activity and are shared.
     */
    val recentActivityModel: RecentActivityViewModel by viewModels()

    /**
     * The same instance is returned by getViewModel. Its refreshing, recentLoadPending,
     * recentRefreshPending and cardLive values drive this screen.
     */
    val homeViewModel: PlayerViewModel by activityViewModels()

    /**
     * Its remoteMixes and loading values are observed in onViewCreated for the lifetime of the
     * view.
     */
    val meditationViewModel: MixViewModel by activityViewModels()

    /**
     * Its pricing value is observed in onViewCreated through HomeFragmentUpdater kind 2.
     */
    private val offersViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Replaced by each createMixesRecyclerview call and reset to an empty list in onDestroyView.
     */
    @JvmField var initialBeats = emptyList<BeatItem>()

    /**
     * The initializer copies the list reference once, at construction, so this starts empty and
     * does not follow later changes to initialBeats. Only collectBeats updates it.
     */
    private var shownBeats = initialBeats

    /**
     * Built on first access from CurrencyFormatSupplier(0), then cached for the life of the
     * fragment.
     */
    private val currencyFormat by lazy(CurrencyFormatSupplier(0))

    /**
     * Created per view in onViewCreated and nulled in onDestroyView. persistRecentActivities
     * pushes lists into it.
     */
    @JvmField var recentActivityAdapter: RecentActivityAdapter? = null

    /**
     * Holds the host activity, which onAttach requires to implement the interface. Cleared in
     * onDetach so the fragment does not keep the activity.
     */
    @JvmField var listener: OnRecentMixItemClicked? = null

    /**
     * Taken from the application object in onViewCreated.
     */
    @JvmField var mixpanelWrapper: AnalyticsTracker? = null

    /**
     * addRecentActivity dereferences it with !!, so it must be assigned before that call.
     * onDestroyView sets it back to null.
     */
    @JvmField var recentActivities: ArrayList<RecentActivityBeat>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments are null, the elvis gives false. If the key is absent, getBoolean returns
        // false, which is its default.
        showMixes = arguments?.getBoolean("showMixes") ?: false
    }

    /**
     * Shows or hides the recommendations row according to a stored boolean flag. When the flag is
     * true, it rebuilds a five-item list chosen by the stored mood string, sets a matching title,
     * and attaches a new horizontal DurationAdapter. onViewCreated calls it once per view, and
     * onResume calls it again when recommendedBeats is null or empty.
     */
    fun showRecommendedBeats() {
        val prefsContext = requireContext()
        // result unused
        StringDecoder.decode(-8362192047577535583L)
        val sharedPreferences = prefsContext.getSharedPreferences(StringDecoder.decode(-8362192081937273951L), Context.MODE_PRIVATE)
        // The default false keeps the row hidden until the flag has been written as true.
        val showRecommendations = sharedPreferences.getBoolean(StringDecoder.decode(-8362192133476881503L), false)

        if (showRecommendations) {
            binding?.spacerBelowRecommendedItems?.visibility = View.VISIBLE
            binding?.recommendedBeatsTitle?.visibility = View.VISIBLE
            binding?.recommendedBeatsRecyclerview?.visibility = View.VISIBLE

            // A new list is made on each call, so a repeated call replaces the recommendations
            // rather than appending to them.
            recommendedBeats = ArrayList()
            if (recommendedBeats?.isEmpty()?.not()!!) {
                recommendedBeats?.clear()
            }
            val homeActivity = requireActivity()
            // result unused
            StringDecoder.decode(-8362191600900936799L)
            val sharedPreferencesHome = homeActivity.getSharedPreferences(StringDecoder.decode(-8362191635260675167L), Context.MODE_PRIVATE)
            // A null result from getString falls back to the second decoded value, so mood is
            // never null when the when block runs.
            val mood = sharedPreferencesHome.getString(StringDecoder.decode(-8362191686800282719L), StringDecoder.decode(-8362191819944268895L))
                ?: StringDecoder.decode(-8362191841419105375L)

            // Each branch sets the title and adds five catalogue beats in a fixed order. Example:
            // "sleep" yields SLEEP_1 through SLEEP_5. Any mood with no branch of its own takes the
            // else list.
            when (mood) {
                "stress" -> {
                    // The string resource is run through HtmlText.fromHtml with flag 0, so markup
                    // inside the resource is shown as styled text.
                    binding?.recommendedBeatsTitle?.text = (HtmlText.fromHtml(resources.getString(R.string.ob_recommended_stress_and_anxiety),0))

                    // Each BeatItem copies seven fields from a catalogue entry, and the last
                    // argument is false here. The featured row in onViewCreated passes true.
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_1.icon,
                            STRESS_1.title,
                            STRESS_1.description,
                            STRESS_1.brainWave,
                            STRESS_1.audioId,
                            STRESS_1.beatAccess,
                            STRESS_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_2.icon,
                            STRESS_2.title,
                            STRESS_2.description,
                            STRESS_2.brainWave,
                            STRESS_2.audioId,
                            STRESS_2.beatAccess,
                            STRESS_2.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_3.icon,
                            STRESS_3.title,
                            STRESS_3.description,
                            STRESS_3.brainWave,
                            STRESS_3.audioId,
                            STRESS_3.beatAccess,
                            STRESS_3.actualBrainwave,
                            false
                        )
                    )
                    // The stress list places a meditation entry fourth, between STRESS_3 and
                    // STRESS_4.
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_5.icon,
                            MEDITATION_5.title,
                            MEDITATION_5.description,
                            MEDITATION_5.brainWave,
                            MEDITATION_5.audioId,
                            MEDITATION_5.beatAccess,
                            MEDITATION_5.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_4.icon,
                            STRESS_4.title,
                            STRESS_4.description,
                            STRESS_4.brainWave,
                            STRESS_4.audioId,
                            STRESS_4.beatAccess,
                            STRESS_4.actualBrainwave,
                            false
                        )
                    )
                }
                "meditation" -> {
                    binding?.recommendedBeatsTitle?.text = (HtmlText.fromHtml(resources.getString(R.string.ob_recommended_enhance_meditation),0))
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_1.icon,
                            MEDITATION_1.title,
                            MEDITATION_1.description,
                            MEDITATION_1.brainWave,
                            MEDITATION_1.audioId,
                            MEDITATION_1.beatAccess,
                            MEDITATION_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_2.icon,
                            MEDITATION_2.title,
                            MEDITATION_2.description,
                            MEDITATION_2.brainWave,
                            MEDITATION_2.audioId,
                            MEDITATION_2.beatAccess,
                            MEDITATION_2.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_3.icon,
                            MEDITATION_3.title,
                            MEDITATION_3.description,
                            MEDITATION_3.brainWave,
                            MEDITATION_3.audioId,
                            MEDITATION_3.beatAccess,
                            MEDITATION_3.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_4.icon,
                            MEDITATION_4.title,
                            MEDITATION_4.description,
                            MEDITATION_4.brainWave,
                            MEDITATION_4.audioId,
                            MEDITATION_4.beatAccess,
                            MEDITATION_4.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_5.icon,
                            MEDITATION_5.title,
                            MEDITATION_5.description,
                            MEDITATION_5.brainWave,
                            MEDITATION_5.audioId,
                            MEDITATION_5.beatAccess,
                            MEDITATION_5.actualBrainwave,
                            false
                        )
                    )
                }
                "null" -> {
                    // This branch matches the literal text "null", not a null value. Its list
                    // differs from the else list only in the last two items: STRESS_2 and
                    // GENERAL_1 here, against GENERAL_1 and GENERAL_2.
                    binding?.recommendedBeatsTitle?.text = (HtmlText.fromHtml(resources.getString(R.string.ob_recommended_something_else),0))
                    recommendedBeats?.add(
                        BeatItem(
                            SLEEP_1.icon,
                            SLEEP_1.title,
                            SLEEP_1.description,
                            SLEEP_1.brainWave,
                            SLEEP_1.audioId,
                            SLEEP_1.beatAccess,
                            SLEEP_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            FOCUS_1.icon,
                            FOCUS_1.title,
                            FOCUS_1.description,
                            FOCUS_1.brainWave,
                            FOCUS_1.audioId,
                            FOCUS_1.beatAccess,
                            FOCUS_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_1.icon,
                            MEDITATION_1.title,
                            MEDITATION_1.description,
                            MEDITATION_1.brainWave,
                            MEDITATION_1.audioId,
                            MEDITATION_1.beatAccess,
                            MEDITATION_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_2.icon,
                            STRESS_2.title,
                            STRESS_2.description,
                            STRESS_2.brainWave,
                            STRESS_2.audioId,
                            STRESS_2.beatAccess,
                            STRESS_2.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            GENERAL_1.icon,
                            GENERAL_1.title,
                            GENERAL_1.description,
                            GENERAL_1.brainWave,
                            GENERAL_1.audioId,
                            GENERAL_1.beatAccess,
                            GENERAL_1.actualBrainwave,
                            false
                        )
                    )
                }
                "pain" -> {
                    // Pain shares the something_else title with the "null" and else branches. Only
                    // its beats are pain-specific.
                    binding?.recommendedBeatsTitle?.text = (HtmlText.fromHtml(resources.getString(R.string.ob_recommended_something_else),0))
                    recommendedBeats?.add(
                        BeatItem(
                            PAIN_1.icon,
                            PAIN_1.title,
                            PAIN_1.description,
                            PAIN_1.brainWave,
                            PAIN_1.audioId,
                            PAIN_1.beatAccess,
                            PAIN_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_4.icon,
                            STRESS_4.title,
                            STRESS_4.description,
                            STRESS_4.brainWave,
                            STRESS_4.audioId,
                            STRESS_4.beatAccess,
                            STRESS_4.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_1.icon,
                            STRESS_1.title,
                            STRESS_1.description,
                            STRESS_1.brainWave,
                            STRESS_1.audioId,
                            STRESS_1.beatAccess,
                            STRESS_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            STRESS_2.icon,
                            STRESS_2.title,
                            STRESS_2.description,
                            STRESS_2.brainWave,
                            STRESS_2.audioId,
                            STRESS_2.beatAccess,
                            STRESS_2.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_5.icon,
                            MEDITATION_5.title,
                            MEDITATION_5.description,
                            MEDITATION_5.brainWave,
                            MEDITATION_5.audioId,
                            MEDITATION_5.beatAccess,
                            MEDITATION_5.actualBrainwave,
                            false
                        )
                    )
                }
                "sleep" -> {
                    binding?.recommendedBeatsTitle?.text = HtmlText.fromHtml(resources.getString(R.string.ob_recommended_sleep_and_relaxation),0)
                    recommendedBeats?.add(
                        BeatItem(
                            SLEEP_1.icon,
                            SLEEP_1.title,
                            SLEEP_1.description,
                            SLEEP_1.brainWave,
                            SLEEP_1.audioId,
                            SLEEP_1.beatAccess,
                            SLEEP_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            SLEEP_2.icon,
                            SLEEP_2.title,
                            SLEEP_2.description,
                            SLEEP_2.brainWave,
                            SLEEP_2.audioId,
                            SLEEP_2.beatAccess,
                            SLEEP_2.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            SLEEP_3.icon,
                            SLEEP_3.title,
                            SLEEP_3.description,
                            SLEEP_3.brainWave,
                            SLEEP_3.audioId,
                            SLEEP_3.beatAccess,
                            SLEEP_3.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            SLEEP_4.icon,
                            SLEEP_4.title,
                            SLEEP_4.description,
                            SLEEP_4.brainWave,
                            SLEEP_4.audioId,
                            SLEEP_4.beatAccess,
                            SLEEP_4.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            SLEEP_5.icon,
                            SLEEP_5.title,
                            SLEEP_5.description,
                            SLEEP_5.brainWave,
                            SLEEP_5.audioId,
                            SLEEP_5.beatAccess,
                            SLEEP_5.actualBrainwave,
                            false
                        )
                    )
                }
                // This label is a constant from another class rather than a literal, so the branch
                // is taken when mood equals whatever that constant holds. The branch adds FOCUS_1
                // to FOCUS_5.
                sgApcm.LaIBG -> {
                    binding?.recommendedBeatsTitle?.text = (HtmlText.fromHtml(resources.getString(R.string.ob_recommended_focus_and_productivity),0))
                    recommendedBeats?.add(
                        BeatItem(
                            FOCUS_1.icon,
                            FOCUS_1.title,
                            FOCUS_1.description,
                            FOCUS_1.brainWave,
                            FOCUS_1.audioId,
                            FOCUS_1.beatAccess,
                            FOCUS_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            FOCUS_2.icon,
                            FOCUS_2.title,
                            FOCUS_2.description,
                            FOCUS_2.brainWave,
                            FOCUS_2.audioId,
                            FOCUS_2.beatAccess,
                            FOCUS_2.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            FOCUS_3.icon,
                            FOCUS_3.title,
                            FOCUS_3.description,
                            FOCUS_3.brainWave,
                            FOCUS_3.audioId,
                            FOCUS_3.beatAccess,
                            FOCUS_3.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            FOCUS_4.icon,
                            FOCUS_4.title,
                            FOCUS_4.description,
                            FOCUS_4.brainWave,
                            FOCUS_4.audioId,
                            FOCUS_4.beatAccess,
                            FOCUS_4.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            FOCUS_5.icon,
                            FOCUS_5.title,
                            FOCUS_5.description,
                            FOCUS_5.brainWave,
                            FOCUS_5.audioId,
                            FOCUS_5.beatAccess,
                            FOCUS_5.actualBrainwave,
                            false
                        )
                    )
                }
                else -> {
                    // This is the fallback for any other stored mood.
                    binding?.recommendedBeatsTitle?.text = (HtmlText.fromHtml(resources.getString(R.string.ob_recommended_something_else),0))
                    recommendedBeats?.add(
                        BeatItem(
                            SLEEP_1.icon,
                            SLEEP_1.title,
                            SLEEP_1.description,
                            SLEEP_1.brainWave,
                            SLEEP_1.audioId,
                            SLEEP_1.beatAccess,
                            SLEEP_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            FOCUS_1.icon,
                            FOCUS_1.title,
                            FOCUS_1.description,
                            FOCUS_1.brainWave,
                            FOCUS_1.audioId,
                            FOCUS_1.beatAccess,
                            FOCUS_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            MEDITATION_1.icon,
                            MEDITATION_1.title,
                            MEDITATION_1.description,
                            MEDITATION_1.brainWave,
                            MEDITATION_1.audioId,
                            MEDITATION_1.beatAccess,
                            MEDITATION_1.actualBrainwave,
                            false
                        )
                    )
                    recommendedBeats?.add(
                        BeatItem(
                            GENERAL_1.icon,
                            GENERAL_1.title,
                            GENERAL_1.description,
                            GENERAL_1.brainWave,
                            GENERAL_1.audioId,
                            GENERAL_1.beatAccess,
                            GENERAL_1.actualBrainwave,
                            false
                        )
                    )

                    recommendedBeats?.add(
                        BeatItem(
                            GENERAL_2.icon,
                            GENERAL_2.title,
                            GENERAL_2.description,
                            GENERAL_2.brainWave,
                            GENERAL_2.audioId,
                            GENERAL_2.beatAccess,
                            GENERAL_2.actualBrainwave,
                            false
                        )
                    )
                }
            }

            // The adapter receives the list that was just built. If recommendedBeats were null the
            // let would be skipped, and the adapter would stay null.
            recommendedAdapter = recommendedBeats?.let { items ->
                DurationAdapter(requireContext(), items)
            }

            binding?.recommendedBeatsRecyclerview?.adapter = recommendedAdapter
            // The layout manager is horizontal and not reversed, so items appear left to right in
            // the order they were added.
            binding?.recommendedBeatsRecyclerview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Set the listener for the recommendedAdapter
            recommendedAdapter?.listener = HomeMenuClickHandler(this)
        } else {
            // All three parts of the row are hidden together, so the spacer does not leave a gap
            // when there are no recommendations.
            binding?.spacerBelowRecommendedItems?.visibility = View.GONE
            binding?.recommendedBeatsTitle?.visibility = View.GONE
            binding?.recommendedBeatsRecyclerview?.visibility = View.GONE
        }
    }

    /**
     * The fragment fails at attach time when the host does not implement OnRecentMixItemClicked,
     * so the problem shows up before any click can be delivered. The exception message includes
     * the context's toString.
     */
    override fun onAttach(context: Context) {
        super.onAttach(
            context
        )
        if (context is OnRecentMixItemClicked) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnRecentMixItemClicked")
        }
    }

    override fun onDetach() {
        // The reference is cleared before super.onDetach(), once the fragment no longer has a
        // host.
        listener = null
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Tears down everything tied to this view in a fixed order. The load job is cancelled first.
     * The mix row's adapter is then told it left its RecyclerView while the binding can still
     * reach it. Fields and RecyclerView adapters are cleared next, and the binding is nulled last
     * because every earlier line reads it.
     */
    override fun onDestroyView() {
        loadJob?.cancel()
        // onDetachedFromRecyclerView is called here directly with the row's RecyclerView. It is
        // skipped when the binding or the adapter is already gone.
        binding?.mixesMadeByUsRecyclerview?.let { itemTouchHelper?.onDetachedFromRecyclerView(it) }
        categories = null
        recentActivities = null
        selectedBrainWave = null
        recommendedBeats = null
        itemTouchHelper = null
        mixAdapter = null
        initialBeats = emptyList()
        // Detaching the adapters from their RecyclerViews means no RecyclerView still holds them
        // once the adapter fields below are nulled.
        binding?.mixesMadeByUsRecyclerview?.adapter = null
        binding?.recyclerView?.adapter = null
        binding?.recentActivityRecyclerview?.adapter = null
        binding?.recentlyAddedRecyclerview?.adapter = null
        binding?.recommendedBeatsRecyclerview?.adapter = null
        categoryAdapter = null
        recentActivityAdapter = null
        beatsAdapter = null
        recommendedAdapter = null
        // After this, every binding?. access in this class does nothing until onCreateView builds
        // a new binding.
        binding = null
        super.onDestroyView()
    }

    /**
     * Assigned only by collectBeats, and cancelled by collectBeats,
     * playPageNames_BrainWaves_killTimeout and onDestroyView.
     */
    private var loadJob: Job? = null

    /**
     * Read from the fragment arguments in onCreate.
     */
    @JvmField var showMixes: Boolean = false

    /**
     * Built in onCreateView and set to null in onDestroyView. All reads use safe calls, so use
     * outside the view's lifetime does nothing.
     */
    @JvmField var binding: ContentLayoutBinding? = null

    var categoryAdapter: MultiTypeAdapter? = null

    var beatsAdapter: SoundListAdapter? = null

    /**
     * Holds the eight category tiles built in onViewCreated. It is cleared with the view.
     */
    private var categories: ArrayList<CategoryItem>? = null

    /**
     * Null until showRecommendedBeats takes its flag-true branch. onResume rebuilds the list when
     * it is null or empty.
     */
    private var recommendedBeats: ArrayList<BeatItem>? = null
    var recommendedAdapter: DurationAdapter? = null

    private var hasDialogBeenShown: Boolean = false

    /**
     * Lowered in onResume and onViewCreated, and raised by addRecentActivity.
     */
    @JvmField var isUpdatingRecent: Boolean = false

    /**
     * Holds the MixListAdapter that createMixesRecyclerview makes, and mixAdapter points at the
     * same object. onPause pauses its player, refreshHome passes it activeSoundIds, and
     * onDestroyView detaches it.
     */
    @JvmField var itemTouchHelper: MixListAdapter? = null

    /**
     * A Boolean is passed by value, so the mix adapter keeps the value it had when it was built.
     * Changing this later does not reach an adapter that already exists.
     */
    @JvmField var isPremium: Boolean = false

    /** Ambient sound files not downloaded yet; the mixes using them show the download overlay. */
    @JvmField var activeSoundIds: List<String> = emptyList()

    /** The "made by us" row's adapter (itemTouchHelper) as HomeListRefresh fills it, and the mixes it shows. */
    @JvmField var mixAdapter: HomeMixAdapter? = null

    @JvmField var mixList: List<Any?> = emptyList()

    /** The remote mixes in the row's order: free ones first (HomeSortContinuation). */
    @JvmField var sortedBeats: List<Any?> = emptyList()

    /** The remote mixes as setRemoteMixItemsJob copies them, their titles, and those titles the saved mixes also hold. */
    var remoteMixList = ArrayList<MixRemoteFile>()

    var realTitles = ArrayList<String>()

    var namesFromStorage: List<String> = emptyList()

    /**
     * Shows the remote mixes in the "made by us" row (HomeFragmentUpdater kind 3); a tap on a mix goes
     * to HomeFragmentUpdater. The row's adapter is made once per view; HomeFragmentLoader sorts the
     * mixes into it and then looks for the sounds they still miss, while the refresh state is raised.
     */
    fun createMixesRecyclerview(mixes: List<BeatItem>) {
        // Kept until onDestroyView, whether or not the adapter below is created on this call.
        initialBeats = mixes
        // mixAdapter is nulled in onDestroyView, so the adapter is built once per view. Later
        // calls reuse it and only start a new load.
        if (mixAdapter == null) {
            // The adapter starts with an empty list, and the loader puts the mixes into it
            // afterward. Item callbacks go to HomeFragmentUpdater kind 6.
            itemTouchHelper = MixListAdapter(requireContext(), ArrayList<BeatItem>(), HomeFragmentUpdater(this, 6), isPremium)
            mixAdapter = itemTouchHelper
            binding?.mixesMadeByUsRecyclerview?.adapter = itemTouchHelper
            binding?.mixesMadeByUsRecyclerview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // The refresh state is raised before the loader starts, so observers see it for the whole
        // load.
        getViewModel().refreshing.value = true
        // Each BeatItem is converted with toMixRemoteFile before the loader receives the list.
        val loader = HomeFragmentLoader(this, mixes.map { it.toMixRemoteFile() })
        // viewLifecycleOwner throws when the fragment has no view, so this method must run between
        // onCreateView and onDestroyView. The coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { loader() }
    }

    /** The view model whose refresh state the made-by-us row raises and HomeListRefresh clears. */
    fun getViewModel(): PlayerViewModel = homeViewModel

    /** Copies the saved mixes (the mix view model's beats) into featuredBeats. */
    suspend fun syncHome() = coroutineScope {
        (HomeSyncCoroutine(this@HomeFragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    /** The titles, of those given, that the saved mixes (featuredBeats) also hold, in the order given. */
    fun getNamesFromStorage(titles: List<String>): List<String> =
        titles.filter { title -> featuredBeats.any { it.mixTitle == title } }

    /** Ends Home's earlier list load (collectBeats), now that the remote list has been taken. */
    fun playPageNames_BrainWaves_killTimeout() {
        // If collectBeats never ran, loadJob is null and this does nothing.
        loadJob?.cancel()
    }

    /** The row marks the mixes whose sounds are still missing (LoadMissingFilesCoroutine): refreshHome. */
    fun showMissingBeats() = refreshHome()

    /**
     * Passes the current activeSoundIds to the mix row's adapter. Before createMixesRecyclerview
     * runs, the adapter is null and nothing happens.
     */
    fun refreshHome() {
        itemTouchHelper?.updateItems(activeSoundIds)
    }

    /**
     * Inflates the layout without attaching it to container, because the fragment manager adds the
     * returned view itself. Each listed id is then checked in turn, and the first one not found
     * throws. Views that are only checked are left out of the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val config = inflater.inflate(
            R.layout.fragment_home, container, false
        )

        // Every listed view must exist; the first missing one is reported by its resource name
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup result is cast to the expected view type as nullable. A null result throws
        // with the id's resource name, and a view of another type throws ClassCastException from
        // the cast.
        val writer = c_2.x(R.id.author, config) as TextView?
            ?: throw missingView(config, R.id.author)
        // This view is only checked for presence and is not kept in the binding.
        c_2.x(R.id.beats_title, config) as TextView?
            ?: throw missingView(config, R.id.beats_title)
        val date = c_2.x(R.id.date, config) as TextView?
            ?: throw missingView(config, R.id.date)
        c_2.x(R.id.end_spacer, config) as View?
            ?: throw missingView(config, R.id.end_spacer)

        val nestedScrollView = c_2.x(R.id.home_fragment_nested_scrollview, config) as ScrollView?
            ?: throw missingView(config, R.id.home_fragment_nested_scrollview)
        c_2.x(R.id.image_background, config) as ImageView?
            ?: throw missingView(config, R.id.image_background)
        c_2.x(R.id.learn_more_about_binaural_beats_tv, config) as TextView?
            ?: throw missingView(config, R.id.learn_more_about_binaural_beats_tv)

        val learnMoreButton = c_2.x(R.id.learn_more_button, config) as MaterialButton?
            ?: throw missingView(config, R.id.learn_more_button)
        val solfListView = c_2.x(R.id.mixes_made_by_us_recyclerview, config) as RecyclerView?
            ?: throw missingView(config, R.id.mixes_made_by_us_recyclerview)
        val slf = c_2.x(R.id.mixes_made_by_us_title, config) as TextView?
            ?: throw missingView(config, R.id.mixes_made_by_us_title)
        c_2.x(R.id.new_to_binaural_beats_question, config) as TextView?
            ?: throw missingView(config, R.id.new_to_binaural_beats_question)
        c_2.x(R.id.quote_background, config) as ImageView?
            ?: throw missingView(config, R.id.quote_background)
        val quoteTextView = c_2.x(R.id.quote_text_view, config) as TextView?
            ?: throw missingView(config, R.id.quote_text_view)
        val recentView = c_2.x(R.id.recent_activity_recyclerview, config) as RecyclerView?
            ?: throw missingView(config, R.id.recent_activity_recyclerview)

        val beatViewObject = c_2.x(R.id.recent_activity_title, config) as TextView?
            ?: throw missingView(config, R.id.recent_activity_title)
        val databaseBeats = c_2.x(R.id.recently_added_recyclerview, config) as RecyclerView?
            ?: throw missingView(config, R.id.recently_added_recyclerview)
        c_2.x(R.id.recently_added_title, config) as TextView?
            ?: throw missingView(config, R.id.recently_added_title)

        val freeBeats = c_2.x(R.id.recommended_beats_recyclerview, config) as RecyclerView?
            ?: throw missingView(config, R.id.recommended_beats_recyclerview)
        val freeBeatsTitle = c_2.x(R.id.recommended_beats_title, config) as TextView?
            ?: throw missingView(config, R.id.recommended_beats_title)

        val categoryRecyclerView = c_2.x(R.id.recyclerView, config) as RecyclerView?
            ?: throw missingView(config, R.id.recyclerView)

        val settingsIcon = c_2.x(R.id.settings_icon, config) as ImageView?
            ?: throw missingView(config, R.id.settings_icon)
        val shareButton = c_2.x(R.id.share_button, config) as ImageView?
            ?: throw missingView(config, R.id.share_button)

        val solfeggioRecyclerView = c_2.x(R.id.solfeggio_recyclerview, config) as RecyclerView?
            ?: throw missingView(config, R.id.solfeggio_recyclerview)
        c_2.x(R.id.solfeggio_title, config) as TextView?
            ?: throw missingView(config, R.id.solfeggio_title)

        val spacerView = c_2.x(R.id.spacer_below_date, config) as View?
            ?: throw missingView(config, R.id.spacer_below_date)
        val spacerView2 = c_2.x(R.id.spacer_below_recent_activity, config) as View?
            ?: throw missingView(config, R.id.spacer_below_recent_activity)
        val spacerView3 = c_2.x(R.id.spacer_below_recommended_items, config) as View?
            ?: throw missingView(config, R.id.spacer_below_recommended_items)

        // The offer view must be a CardView, because the next line casts it without a null check.
        val specialOfferView = c_2.x(R.id.special_offer_layout, config) as View?
            ?: throw missingView(config, R.id.special_offer_layout)
        val specialOfferCardView = specialOfferView as CardView

        // The card's own children are looked up under the card, not under the root, so they must
        // sit inside special_offer_layout.
        c_2.x(R.id.subtitle, specialOfferView) as TextView?
            ?: throw missingView(specialOfferView, R.id.subtitle)
        val cvTitle = c_2.x(R.id.title_special_offer_inside_cardview, specialOfferView) as TextView?
            ?: throw missingView(specialOfferView, R.id.title_special_offer_inside_cardview)
        val cvButton = c_2.x(R.id.upgrade_to_premium_button_special_offer, specialOfferView) as MaterialButton?
            ?: throw missingView(specialOfferView, R.id.upgrade_to_premium_button_special_offer)

        // The card is passed twice, with its title, its button and 1. onResume reads the button
        // and card from this object to show or hide the offer.
        val specialOfferLayout =
            StatusBinding(specialOfferCardView, specialOfferCardView, cvTitle, cvButton, 1)

        val subHeader = c_2.x(R.id.special_offer_title, config) as TextView?
            ?: throw missingView(config, R.id.special_offer_title)
        c_2.x(R.id.start_spacer, config) as View?
            ?: throw missingView(config, R.id.start_spacer)

        val subtitleText = c_2.x(R.id.time_of_day, config) as TextView?
            ?: throw missingView(config, R.id.time_of_day)

        val todayMeditationConstraint =
            c_2.x(R.id.today_meditation_constraint, config) as ConstraintLayout?
                ?: throw missingView(config, R.id.today_meditation_constraint)
        c_2.x(R.id.todays_meditation_card_view, config) as MaterialCardView?
            ?: throw missingView(config, R.id.todays_meditation_card_view)
        c_2.x(R.id.todays_meditation_tv, config) as TextView?
            ?: throw missingView(config, R.id.todays_meditation_tv)

        val topSpacer = c_2.x(R.id.top_spacer, config) as View?
            ?: throw missingView(config, R.id.top_spacer)

        // The layout root must be a CoordinatorLayout, or this cast throws.
        val view = config as CoordinatorLayout

        // The arguments are positional. Swapping two views of the same type would still compile
        // but would wire the wrong view, so this order must match the binding's constructor.
        binding = ContentLayoutBinding(
            view,
            writer,
            date,
            nestedScrollView,
            learnMoreButton,
            solfListView,
            slf,
            quoteTextView,
            recentView,
            beatViewObject,
            databaseBeats,
            freeBeats,
            freeBeatsTitle,
            categoryRecyclerView,
            settingsIcon,
            shareButton,
            solfeggioRecyclerView,
            spacerView,
            spacerView2,
            spacerView3,
            specialOfferLayout,
            subHeader,
            subtitleText,
            todayMeditationConstraint,
            topSpacer
        )
        return view
    }

    /**
     * Cancels any earlier job before starting a new one, so an earlier assignment that has not run
     * yet is dropped. Only the latest list is stored.
     */
    fun collectBeats(beats: List<BeatItem>) {

        loadJob?.cancel()

        // The job runs on the main dispatcher inside the view's lifecycle scope, so it is
        // cancelled with the view.
        loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            shownBeats = beats
        }
    }

    override fun onPause() {
        super.onPause()

        // Does nothing when the mix row was never built or its player is null.
        itemTouchHelper?.player?.pause()
    }

    /**
     * Sets a view's height to a fraction of the screen height in pixels, truncating the result.
     * Example: 2340 px times 0.03 gives 70.2, which becomes 70 px. A null view returns at once.
     */
    fun setHeightPercent(view: View?, percent: Double) {
        view ?: return

        val screenHeight = resources.displayMetrics.heightPixels
        val desiredHeight = (screenHeight * percent).toInt()

        val layoutParams = view.layoutParams
        layoutParams?.height = desiredHeight
        // The params are assigned back to the view, which makes it lay out again with the new
        // height.
        view.layoutParams = layoutParams
    }

    /**
     * Hands the list to the adapter and redraws every row on the main thread. viewLifecycleOwner
     * requires a live view, so calls after onDestroyView throw.
     */
    fun persistRecentActivities(list: ArrayList<RecentActivityBeat>) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            recentActivityAdapter?.setRecentActivityList(list)
            recentActivityAdapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        Calendar.getInstance()

        PreferenceStore.getQuoteAuthor(requireActivity())

        val quoteContext = requireActivity()
        // result unused
        StringDecoder.decode(-8362193993197720671L)
        // Reads the stored quote text, and a null result falls back to the second decoded value.
        val quoteOfTheDay = quoteContext.getSharedPreferences(StringDecoder.decode(-8362194027557459039L), Context.MODE_PRIVATE)
            .getString(StringDecoder.decode(-8362194079097066591L), StringDecoder.decode(-8362194160701445215L))
            ?: StringDecoder.decode(-8362194164996412511L)
        val theme = PreferenceStore.getQuoteAuthor(requireActivity())

        // Wraps the quote in double quotes: Be here becomes "Be here".
        val quote = ("\""+quoteOfTheDay+"\"")
        binding?.quoteTextView?.text = quote
        // Locale.ROOT keeps the upper-casing the same on every device locale.
        binding?.author?.text = theme.uppercase(Locale.ROOT)

        // Re-set on every resume. The share button's clicks go to ViewClickListener kind 1.
        binding?.shareButton?.setOnClickListener(ViewClickListener(this, 1))

        // Set up the special offer component:
        if (PremiumChecker.isPremium().not()) {
            binding?.specialOfferLayout?.button?.visibility = View.VISIBLE
            binding?.specialOfferLayout?.card?.visibility = View.VISIBLE
            binding?.specialOfferTitle?.visibility = View.VISIBLE
            // Only non-premium users get the offer button listener, which is ViewClickListener
            // kind 0.
            binding?.specialOfferLayout?.button?.setOnClickListener(ViewClickListener(this, 0))
        } else {
            binding?.specialOfferLayout?.button?.visibility = View.GONE
            binding?.specialOfferLayout?.card?.visibility = View.GONE
            binding?.specialOfferTitle?.visibility = View.GONE
        }
        // Fade in the share button
        val shareIcon = binding?.shareButton

        val fadeInAnimation = AnimationFactory.alphaAnimation(0f, 1f, 300)

        // If the binding is gone, both comparisons are false and nothing happens. The fade runs
        // only when the icon was hidden, so an icon that is already shown does not animate again
        // on each resume.
        if (shareIcon?.visibility == View.GONE || shareIcon?.visibility == View.INVISIBLE) {
            shareIcon.startAnimation(fadeInAnimation)
            shareIcon.visibility = View.VISIBLE
        }
        // Lowered here so that addRecentActivity is the only place that raises it again.
        isUpdatingRecent = false

        val prefsContext = requireContext()
        // result unused
        StringDecoder.decode(-8362192047577535583L)
        val sharedPreferences = prefsContext.getSharedPreferences(StringDecoder.decode(-8362192081937273951L), Context.MODE_PRIVATE)
        // This is the same flag that showRecommendedBeats reads, so both places agree on whether
        // the row is shown.
        val showRecommendations = sharedPreferences.getBoolean(StringDecoder.decode(-8362192133476881503L), false)

        if (showRecommendations) {
            binding?.spacerBelowRecommendedItems?.visibility = View.VISIBLE
            binding?.recommendedBeatsTitle?.visibility = View.VISIBLE
            binding?.recommendedBeatsRecyclerview?.visibility = View.VISIBLE
            // showRecommendedBeats creates the list only in its flag-true branch. If the flag was
            // false when the view was created, the list is still null here, so a flag turned on
            // later is picked up on resume. An existing non-empty list and its adapter are kept.
            if (recommendedBeats.isNullOrEmpty()) {
                showRecommendedBeats()
            }

        } else {
            binding?.spacerBelowRecommendedItems?.visibility = View.GONE
            binding?.recommendedBeatsTitle?.visibility = View.GONE
            binding?.recommendedBeatsRecyclerview?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Premium state is requested twice in this method, with HomeFragmentUpdater kinds 0 and 1.
        PremiumChecker.checkPremium(HomeFragmentUpdater(this, 0))

        // The application must be MyApplication, or this cast throws.
        val app = requireActivity().application as MyApplication
        mixpanelWrapper = app.analyticsTracker

        // Formats the full weekday, the full month name and the unpadded day, using the device's
        // default locale.
        val formattedDate = SimpleDateFormat("EEEE, MMMM d").format(Date())
        binding?.date?.text = formattedDate

        // HOUR_OF_DAY runs from 0 to 23, so every hour falls in one range. Example: 15 gives
        // afternoon, 16 gives evening and 23 gives night.
        val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        if (hourOfDay in 0..11) {
            binding?.timeOfDay?.text = "Good morning"
        } else if (hourOfDay in 12..15) {
            binding?.timeOfDay?.text = "Good afternoon"
        } else if (hourOfDay in 16..20) {
            binding?.timeOfDay?.text = "Good evening"
        } else if (hourOfDay in 21..24) {
            binding?.timeOfDay?.text = "Good night"
        }

        isUpdatingRecent = false

        // Set up adapter and layout manager for recentActivityRecyclerView
        binding?.recentActivityRecyclerview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is made for each view, matching the one onDestroyView cleared.
        recentActivityAdapter = RecentActivityAdapter(requireContext())

        binding?.recentActivityRecyclerview?.adapter = recentActivityAdapter

        // The first list this view gets loads the row whole, with the saved mixes its mix entries show.
        homeViewModel.recentLoadPending.value = true
        // Observe the recentActivityLiveData here
        recentActivityModel.beats.observe(viewLifecycleOwner, Observer(HomeFragmentUpdater(this, 4)))

        // Observed for the view's lifetime through HomeFragmentUpdater kind 5.
        homeViewModel.recentRefreshPending.observe(viewLifecycleOwner, Observer(HomeFragmentUpdater(this, 5)))

        // Set the click listener for the adapter
        recentActivityAdapter?.clickListener = RecentActivityClickListener(this)

        // Card updates go to SwitchingObserver kind 4.
        homeViewModel.cardLive.observe(viewLifecycleOwner, SwitchingObserver(this, 4))

        val requiredActivity = requireContext()
        // The nine featured catalogue beats are built with true as the last argument, unlike the
        // recommendation lists.
        val frequencies = arrayOf(
            BeatItem(FEATURED_1.icon, FEATURED_1.title, FEATURED_1.description, FEATURED_1.brainWave, FEATURED_1.audioId, FEATURED_1.beatAccess, FEATURED_1.actualBrainwave, true),
            BeatItem(FEATURED_2.icon, FEATURED_2.title, FEATURED_2.description, FEATURED_2.brainWave, FEATURED_2.audioId, FEATURED_2.beatAccess, FEATURED_2.actualBrainwave, true),
            BeatItem(FEATURED_3.icon, FEATURED_3.title, FEATURED_3.description, FEATURED_3.brainWave, FEATURED_3.audioId, FEATURED_3.beatAccess, FEATURED_3.actualBrainwave, true),
            BeatItem(FEATURED_4.icon, FEATURED_4.title, FEATURED_4.description, FEATURED_4.brainWave, FEATURED_4.audioId, FEATURED_4.beatAccess, FEATURED_4.actualBrainwave, true),
            BeatItem(FEATURED_5.icon, FEATURED_5.title, FEATURED_5.description, FEATURED_5.brainWave, FEATURED_5.audioId, FEATURED_5.beatAccess, FEATURED_5.actualBrainwave, true),
            BeatItem(FEATURED_6.icon, FEATURED_6.title, FEATURED_6.description, FEATURED_6.brainWave, FEATURED_6.audioId, FEATURED_6.beatAccess, FEATURED_6.actualBrainwave, true),
            BeatItem(FEATURED_7.icon, FEATURED_7.title, FEATURED_7.description, FEATURED_7.brainWave, FEATURED_7.audioId, FEATURED_7.beatAccess, FEATURED_7.actualBrainwave, true),
            BeatItem(FEATURED_8.icon, FEATURED_8.title, FEATURED_8.description, FEATURED_8.brainWave, FEATURED_8.audioId, FEATURED_8.beatAccess, FEATURED_8.actualBrainwave, true),
            BeatItem(
                FEATURED_9.icon,
                FEATURED_9.title,
                FEATURED_9.description,
                FEATURED_9.brainWave,
                FEATURED_9.audioId,
                FEATURED_9.beatAccess,
                FEATURED_9.actualBrainwave,
                true
            )
        )

        // false sorts before true, so descending order puts the primary items first. The sort is
        // stable, so catalogue order is kept within each group. Example: if only FEATURED_3 and
        // FEATURED_7 are primary, they lead in that order.
        val descendingOrderFrequencies = frequencies.toList().sortedByDescending { it.isPrimary }

        // The premium value is read once here and handed to the adapter.
        beatsAdapter = SoundListAdapter(requiredActivity, descendingOrderFrequencies, PremiumChecker.isPremium())

        binding?.recentlyAddedRecyclerview?.adapter = beatsAdapter
        binding?.recentlyAddedRecyclerview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        beatsAdapter?.listener = HomeMenuClickHandler(this)

        // Builds the eight category tiles, each an image resource and a label, in the order they
        // appear.
        categories = ArrayList()
        categories?.add(CategoryItem(R.drawable.sleep_category_image_real, "Sleep"))
        categories?.add(CategoryItem(R.drawable.actual_study_category_image, "Study"))
        categories?.add(CategoryItem(R.drawable.bliss_image, "Meditation"))
        categories?.add(CategoryItem(R.drawable.healing_category_image, "Healing"))
        categories?.add(CategoryItem(R.drawable.emotions_category_image_new, "Emotions"))
        categories?.add(CategoryItem(R.drawable.mind_category_image_new, "Mind"))
        categories?.add(CategoryItem(R.drawable.body_category_image, "Body"))
        categories?.add(CategoryItem(R.drawable.planets_category, "Planets"))

        // Built with a leading 1 argument, unlike the frequency row below, which uses the
        // two-argument constructor.
        categoryAdapter = MultiTypeAdapter(1, requireContext(), categories!!)
        binding?.recyclerView?.adapter = categoryAdapter
        // The RecyclerView's own size does not depend on its items, so it can skip measuring
        // itself again when they change.
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Builds nine frequency tiles, from 174 Hz to 963 Hz in ascending order.
        val dataList = ArrayList<CategoryItem>()
        dataList.add(CategoryItem(R.drawable.sf_174_image_full, "174 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_285_image_full, "285 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_396_image_full, "396 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_417_image_full, "417 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_528_image_full, "528 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_639_image_full, "639 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_741_image_full, "741 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_852_image_full, "852 Hz"))
        dataList.add(CategoryItem(R.drawable.sf_963_image_full, "963 Hz"))

        val durationAdapter = MultiTypeAdapter(requireContext(), dataList)
        binding?.solfeggioRecyclerview?.adapter = durationAdapter
        binding?.solfeggioRecyclerview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The frequency row, the category row, the featured row and the recommendations all send
        // clicks to new HomeMenuClickHandler objects.
        durationAdapter.listener = HomeMenuClickHandler(this)
        categoryAdapter?.listener = HomeMenuClickHandler(this)

        binding?.learnMoreButton?.visibility = View.VISIBLE

        // Learn-more clicks go to ViewClickListener kind 2, and the settings icon below uses kind
        // 3.
        binding?.learnMoreButton?.setOnClickListener(ViewClickListener(this, 2))

        binding?.settingsIcon?.setOnClickListener(ViewClickListener(this, 3))

        // This builds the recommendations once per view. onResume repeats it only if the list is
        // still null or empty.
        showRecommendedBeats()

        // The heights are fractions of the screen. On a 2000 px screen they come to 40, 60, 80 and
        // 80 px.
        binding?.let {
            setHeightPercent(it.topSpacer, 0.02)
            setHeightPercent(binding?.spacerBelowDate, 0.03)
            setHeightPercent(binding?.spacerBelowRecommendedItems, 0.04)
            setHeightPercent(binding?.spacerBelowRecentActivity, 0.04)
        }

        PremiumChecker.checkPremium(HomeFragmentUpdater(this, 1))

        // Pricing updates go to HomeFragmentUpdater kind 2.
        offersViewModel.pricing.observe(viewLifecycleOwner, Observer(HomeFragmentUpdater(this, 2)))

        // The block runs only while the fragment has a context, which is then passed to
        // CallbackDispatcher.
        context?.let { fragmentContext ->

            meditationViewModel.remoteMixes.observe(viewLifecycleOwner, Observer(HomeFragmentUpdater(this, 3)))

            // The method reference passes each loading value to CallbackDispatcher kind 3's
            // invoke.
            meditationViewModel.loading.observe(viewLifecycleOwner, Observer<Any?>(CallbackDispatcher(3, this, fragmentContext)::invoke))
        }

        // Passes the current shownBeats back in. This stores the same list and sets loadJob, so
        // playPageNames_BrainWaves_killTimeout has a job to cancel.
        collectBeats(shownBeats)
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val STABILITY = 0
    }
}
