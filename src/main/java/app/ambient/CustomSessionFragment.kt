/*
 * Shows the custom sessions in a list and handles taps on them. A row tap makes the session the
 * player's current object. The sheet callbacks save the session, open it on the creation screen,
 * or ask again before saving. The session list, recent beats and player state come from view
 * models scoped to the activity, so other screens of that activity see the same state. The session
 * and position that the callbacks act on are public fields that this class reads but never
 * assigns. onConfirm and the non-prompt branch of onCancel run one save path: re-save the matching
 * recent beat, reset the player if it holds this session, then write the session on the IO
 * dispatcher.
 */
package app.ambient

import androidx.lifecycle.asLiveData
import ambient.player.PlayerViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.mix.MixViewModel
import app.recent.RecentActivityViewModel
import app.session.SessionCustomAdapter
import app.session.SessionItemCallback
import app.session.SessionViewModel
import app.ui2.CancelCallback
import app.ui2.ConfirmCallback
import app.ui2.DeleteCallback
import app.ui2.DeleteConfirmSheet
import app.view.binding.FrameRecyclerBinding
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.project.rbxproject.room.ROOMSession.SessionCustom
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mixes.AnalyticsTracker as AppComponent

class CustomSessionFragment : Fragment (),
    SessionItemCallback, DeleteCallback,CancelCallback,ConfirmCallback{

    companion object {
        const val INITIAL_INDEX = 0
    }


    /**
     * The session that every callback acts on. onConfirm, onCancel and onDelete force it non-null
     * with !!, so it must be set before any of them runs.
     */
    @JvmField var session: SessionCustom? = null
    private var binding: FrameRecyclerBinding? = null
    /**
     * Sent to the creation screen under the "pos" key by onDelete.
     */
    @JvmField var position = 0
    private var adapter: SessionCustomAdapter? = null
    private var items : List<Any>? = null
    private var brainWave: PlayPageBrainWaveObject? = null
    /**
     * When true, the save path leaves the player's tick and current object alone, even if the
     * player holds this session.
     */
    private var isRemoteMix = false
    /**
     * Picks onCancel's branch. True shows a DeleteConfirmSheet whose callbacks return to this
     * fragment; false saves at once.
     */
    @JvmField var showPremiumPrompt = false
    /**
     * Set at the start of onCancel and cleared at the end of either branch. While it is true, the
     * second beats observer ignores empty lists and logs a start event on each non-empty one.
     */
    @JvmField var isLoading = false
    /** Cleared by a tap that opens the editor and set again 100 ms later, so a double tap opens it once. */
    @JvmField var inputEnabled = true
    private var isFirstLoad = true
    /**
     * Taken from the application in onViewCreated. logStartEvent needs it, so it cannot be used
     * before the view exists.
     */
    private lateinit var appComponent: AppComponent
    val pendingItems: MutableList<Any> = mutableListOf()


    /**
     * Scoped to the activity through ownerProducer, like the activityViewModels below, so these
     * instances are shared with other fragments of the same activity.
     */
    private val sessionListViewModel : RecentActivityViewModel by viewModels(ownerProducer = { requireActivity() } )
    private val mixViewModel  : MixViewModel by activityViewModels()
    private val playerViewModel  : PlayerViewModel  by activityViewModels()
    private  val customSessionViewModel : SessionViewModel   by viewModels(ownerProducer = { requireActivity() } )


    /**
     * The latest recent beats, replaced whole by both beats observers and read by
     * promoteRecentBeat.
     */
    var recentActivities =  ArrayList<RecentActivityBeat>()


    /**
     * Checks at most the first five recent beats and re-saves the first one with this session's
     * title, type 3 and isMix.first false. With eight beats, indices 5 to 7 are never checked. If
     * nothing matches, nothing is saved.
     */
    private fun promoteRecentBeat() {
        val len = minOf(recentActivities.size, 5)
        breakMe@ for (i in 0 until len) {
            val act = recentActivities[i] as RecentActivityBeat
            if (act.title != session?.title) continue
            if (act.type != 3) continue
            if (act.isMix.first) continue
            sessionListViewModel.saveBeat(act)
            break@breakMe
        }
    }

    /**
     * Treats the player's current object as this session when title, description, type 3 and item
     * count all match, then re-saves the recent beat and turns the loading flag on.
     */
    override fun onConfirm() {
        brainWave = playerViewModel.currentObject
        val isTheSame = brainWave?.title == session?.title && brainWave?.description == session?.description && brainWave?.type == 3 && brainWave?.sessionItems?.size == session?.sessionItems?.size
        promoteRecentBeat()
        playerViewModel.loadingLive.value = true
        // A match that is not a remote mix resets the player to tick 0 with no current object.
        if (isTheSame && !isRemoteMix) {
            playerViewModel.setTick(0)
            playerViewModel.setCurrentObject(null)
        }
        // Captured before launch, so the coroutine writes this session even if the field changes
        // before the coroutine runs.
        val sessionToInsert = session!!
        customSessionViewModel.viewModelScope.launch(Dispatchers.IO){

            customSessionViewModel.insertSessionCustom(sessionToInsert)

        }

    }
    /**
     * Replaces any earlier mix observers with one MixListObserver for this session. It then either
     * asks again through the sheet or runs the same save steps as onConfirm.
     */
    override  fun onCancel() {

        this.isLoading = true

        // Throws here when no session is set, before any observer is changed.
        session!!
        mixViewModel.mixes.removeObservers(viewLifecycleOwner)
        mixViewModel.mixes.observe(viewLifecycleOwner, MixListObserver(this, session!!, 1))

        if(showPremiumPrompt){
            val dialog =
                DeleteConfirmSheet.newInstance(
                    true,
                    true
                )
            dialog.callback = this
            dialog.show(childFragmentManager, dialog.tag)
            this.isLoading = false
        } else {
            brainWave = playerViewModel.currentObject
            val isTheSame = brainWave?.title == session?.title && brainWave?.description == session?.description && brainWave?.type == 3 && brainWave?.sessionItems?.size == session?.sessionItems?.size
            promoteRecentBeat()
            playerViewModel.loadingLive.value = true
            if (isTheSame && !isRemoteMix) {
                playerViewModel.setTick(0)
                playerViewModel.setCurrentObject(null)
            }
            val sessionToInsert = session!!
            customSessionViewModel.viewModelScope.launch(Dispatchers.IO){
                customSessionViewModel.insertSessionCustom(sessionToInsert)
            }
            this.isLoading = false
        }

    }

    /**
     * Opens the session creation screen with the session's id, title, description, item count and
     * list position. The inputEnabled guard drops repeat calls until enableInputAfterDelay
     * restores it.
     */
    override fun onDelete() {
        if (!inputEnabled) return
        inputEnabled = false
        viewLifecycleOwner.lifecycleScope.launch(block = enableInputAfterDelay(this))
        val bundle = Bundle()
        bundle.putInt("pos", position)
        // This !! and the one on the item count throw if the session or its item list is null.
        bundle.putInt("id", session?.id!!)
        bundle.putString("title", session?.title)
        bundle.putString("description", session?.description)
        bundle.putInt("numberOfItems", session?.sessionItems?.size!!)

        val currentDestination = findNavController().currentDestination
        // Navigating only when the creation screen is not already current keeps a late second call
        // from pushing it again.
        if (currentDestination?.id != R.id.sessionCreationFragment){
            findNavController().navigate(
                R.id.action_customFragment_to_sessionCreationFragment,
                bundle,
                null
            )

        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment


        val view = inflater.inflate(R.layout.fragment_custom_session, container, false)
        // The binding is kept until onDestroyView.
        val binding = FrameRecyclerBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the references are dropped, so neither outlives the view.
        // onViewCreated builds new ones.
        binding?.recyclerView?.adapter = null
        adapter = null
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume(){
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        appComponent = (requireActivity().application as MyApplication).appComponent

        // This first beats observer only copies non-null lists into recentActivities. The second
        // one below applies its own conditions.
        sessionListViewModel.beats.observe(viewLifecycleOwner,Observer<Any?>{
            if (it == null){
                return@Observer
            }
            recentActivities =  ArrayList(it as List<RecentActivityBeat>)
        })

        binding?.recyclerView!!.onFlingListener = null
        binding?.recyclerView!!.layoutManager = LinearLayoutManager(context)
        // Starts empty; the sessions observer fills it.
        adapter = SessionCustomAdapter(
            requireContext(),
            this,
            arrayListOf<Any>()
        )
        binding?.recyclerView!!.adapter = adapter
        adapter?.setOnItemClickListener(object : SessionCustomAdapter.OnItemClickListener {
            override fun onItemClick(item: View, position: Int) {
                // The tap plays the session as a type 3 recent entry plays (RecentActivityClickListener):
                // no mix card, the session becomes the player's object under the id of its
                // "title-description-type"; a tap on the session already held clears it.
                val tapped = adapter?.sessions?.getOrNull(position) as SessionCustom? ?: return
                playerViewModel.cardLive.value = Pair(-1, false)
                val current = playerViewModel.currentObject
                if (current?.type == 3 && current.title == tapped.title && current.description == tapped.description) {
                    playerViewModel.setSelectedType(0)
                    playerViewModel.currentObject = null
                } else {
                    val id = (tapped.title + "-" + tapped.description + "-3").hashCode()
                    playerViewModel.setSelectedType(3)
                    playerViewModel.currentObject = PlayPageBrainWaveObject(tapped.title, tapped.description, 0f, 0f, id, "", false, 3, tapped.sessionItems)
                }
            }
        })
        // Each emission replaces the adapter's whole list and redraws every row.
        customSessionViewModel.sessions.observe(viewLifecycleOwner, Observer<Any?> {
            adapter?.sessions = it as List<Any?>
            adapter?.notifyDataSetChanged()
        })

        sessionListViewModel.beats.observe(viewLifecycleOwner, Observer<Any?> {
            // Because && binds tighter than ||, this reads as binding == null || (empty &&
            // isLoading). An empty list is skipped only while loading, and a missing view skips
            // every update.
            if (binding == null || (it as List<RecentActivityBeat>).isEmpty() && isLoading) return@Observer
            recentActivities =  ArrayList(it)
            // While loading, each accepted update logs the session's start through appComponent.
            if (isLoading) {
                session?.let { it1 ->
                    logStartEvent(it1 ,appComponent)
                }
            }
        })
        playerViewModel.tickLive.asLiveData().observe( viewLifecycleOwner,Observer<Any?> { ticks->
            if (ticks == null) return@Observer
        })
        // When the player's object is a session (type 3), the adapter marks the row with that
        // title. The !! throws if that title is null.
        playerViewModel.currentObjectLive. observe(viewLifecycleOwner,Observer<Any?>{
            brainWave = it as PlayPageBrainWaveObject?
            if (brainWave?.type == 3){
                adapter?.notifyLabelChanged(brainWave?.title!!)
            }
        })

    }




}
