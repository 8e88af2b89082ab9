/*
 * Shows the saved custom beats in a RecyclerView and handles the edit, delete, cancel and confirm
 * callbacks for the beat held in customBeat. onViewCreated builds the adapter and attaches
 * observers to the recent-activity, session, player and custom-beat view models; the mix and
 * player models are shared with the activity, and the others belong to this fragment. onDelete
 * either shows a MixNameDialog when needsDialog is set or calls syncWithPlayer directly, and the
 * dialog's confirm also leads to syncWithPlayer. onCancel opens the creation screen with the
 * beat's fields.
 */
package app.ambient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.mixes.AnalyticsTracker
import app.beats.BeatAdapter
import app.beats.BeatCustomViewModel
import app.beats.BeatEditListener
import app.beats.SessionCustomBeatTask as SessionBeatCustomClearStatement
import app.beats.SessionCustomBeatViewModel
import app.functions.CallbackObserver
import app.mix.MixViewModel
import app.recent.RecentActivityViewModel
import app.session.SessionViewModel
import app.ui2.CancelCallback
import app.ui2.ConfirmCallback
import app.ui2.DeleteCallback
import app.ui2.DeleteConfirmSheet as MixNameDialog
import app.ui2.SwitchingObserver as RecentBeatsObserver
import app.ui2.CallbackDispatcher as SessionBeatUpdate
import app.view.binding.FrameRecyclerBinding
import ambient.player.PlayerViewModel
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import com.project.rbxproject.room.ROOMcustom.BeatCustom
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import sessionbeats.SessionCustomBeatDao
import app.ambient.MixListObserver as MixesObserver

/**
 * Acts as its own listener for the adapter's edit events and for the dialog's delete, cancel and
 * confirm callbacks, so every callback works on the same customBeat and position fields.
 */
