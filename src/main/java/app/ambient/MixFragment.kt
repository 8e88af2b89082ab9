/*
 * Lists the stored mixes from the activity-scoped MixViewModel and runs their delete and rename
 * flows through bottom sheets. onDeleteMix opens the delete warning. deleteMix stops playback when
 * the doomed mix is playing and then runs MixDeletionRunner. onCancel opens a rename sheet whose
 * result goes to renameMix. currentMix and previousMix carry the mix being acted on between these
 * steps, and recentActivityList mirrors the recent-activity view model for addRecentActivity.
 */
package app.ambient

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.project.rbxproject.room.Mixes.MixObject
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import app.mixes.AnalyticsTracker as AppComponent
import app.mix.ShowEditDeleteListener
import app.mix.MixViewModel
import app.recent.RecentActivityViewModel
import ambient.player.PlayerViewModel
import ambient.ui.SoundMixAdapter
import app.common.AppLog
import app.ui2.DeleteBottomSheet
import app.ui2.MixCallback
import app.ui2.OnDeleteSheetInterface
import app.ui2.WarningCallback
import app.premium.PremiumChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.math.min

/**
 * The DeleteBottomSheet gets this fragment as its callback, while the rename sheet gets a separate
 * MixCallback lambda.
 */
class MixFragment : Fragment(), ShowEditDeleteListener, OnDeleteSheetInterface,
    MixCallback, WarningCallback, app.ui2.DeleteCallback, app.ui2.CancelCallback {
    /**
     * Activity-scoped, so the mix list and player state are shared with the host activity;
     * recentViewModel below is scoped to this fragment instead.
     */
    val mixViewModel : MixViewModel by activityViewModels()
    val musicViewModel: PlayerViewModel by activityViewModels()
    val recentViewModel: RecentActivityViewModel by viewModels()
    /**
     * Set to true whenever deleteRequested emits true, and cleared by deleteMix before the
     * deletion starts.
     */
    var pendingDelete = false
    lateinit var appComponent: AppComponent
    var emptyMixesListText: TextView? = null
    /**
     * The mix the delete and rename steps act on. onDeleteMix unwraps it with !!, while onCancel
     * simply returns when it is null.
     */
    var currentMix : MixObject? = null
    /**
     * Adapter position read by onDeleteMix, which throws if it is still null.
     */
    var selectedMix: Int? = null
    var rootView: View? = null
    var mixRecycler : RecyclerView? = null
    private var mixList: List<MixObject>? = null
    var mixAdapter : SoundMixAdapter? = null
    var mixClickListener : MixAdapterOnClick? = null
    var deleteMixListener: OnDeleteMixInterface? = null
    var upgradeCardView: MaterialCardView? = null
    var totalNumberOfMixesText: TextView? = null
    var upgradeButton: MaterialButton? = null

    var recentActivityList : ArrayList<RecentActivityBeat> = ArrayList()
    /** The recent entries under the name the mix delete and rename steps read them by. */
    val recentBeats get() = recentActivityList
    /**
     * Starts as an empty untitled mix, then holds the mix being deleted (onDeleteMix) or its
     * renamed copy (renameMix).
     */
    var previousMix : MixObject = MixObject(null, "", null, null, emptyList(), false, 0)
    /**
     * -1 means no mix is playing; deleteMix compares this value with the mixId of currentMix.
     */
    var mixCurrentlyPlaying: Int = -1
    var shouldInstantlyPlay = true

    /**
     * The host must implement both interfaces, or attaching throws a RuntimeException; onDetach
     * drops both references again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDeleteMixInterface) {
            deleteMixListener = context
        } else {
            throw RuntimeException(
                "$context must implement OnDeleteMixInterface"
            )
        }
        if (context is MixAdapterOnClick) {
            mixClickListener = context
        } else {
            throw RuntimeException(
                "$context must implement OnMixAdapterClicked"
            )
        }
    }

    override fun onDetach() {
        deleteMixListener = null
        mixClickListener = null
        super.onDetach()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nulls every view reference so none is kept after the view is destroyed; the adapter is
     * detached from the recycler before either is released.
     */
    override fun onDestroyView() {
        emptyMixesListText = null
        mixRecycler?.adapter = null
        mixRecycler = null
        mixAdapter = null
        upgradeCardView = null
        totalNumberOfMixesText = null
        upgradeButton = null
        rootView = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Used as the totalSounds of a freshly named mix in onValue, so a new mix starts with a
         * count of 0.
         */
        const val DEFAULT_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_mix, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the application to be MyApplication, otherwise the cast throws.
        appComponent = (requireActivity().application as MyApplication).appComponent
        emptyMixesListText = rootView?.findViewById(R.id.empty_mixes)
        mixRecycler = rootView?.findViewById(R.id.mix_recycler)
        upgradeCardView = rootView?.findViewById(R.id.upgrade_cardview)
        totalNumberOfMixesText = rootView?.findViewById(R.id.total_number_of_mixes)
        upgradeButton = rootView?.findViewById(R.id.upgrade_button)

        // The premium flag is read once, when the adapter is created; if there is no context,
        // there is no adapter and the list stays empty.
        mixAdapter = context?.let { SoundMixAdapter(it, this, PremiumChecker.isPremium()) }
        mixRecycler?.adapter = mixAdapter
        mixRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Observed with viewLifecycleOwner, so updates stop with the view. An empty list shows the
        // empty-state text, while a null list hides it and is still submitted.
        mixViewModel.mixes.observe(viewLifecycleOwner) {
            mixList = it as List<MixObject>?
            if (mixList?.isEmpty() == true) {
                emptyMixesListText?.visibility = View.VISIBLE
            } else {
                emptyMixesListText?.visibility = View.GONE
            }
            mixAdapter?.submitList(mixList)
        }
        // A delete request is answered at once: playback of the mix was already stopped.
        musicViewModel.deleteRequested.observe(viewLifecycleOwner) { pendingDelete = it == true }
        // Each emission is copied into a fresh ArrayList; the unchecked cast assumes the items are
        // RecentActivityBeat.
        recentViewModel.beats.observe(viewLifecycleOwner, Observer<Any?> {
            recentActivityList = ArrayList(it as List<RecentActivityBeat>)
        })
        if (PremiumChecker.isPremium()) {
            upgradeCardView?.visibility = View.GONE
        } else {
            upgradeCardView?.visibility = View.VISIBLE
            // Replaces the main navigation container with UpgradeFragment and adds the change to
            // the back stack, so Back returns to this list.
            upgradeButton?.setOnClickListener {
                val upgrade = UpgradeFragment()
                parentFragmentManager.commit {
                    replace(R.id.mainnav_fragment, upgrade)
                    show(upgrade)
                    addToBackStack(null)
                }
            }
        }
    }

    /**
     * Looks up the title at selectedMix, opens the warning sheet with that title and this fragment
     * as its callback, then records currentMix as previousMix. selectedMix, the adapter's mix and
     * currentMix must all be non-null here, or !! throws.
     */
    override fun onDeleteMix() {
        val selectedRaw = mixAdapter?.getMixAt(selectedMix!!)
        val s = mixAdapter?.let { selectedRaw?.mixTitle }
        val del = DeleteBottomSheet.newInstance(s!!, true)
        del.callback = this
        del.show(childFragmentManager, del.tag)
        previousMix = currentMix!!
    }

    // The edit/delete sheet's delete asks for the warning; its second card renames the mix.
    override fun onDelete() = onDeleteMix()

    // Opens the name sheet in its rename mode, where the mix may keep its own title.
    override fun onCancel() {
        val mix = currentMix ?: return
        val sheet = AppLog.newSaveMixSheet(mix.mixTitle, true)
        sheet.callback = MixCallback { title -> renameMix(mix, title) }
        sheet.show(childFragmentManager, sheet.tag)
    }

    /** Stores the mix under its new title, then replaces its recent entry with the renamed one. */
    fun renameMix(mix: MixObject, title: String) {
        // Copies every field but the title, so the stored mix keeps its mixId.
        previousMix = MixObject(mix.mixId, title, mix.brainWaveObject, mix.brainWaveVolumeProgress, mix.ambientItems, mix.isBinauralBeatSelected, mix.totalSounds)
        val renamed = previousMix
        // The database update runs on the IO dispatcher and the recent-entry replacement runs on
        // the main dispatcher. The two launches are not sequenced, and both are cancelled if the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { mixViewModel.updateMix(renamed) }
        viewLifecycleOwner.lifecycleScope.launch { RecentActivityInserter(this@MixFragment)() }
    }

    override fun deleteMix() {
        val mix = currentMix
        // Playback is torn down only when the deleted mix is the one playing; for example, with
        // mixId 7 and mixCurrentlyPlaying 7.
        if (mix != null && mixCurrentlyPlaying == mix.mixId) {
            // The mix being deleted is the one playing, so playback is stopped first
            deleteMixListener?.let {
                // This branch requires the host to be MainActivity. It stops the sounds, resets
                // the session and posts (-1, false) to cardLive.
                val activity = it as MainActivity
                activity.mainViewModel.stopAll()
                activity.musicService?.clearSoundPlayers()
                activity.resetSession()
                activity.isSessionPlaying = false
                activity.playingSessionHash = -1
                activity.playerViewModel.cardLive.postValue(Pair(-1, false))
            }
        }
        pendingDelete = false
        // The deletion runs in the view's lifecycle scope on the main dispatcher, after
        // pendingDelete is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            MixDeletionRunner(this@MixFragment)()
        }
    }

    override fun onValue(mixTitle: String) {
            // The flag is set on the main thread before the switch to IO, as LiveData.value must
            // be.
            musicViewModel.shouldHandleNegativeThree.value = true
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A new mix has a null id, the chosen title, no brainwave or ambient items, a binaural
            // flag of true and 0 sounds; loadMix then runs it in the IO coroutine.
            val newMix = MixObject(null, mixTitle, null, null, emptyList(), true, DEFAULT_INDEX)
            loadMix(this@MixFragment, newMix)(this)
        }
    }

    /**
     * Scans at most the first five recent entries. An entry with the same title and type is
     * removed and the new one saved. Otherwise the new entry is saved, and if the snapshot held
     * more than five entries, the one at index 5 is removed. For example, with 6 entries and no
     * match, the sixth (index 5) goes; with 3 entries, nothing is removed.
     */
    fun addRecentActivity(beatRecent: RecentActivityBeat) {
        val checkerList = min(recentActivityList.size, 5)
        for (i in 0 until checkerList) {
            if (recentActivityList[i].title == beatRecent.title
                && recentActivityList[i].type == beatRecent.type) {
                recentViewModel.removeBeat(recentActivityList[i])
                recentViewModel.saveBeat(beatRecent)
                return
            }
        }
            recentViewModel.saveBeat(beatRecent)
            if (recentActivityList.size > 5) {
                recentViewModel.removeBeat(recentActivityList[5])
            }
    }
}

/** Shows the mix list again once a new mix is stored. */
fun refreshMixes(fragment: MixFragment): suspend CoroutineScope.() -> Unit = {
    fragment.mixAdapter?.notifyDataSetChanged()
}
