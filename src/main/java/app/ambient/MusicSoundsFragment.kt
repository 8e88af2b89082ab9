/*
 * Hosts a RecyclerView of ambient sounds and wires one AmbientAdapter to this fragment, which
 * serves as the adapter's sound, play, lock, download and selection handler. The view model's
 * feeds are observed for the view's lifetime. toggleSound starts or stops a sound through
 * MainActivity and keeps a running count in indexFeed. Background work runs in the view's
 * lifecycle scope, so it is cancelled together with the view.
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
import app.functions.CallbackObserver
import app.mixes.AnalyticsTracker
import app.premium.PremiumChecker
import strings.StringDecoder
import app.ui2.CallbackDispatcher
import app.ui2.MixLimitBottomSheet
import app.view.binding.RecyclerLayoutBinding
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import ambient.player.AmbientViewModel
import ambient.player.PlayerViewModel
import callbacks.ActivityCallback
import ambient.ui.AmbientAdapter
import ambient.ui.DownloadHandler
import ambient.ui.LockHandler
import ambient.ui.PlayHandler
import ambient.ui.SelectionHandler
import ambient.ui.SoundListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicSoundsFragment
  : Fragment(),
    SoundListener,
    PlayHandler,
    LockHandler,
    DownloadHandler,
    SelectionHandler {

    companion object {
        const val defaultIndex = 0
    }

    @JvmField var binding: RecyclerLayoutBinding? = null
    @JvmField var adapter: AmbientAdapter? = null
    val soundsViewModel: AmbientViewModel by activityViewModels()
    val playerViewModel: PlayerViewModel by activityViewModels()
    @JvmField var appComponent: AnalyticsTracker? = null
    @JvmField var listener: ActivityCallback? = null
    @JvmField var selectedItems = mutableListOf<Any>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ActivityCallback; otherwise attaching throws
        // ClassCastException with the context's text plus a decoded message.
        listener = (context as? ActivityCallback)
            ?: throw ClassCastException(context.toString() + StringDecoder.decode(-8362146104312370271L))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_music_sound_layout, container, false)
        // The binding is built by hand, so a layout without this RecyclerView fails at once with a
        // NullPointerException naming the missing ID.
        val list = view.findViewById(R.id.music_sounds_recyclerview) as? RecyclerView
            ?: throw NullPointerException("Missing required view with ID: "
                    + view.resources.getResourceName(R.id.music_sounds_recyclerview))
        binding = RecyclerLayoutBinding(
            view as ConstraintLayout, list, 1
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // The RecyclerView's adapter is cleared first so the list no longer points at it, then the
        // fragment's own references are dropped before super runs.
        binding?.list?.adapter = null
        adapter = null
        selectedItems.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent = (requireActivity().application as MyApplication).getAnalyticsTracker()

        // The fragment is passed as each of the five handler interfaces. Premium status is read
        // once here, and adapter stays null if there is no context.
        adapter = context?.let {
            AmbientAdapter(
                this, this, this, this, this,
                it, PremiumChecker.isPremium()
            )
        }
        // soundFeed is observed even without a context, while the other four feeds are registered
        // only when one exists, since CallbackDispatcher takes it. Each SoundsCallback gets a
        // distinct number from 0 to 3.
        soundsViewModel.soundFeed.observe(
            viewLifecycleOwner,
            CallbackObserver(20, SoundsCallback<Any>(this, 0))
        )
        context?.let { ctx ->
            soundsViewModel.itemsFeed.observe(
                viewLifecycleOwner,
                CallbackObserver(20, SoundsCallback<Any>(this, 1))
            )
            soundsViewModel.progressFeed.observe(
                viewLifecycleOwner,
                CallbackObserver(20, SoundsCallback<Any>(this, 2))
            )
            soundsViewModel.loadingFeed.observe(
                viewLifecycleOwner,
                CallbackObserver(20, CallbackDispatcher(4, this, ctx))
            )
            soundsViewModel.indexFeed.observe(
                viewLifecycleOwner,
                CallbackObserver(20, SoundsCallback<Any>(this, 3))
            )
        }
    }

    fun loadItem(itemId: Int, soundId: Int) {
        // Runs ProgressUpdateCoroutine on Default in the view's lifecycle scope, so the update is
        // cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            (ProgressUpdateCoroutine(this@MusicSoundsFragment, itemId, soundId, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    fun toggleSound(
        itemId: Int,
        selected: Boolean,
        universalMode: Boolean,
        playMode: String
    ) {
        playerViewModel.cardLive.value = Pair(-1, false)
        // indexFeed counts the started sounds, and an unset value counts as 0.
        var count = soundsViewModel.indexFeed.value as Int? ?: 0

        if (selected) {
            // Starting is allowed while count is 15 or less. With count 15 the sixteenth sound
            // starts and count becomes 16, after which further selections do nothing.
            if (count <= 15) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    (AmbientItemLookup(this@MusicSoundsFragment, itemId, null) as suspend CoroutineScope.() -> Unit)(this)
                }

                soundsViewModel.startItem(itemId)
                // The entry for itemId in volumes must exist and be numeric, or the cast to Number
                // throws; playback itself goes through MainActivity.
                listener?.let { act ->
                    val vol = (soundsViewModel.volumes[itemId] as Number).toFloat()
                    (act as MainActivity).playAmbientSound(vol, itemId, playMode)
                }

                count++
                soundsViewModel.indexFeed.value = count
                playerViewModel.incrementTick()
            }
        } else if (!universalMode) {
            listener?.let { (it as MainActivity).stopAmbientSound(itemId) }

            soundsViewModel.stopItem(itemId)
            soundsViewModel.indexFeed.value = count - 1
            playerViewModel.decrementTick()
        } else {
            // Deselecting in universal mode stops nothing and shows MixLimitBottomSheet instead.
            MixLimitBottomSheet()
                .show(childFragmentManager, StringDecoder.decode(-8362146641183282271L))
        }
    }

    // Opens the premium screen with three decoded texts, the third followed by errorMessage;
    // nothing happens if the activity is not a MainActivity.
    fun showError(errorMessage: String) {
        (activity as? MainActivity)?.openPremiumScreen(
            StringDecoder.decode(-8362146894586352735L),
            StringDecoder.decode(-8362146967600796767L),
            StringDecoder.decode(-8362147079269946463L) + errorMessage
        )
    }

    fun playSelected() {
        // progressFeed is read on the calling thread before launch, so AmbientTagFilter works on
        // that snapshot.
        val sel = soundsViewModel.progressFeed.value as String?
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            (AmbientTagFilter(sel, this@MusicSoundsFragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

}