class CustomBeatFragment : Fragment(), BeatEditListener, DeleteCallback,
    CancelCallback, ConfirmCallback {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var appComponent: AnalyticsTracker? = null
    var list: MutableList<BeatCustom?>? = null
    val viewModel by viewModels<BeatCustomViewModel>()
    /**
     * onDelete, syncWithPlayer and onCancel all dereference this with !!, so it must be set before
     * any of them runs.
     */
    @JvmField var customBeat: BeatCustom? = null
    val viewModel1 by viewModels<SessionViewModel>()
    @JvmField var position: Int? = null
    val viewModel2 by activityViewModels<MixViewModel>()
    var binding: FrameRecyclerBinding? = null
    /**
     * syncWithPlayer scans only the first five entries of this list.
     */
    var recentBeats = ArrayList<RecentActivityBeat>()
    var isFirstLoad = true
    val viewModel3 by viewModels<SessionCustomBeatViewModel>()
    val viewModel4 by activityViewModels<PlayerViewModel>()
    var playBrainWave: PlayPageBrainWaveObject? = null
    @JvmField var isBusy = false
    /**
     * onDelete reads this flag after attaching its observers and uses it to decide whether to show
     * the dialog.
     */
    @JvmField var needsDialog = false
    val viewModel5 by viewModels<RecentActivityViewModel>()
    /**
     * Stays true from the start of syncWithPlayer until its player reset, session store and list
     * refresh have run.
     */
    @JvmField var isUpdating: Boolean = false
    var adapter: BeatAdapter? = null
    /**
     * While this is true, syncWithPlayer leaves the player's tick and current object alone.
     */
    var isPlaying = false

    override fun onDelete() {
        isBusy = true
        val beat = customBeat!!
        // Removing the previous observers first means repeated deletes do not pile up mix
        // observers on the view lifecycle.
        viewModel2.mixes.removeObservers(viewLifecycleOwner)
        viewModel2.mixes.observe(viewLifecycleOwner, MixesObserver(this, beat, 0))
        if (needsDialog) {
            val newInstance: MixNameDialog = MixNameDialog.newInstance(false, true)
            newInstance.callback = this@CustomBeatFragment
            newInstance.show(childFragmentManager, newInstance.tag)
            isBusy = false
        } else {
            // The session observer may ask for the name dialog
            viewModel1.sessions.removeObservers(viewLifecycleOwner)
            viewModel1.sessions.observe(viewLifecycleOwner, CustomBeatObservers(this, 4))
            // needsDialog is checked again after observe, because LiveData can hand its current
            // value to a newly attached observer at once while the view is active, and that
            // observer may set the flag.
            if (needsDialog) {
                val newInstance2: MixNameDialog = MixNameDialog.newInstance(false, true)
                newInstance2.callback = this@CustomBeatFragment
                newInstance2.show(childFragmentManager, newInstance2.tag)
                isBusy = false
            } else {
                syncWithPlayer()
                isBusy = false
            }
        }
    }

    override fun onConfirm() {
        syncWithPlayer()
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the adapter and binding are dropped here and not kept
        // after the view is destroyed.
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application
        appComponent = (application as MyApplication).getAnalyticsTracker()
        viewModel5.beats.observe(viewLifecycleOwner, CustomBeatObservers(this, 0))
        // Loads the page's saved sessions, so onDelete's session check finds them held, as the mix check finds the mixes.
        viewModel1.sessions.observe(viewLifecycleOwner, CustomBeatObservers(this, 4))
        adapter = BeatAdapter(requireContext(), this)
        // The binding comes from onCreateView, which runs before this method, so the recycler view
        // already exists here.
        binding?.recyclerView?.onFlingListener = null
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter
        viewModel4.currentObjectLive.observe(viewLifecycleOwner, CustomBeatObservers(this, 1))
        adapter?.clickListener = CustomBeatItemListener(this)
        viewModel.beatsLiveData.observe(viewLifecycleOwner, CustomBeatObservers(this, 3))
        // viewModel5.beats has two observers: the one registered above and this one.
        viewModel5.beats.observe(viewLifecycleOwner, RecentBeatsObserver(this, 1))
        viewModel4.paused.observe(viewLifecycleOwner, CustomBeatObservers(this, 2))
    }


    /**
     * Every exit from onDelete that skips the dialog ends here, and so does onConfirm.
     */
    fun syncWithPlayer() {
        isUpdating = true
        playBrainWave = viewModel4.currentObject
        // RESET THE PLAY PAGE OBJECT AND THE PROGRESS WHEN THE PLAYER
        // HOLDS THIS BEAT (SAME TITLE, DESCRIPTION AND CARRIER)
        // AND IS NOT PLAYING
        if (playBrainWave?.title == customBeat?.title
            && playBrainWave?.description == customBeat?.description
            && playBrainWave?.carrierHolder == customBeat?.carrierHolder?.toFloat()
            && !isPlaying
        ) {
            // Example: with a carrierHolder of "10", the match needs the player's carrierHolder to
            // be 10.0f, along with the same title and description.
            viewModel4.setTick(0)
            viewModel4.currentObject = null
        }

        // STORE THIS BEAT AS THE SESSION BEAT
        val carrier = customBeat?.carrierHolder?.toFloat()
        val sweep = customBeat?.beatHolder?.toFloat()
        // Any null title, carrier or beat value throws here before anything is stored.
        val myExecutor = SessionCustomBeat(customBeat?.title!!, carrier!!, sweep!!)
        myExecutor.id = customBeat!!.id
        SessionBeatCustomClearStatement(viewModel3.resourceHelper.data as SessionCustomBeatDao).execute(myExecutor)
        // The previous observer is replaced so that only one update callback, bound to this
        // myExecutor, waits on the session beats.
        viewModel3.sessionCustomBeats.removeObservers(viewLifecycleOwner)
        viewModel3.sessionCustomBeats.observe(viewLifecycleOwner, CallbackObserver(6, SessionBeatUpdate(2, this, myExecutor)))

        // REMOVE THIS BEAT FROM THE FIRST FIVE RECENT BEATS
        for (i in 0 until minOf(recentBeats.size, 5)) {
            val recentBeat: RecentActivityBeat = recentBeats[i]
            // Only the first match is removed. Example: with 8 recent beats, only indices 0 to 4
            // are checked. A match must be type 2 and must not be a mix.
            if (recentBeat.title == customBeat?.title && recentBeat.type == 2 && !recentBeat.isMix().first) {
                viewModel5.removeBeat(recentBeat)
                break
            }
        }
        var beatCustom: BeatCustom
        // Iterates a copy of the current list, and the cast needs beatsLiveData to hold a value.
        // Only the beat whose randomUUID matches is saved.
        for (j in ArrayList(viewModel.beatsLiveData.value as List<BeatCustom>)) {
            beatCustom = j
            if (beatCustom.randomUUID == customBeat?.randomUUID) {
                viewModel.saveBeatCustom(beatCustom)
                break
            }
        }
        // Redraws every row, because the player reset and the save can change how more than one
        // item looks.
        adapter?.notifyDataSetChanged()

        val beatCustom2 = BeatCustom(
            customBeat?.title, customBeat?.description,
            customBeat?.carrierHolder, customBeat?.beatHolder,
        )
        isUpdating = false
        beatCustom2.randomUUID = customBeat?.randomUUID
        val sessionBeatCustom =
            SessionCustomBeat(customBeat?.title!!, carrier, sweep)
        sessionBeatCustom.randomUUID = customBeat?.randomUUID
    }

    override fun onCancel() {
        val extras = Bundle()
        extras.putString("title", customBeat?.title)
        extras.putString("desc", customBeat?.description)
        extras.putString("carrier", customBeat?.carrierHolder)
        extras.putString("beat", customBeat?.beatHolder)
        extras.putString("uuid", customBeat?.randomUUID)
        // Both id and position must be set, or the !! throws before navigation.
        extras.putInt("id", customBeat?.id!!)
        extras.putInt("position", position!!)
        // Skips navigation when the creation screen is already the current destination, so a
        // repeated cancel does not open it a second time.
        if (findNavController().currentDestination?.id != R.id.customCreationFragment) {
            findNavController().navigate(
                R.id.action_customFragment_to_customCreationFragment, extras, null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached to the container, because the fragment
        // manager adds the returned root itself.
        val binding = FrameRecyclerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }
}
