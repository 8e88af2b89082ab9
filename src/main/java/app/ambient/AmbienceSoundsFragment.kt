/*
 * Shows the ambient sounds in a RecyclerView and handles the adapter's item, download, fade,
 * select and tag events. onCreateView builds the binding by hand. onViewCreated creates the
 * adapter and observes five LiveData feeds of the activity-scoped AmbientViewModel, and
 * onDestroyView drops the binding, adapter and items. Toggling a sound keeps three things in step:
 * the indexFeed count, PlayerViewModel's tick counter and playback in the host MainActivity.
 * Background work runs on the view lifecycle scope, so it is cancelled when the view is destroyed.
 */
package app.ambient

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ambient.player.AmbientViewModel
import ambient.player.PlayerViewModel
import ambient.ui.AmbientItemAdapter
import ambient.ui.AmbientItemListener
import ambient.ui.AmbientDownloadListener
import ambient.ui.AmbientFadeListener
import ambient.ui.AmbientSelectListener
import ambient.ui.AmbientTagListener
import callbacks.ActivityCallback
import app.functions.CallbackObserver
import strings.StringDecoder
import app.ui2.MixLimitBottomSheet
import app.ui2.CallbackDispatcher
import app.premium.PremiumChecker
import app.mixes.AnalyticsTracker
import app.view.binding.RecyclerLayoutBinding
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AmbienceSoundsFragment : Fragment(),
    AmbientItemListener, AmbientDownloadListener,
    AmbientFadeListener, AmbientSelectListener, AmbientTagListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: RecyclerLayoutBinding? = null
    /**
     * Stays null if there was no context in onViewCreated, and is reset in onDestroyView.
     */
    @JvmField var adapter: AmbientItemAdapter? = null
    /**
     * activityViewModels gives the instance owned by the host activity, so other fragments of that
     * activity share this state.
     */
    val viewModel: AmbientViewModel by activityViewModels()
    val sharedViewModel: PlayerViewModel by activityViewModels()

    @JvmField var items: MutableList<Any> = ArrayList()
    @JvmField var appDelegate: AnalyticsTracker? = null
    /**
     * Set in onAttach and cleared in onDetach; toggleSound casts it to MainActivity.
     */
    @JvmField var listener: ActivityCallback? = null

    /**
     * The selection is read from the LiveData on the calling thread, then handed to the filter
     * running on the Default dispatcher; a null selection is passed on as is.
     */
    fun updateList() {
        val selection = viewModel.volumeFeed.value as String?
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            (AmbientItemFilter(selection, this@AmbienceSoundsFragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    /**
     * A start is allowed only while the count is at most 15. At 15 it starts and stores 16; at 16
     * the only effect is the cardLive reset. A stop happens only when active and premium are both
     * false. When active is false and premium is true, the mix limit sheet is shown instead and no
     * counter changes.
     */
    fun toggleSound(index: Int, active: Boolean, premium: Boolean, title: String) {
        // Runs before any branch, so the card state is reset even when nothing else happens.
        sharedViewModel.cardLive.value = Pair(-1, false)
        // A null count is treated as 0.
        var count = viewModel.indexFeed.value ?: 0
        if (active) {
            if (count <= 15) {
                // The title coroutine runs on IO alongside the start below, so the two have no
                // fixed order.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    (ShowItemTitleCoroutine(this@AmbienceSoundsFragment, index, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                viewModel.startItem(index)
                listener?.let {
                    // volumes is indexed by the same sound index; an index past its size throws.
                    val vol = viewModel.volumes[index].toFloat()
                    (it as MainActivity).playAmbientSound(vol, index, title)
                }
                count++
                viewModel.indexFeed.value = count
                sharedViewModel.incrementTick()
            }
        } else if (!premium) {
            listener?.let { (it as MainActivity).stopAmbientSound(index) }
            viewModel.stopItem(index)
            count--
            viewModel.indexFeed.value = count
            sharedViewModel.decrementTick()
        } else {
            // Neither counter changes in this branch.
            MixLimitBottomSheet().show(childFragmentManager, StringDecoder.decode(-8362170035870143583L))
        }
    }

    /**
     * The error message is appended to the end of the third string. Nothing is shown if the host
     * is not a MainActivity.
     */
    override fun showError(message: String) {
        val details = StringDecoder.decode(-8362170289273214047L)
        val label = StringDecoder.decode(-8362170362287658079L)
        val text = StringDecoder.decode(-8362170486841709663L) + message
        (activity as? MainActivity)?.openPremiumScreen(details, label, text)
    }

    /**
     * v and pos are passed unchanged to the update coroutine on the Default dispatcher.
     */
    override fun setSoundVolume(v: Int, pos: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            (AmbienceProgressUpdateCoroutine(this@AmbienceSoundsFragment, v, pos, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    companion object {
        const val initMarker = 0
    }

    // lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ActivityCallback; otherwise attaching throws, with the context's
        // text in the message.
        listener = context as? ActivityCallback
            ?: throw ClassCastException("$context${StringDecoder.decode(-8362169498999231583L)}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_ambience_sounds, container, false)
        // Fails at inflation with the resource name if the layout lacks this id, rather than
        // failing later on a null list.
        val recyclerView = root.findViewById<RecyclerView>(R.id.ambient_sounds_recyclerview)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.ambient_sounds_recyclerview)}"
            )
        // The layout root must be a ConstraintLayout, or this cast throws.
        val con = root as ConstraintLayout
        binding = RecyclerLayoutBinding(con, recyclerView, 0)
        return root
    }

    override fun onDestroyView() {
        binding?.let {
            // The adapter is detached from the RecyclerView before the references are dropped.
            // Otherwise the view could keep the adapter, and this fragment as its listener,
            // reachable.
            it.list?.adapter = null
        }
        adapter = null
        items.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val app = requireActivity().application
        // Requires the application to be MyApplication, or the cast throws.
        appDelegate = (app as MyApplication).getAnalyticsTracker()

        adapter = context?.let {
            // The fragment is passed once for each listener interface. The premium flag is read
            // only here, so a later change shows only after the view is recreated.
            AmbientItemAdapter(this, this, this, this, this, it, PremiumChecker.isPremium())
        }

        // soundFeed is observed even without a context, while the other four feeds are observed
        // only with one. The second FragmentStateCallback argument differs for each feed.
        viewModel.soundFeed.observe(viewLifecycleOwner, CallbackObserver(8, FragmentStateCallback(this, 0)))
        context?.let {
            viewModel.itemsFeed.observe(viewLifecycleOwner, CallbackObserver(8, FragmentStateCallback(this, 1)))
            viewModel.volumeFeed.observe(viewLifecycleOwner, CallbackObserver(8, FragmentStateCallback(this, 2)))
            // loadingFeed goes to a CallbackDispatcher that also receives the context.
            viewModel.loadingFeed.observe(viewLifecycleOwner, CallbackObserver(8, CallbackDispatcher(1, this, it)))
            viewModel.indexFeed.observe(viewLifecycleOwner, CallbackObserver(8, FragmentStateCallback(this, 3)))
        }
    }
}
