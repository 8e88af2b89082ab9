/*
 * Hosts a screen of three child pages in a ViewPager with tabs, plus a main floating button that
 * opens and closes a group of secondary buttons and their labels. onCreateView inflates the
 * layout, requires each child view and builds the binding. onViewCreated then makes the rotation
 * animators, gives the buttons one shared click listener, fills the pager adapter and observes
 * view models: icon changes collapse the buttons, and a newly saved mix scrolls to a tab. Dialog
 * callbacks either reset the session and pop the child back stack, or open a limit sheet or a
 * save-mix sheet. The binding, adapter and both animators exist only between onCreateView and
 * onDestroyView.
 */
package com.project.rbxproject.Fragments

import adapters.ViewPagerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.c_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import databinding.FragmentCustomBinding
import app.mixes.AnalyticsTracker as AppComponent
import app.ui2.CancelCallback as CancelListener
import app.ui2.ConfirmCallback as ConfirmListener
import app.ui2.MixLimitBottomSheet as LimitReachedDialog
import app.common.AppLog
import kotlinx.coroutines.launch
import app.mix.MixViewModel as ListViewModel
import app.ambient.CustomBeatFragment as BeatMakerFragment
import app.ambient.MixFragment as DjFragment
import app.ambient.CustomSessionFragment as RecyclerFragment
import app.premium.PremiumChecker as SessionDataManager
import player.MainViewModel
import screens.SaveMixListener
import ambient.player.PlayerViewModel
import ambient.player.SettingsViewModel
import ya.a_2
import androidx.lifecycle.asLiveData
import ambient.player.AmbientViewModel
import app.ambient.ScrollToTabCoroutine
import com.project.rbxproject.Data.AmbientItem
import repository.MixRepository

/**
 * Serves as both the confirm and the cancel callback, so one dialog can report either choice back
 * to this fragment.
 */
class CustomFragment : Fragment(), ConfirmListener,
    CancelListener {
    /**
     * Non-null only between onCreateView and onDestroyView; almost every use goes through safe
     * calls, so callbacks that arrive after the view is gone do nothing.
     */
    @JvmField var binding: FragmentCustomBinding? = null
    /**
     * collapseFabs reads this to run the closing rotation only when the main button is currently
     * turned open, and it always resets it to false.
     */
    var fabsExpanded = false

    var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Turn the main button from 0 to 45 degrees and back; they are rebuilt for each new view.
     */
    var rotateOpenAnimator: ObjectAnimator? = null
    var rotateCloseAnimator: ObjectAnimator? = null

    lateinit var appComponent: AppComponent

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * listViewModel and settingsViewModel are scoped to this fragment, while the other view models
     * are shared through the activity.
     */
    private val listViewModel: ListViewModel by viewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()

    private val settingsViewModel: SettingsViewModel by viewModels()

    @JvmField val items = ArrayList<Any>()
    private val ambientViewModel: AmbientViewModel by activityViewModels()

    /** The sounds playing when the save sheet opened; SaveMixTask stores them as the mix's items. */
    @JvmField var selectedSounds: ArrayList<AmbientItem>? = null
    /**
     * MixRepository is built on first use rather than at construction, so listViewModel is
     * resolved only when it is needed.
     */
    @JvmField val repository: Lazy<MixRepository> = lazy { MixRepository(listViewModel) }

    /** The player's state (beat, its volume, the playing count) that a saved mix keeps. */
    fun getViewModel(): MainViewModel = mainViewModel

    override fun onConfirm() {
        // Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed
        // first; the reset happens before the named back stack entry and everything above it are
        // popped.
        viewLifecycleOwner.lifecycleScope.launch {
            resetSession(this@CustomFragment)
            childFragmentManager.popBackStack(
                a_2.a(-8362186227896849503L),
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    override fun onCancel() {
        // Only non-premium users are limited. For example, a cycleCount of 3 opens the save sheet,
        // while 4 or more opens the limit sheet.
        if (!SessionDataManager.isPremium() && mainViewModel.cycleCount >= 4) {
            LimitReachedDialog()
                .apply {
                    arguments = Bundle()
                }
                .let { it.show(childFragmentManager, it.tag) }
        } else {
            // The count of existing mixes is appended to the sheet's title text; with 2 saved
            // mixes the text ends in 2.
            val size = (listViewModel.mixes.value as List<*>?)?.size
            // Copies the playing items into a new list when the sheet opens, so later playback
            // changes do not alter what gets saved; a null feed gives an empty list.
            selectedSounds = ArrayList(ambientViewModel.itemsFeed.value.orEmpty().filter { it.isPlaying })
            val bottomSheetFragment = AppLog.newSaveMixSheet(
                a_2.a(-8362186141997503583L) + size,
                false
            )
            bottomSheetFragment.listener = SaveMixListener(this@CustomFragment)
            bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
        }
    }


    fun animateFabVisibility(view: View?, anim: Int, show: Boolean) {
        // Passing true makes all animations in the set share the set's interpolator.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(AnimationUtils.loadAnimation(context, anim))
        // Adds a 300 ms fade in or fade out to the given animation resource; a null view makes the
        // method do nothing.
        if (show) {
            val fadeIn: Animation = AlphaAnimation(0f, 1f)
            fadeIn.duration = 300
            animationSet.addAnimation(fadeIn)
        } else {
            val fadeOut: Animation = AlphaAnimation(1f, 0f)
            fadeOut.duration = 300
            animationSet.addAnimation(fadeOut)
        }
        view?.startAnimation(animationSet)
        // Visibility switches as soon as the animation starts, not when it ends.
        view?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_custom, container, false)

        // Looks up a required child view and fails the same way generated view binding does.
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return c_2.x(id, view) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        val ambientTitle = requireChild<TextView>(R.id.ambient_title)
        val bottomView = requireChild<View>(R.id.bottomview)
        val customBeatFab = requireChild<FloatingActionButton>(R.id.custom_beat_fab)
        val customBeatFabTextView = requireChild<MaterialTextView>(R.id.custom_beat_fab_text_view)
        val mainFab = requireChild<FloatingActionButton>(R.id.main_fab)
        val newMixFab = requireChild<FloatingActionButton>(R.id.new_mix_fab)
        val newMixFabTextView = requireChild<MaterialTextView>(R.id.new_mix_fab_text_view)
        val newSessionFabText = requireChild<MaterialTextView>(R.id.new_session_fab_text)
        val pager = requireChild<ViewPager>(R.id.pager)
        val sessionFab = requireChild<FloatingActionButton>(R.id.session_fab)
        val spacer0 = requireChild<View>(R.id.spacer0)
        // spacer1 and spacer2 are checked but not kept; the layout must still contain them, or
        // inflation fails with the missing ID's name.
        requireChild<View>(R.id.spacer1)
        requireChild<View>(R.id.spacer2)
        val spacer3 = requireChild<View>(R.id.spacer3)
        val spacerBelowTabs = requireChild<View>(R.id.spacer_below_tabs)
        val tabLayout = requireChild<TabLayout>(R.id.tabLayout)

        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = FragmentCustomBinding(
            view as ConstraintLayout,
            ambientTitle,
            bottomView,
            customBeatFab,
            customBeatFabTextView,
            mainFab,
            newMixFab,
            newMixFabTextView,
            newSessionFabText,
            pager,
            sessionFab,
            spacer0,
            spacer3,
            spacerBelowTabs,
            tabLayout
        )
        return view
    }

    override fun onDestroyView() {
        rotateOpenAnimator = null
        rotateCloseAnimator = null
        // Detaches the adapter from the pager before the binding is dropped, so the old pager
        // stops referring to the adapter and its child fragments.
        binding?.pager?.adapter = null
        pagerAdapter = null
        binding = null
        super.onDestroyView()

    }
    override fun onPause() {
        super.onPause()
        // Collapses the buttons on pause, so the screen comes back with them closed.
        collapseFabs()
    }
    override fun onResume() {
        super.onResume()


    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the application to be a MyApplication.
        appComponent = (requireActivity().application as MyApplication).getAppComponent()
        rotateOpenAnimator = ObjectAnimator.ofFloat(
            binding?.mainFab,
            View.ROTATION, 0f, 45f
        ).apply {
            duration = 300
            // The overshoot makes the rotation pass its end angle slightly before it settles.
            interpolator = OvershootInterpolator()
        }
        rotateCloseAnimator = ObjectAnimator.ofFloat(
            binding?.mainFab,
            View.ROTATION, 45f, 0f
        ).apply {
            duration = 300
            interpolator = OvershootInterpolator()
        }

        val methodReferenceClickListener = com.google.android.material.datepicker.d_2(this, 4)
        binding?.mainFab?.setOnClickListener(methodReferenceClickListener)
        binding?.customBeatFab?.setOnClickListener(methodReferenceClickListener)
        binding?.customBeatFabTextView?.setOnClickListener(methodReferenceClickListener)
        binding?.newSessionFabText?.setOnClickListener(methodReferenceClickListener)
        binding?.sessionFab?.setOnClickListener(methodReferenceClickListener)
        binding?.newMixFab?.setOnClickListener(methodReferenceClickListener)
        binding?.newMixFabTextView?.setOnClickListener(methodReferenceClickListener)

        // Relies on the binding set in onCreateView; it would throw if it ran without a view.
        ViewCompat.setNestedScrollingEnabled(binding?.pager!!, true)
        pagerAdapter = ViewPagerAdapter(childFragmentManager)
        // The pages go in at indexes 0, 1 and 2 as beat maker, session list and mix page, and each
        // title must share its page's index.
        pagerAdapter?.let {
            val beatMakerFragment = BeatMakerFragment()
            it.fragments.add(0, beatMakerFragment)
            it.titles.add(0, a_2.a(-8362185377493324895L))
        }
        pagerAdapter?.let {
            val recyclerFragment = RecyclerFragment()
            it.fragments.add(1, recyclerFragment)
            it.titles.add(1, a_2.a(-8362185403263128671L))
        }
        pagerAdapter?.let {
            val djFragment = DjFragment()
            it.fragments.add(2, djFragment)
            it.titles.add(2, a_2.a(-8362185429032932447L))
        }
        binding?.pager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.pager)
        arguments?.let {
            // A tab is picked only when the flag is true; for example, true with index 1 opens the
            // second page. Posting waits until the tabs have been laid out.
            val shouldExpand = it.getBoolean(a_2.a(-8362185467687638111L), false)
            val tabIndex = it.getInt(a_2.a(-8362185544997049439L), 0)
            if (shouldExpand) {
                binding?.tabLayout?.post {
                    binding?.pager?.currentItem = tabIndex
                }
            }
        }
        // Every emission collapses the buttons; the value itself is ignored.
        playerViewModel.iconLive.asLiveData().observe(viewLifecycleOwner) {
            collapseFabs()
        }
        // A mix saved from here is shown on the Mixes tab, once.
        mainViewModel.mixSaved.observe(viewLifecycleOwner) {
            // A null value, or a pair whose second item is not true, is ignored. Writing the pair
            // back with false marks it handled, so a new observer does not scroll again.
            val saved = it as Pair<*, *>? ?: return@observe
            if (saved.second != true) return@observe
            mainViewModel.mixSaved.value = Pair(saved.first, false)
            // The 2 is the index of the third page, the mix page.
            com.bumptech.glide.d_2.J(viewLifecycleOwner.lifecycleScope, null, null, ScrollToTabCoroutine(this, 2, null), 3)
        }
    }

    fun collapseFabs() {
        // Can be called when the buttons are already closed; only the rotation depends on the
        // flag, while every fade and hide runs each time.
        if (fabsExpanded) rotateCloseAnimator?.start()
        animateFabVisibility(binding?.customBeatFab, R.anim.fab_close, false)
        animateFabVisibility(binding?.sessionFab, R.anim.fab_close, false)
        animateFabVisibility(binding?.newMixFab, R.anim.fab_close, false)
        animateFabVisibility(binding?.customBeatFabTextView, R.anim.fab_close, false)
        animateFabVisibility(binding?.newSessionFabText, R.anim.fab_close, false)
        animateFabVisibility(binding?.newMixFabTextView, R.anim.fab_close, false)
        binding?.customBeatFab?.hide()
        binding?.sessionFab?.hide()
        binding?.newMixFab?.hide()
        fabsExpanded = false

    }

    companion object {
        const val NO_FLAGS = 0
        const val FRAGMENT_ID = 0
        const val STABILITY = 0

        // Stops playback and clears the state of the current session.
        @JvmStatic
        fun resetSession(fragment: CustomFragment) {
            fragment.mainViewModel.cardLive.value = Pair(-1, false)
            fragment.mainViewModel.sessionCleared.value = true
            fragment.playerViewModel.selectedPosition.value = -1
            fragment.playerViewModel.stopPlayback()
            (fragment.activity as? MainActivity)?.musicService?.clearSoundPlayers()
            (fragment.activity as? MainActivity)?.resetSession()
            fragment.mainViewModel.setSessionCount(0)
            fragment.mainViewModel.updateTimer(0)
            fragment.settingsViewModel.isMixActive.value = false
            // This cast requires the fragment to be attached to a MainActivity.
            val service = (fragment.activity as MainActivity).musicService
            if (service != null) {
                // Cancelling the job and then setting it to null leaves no running timer behind
                // and lets a new one be started.
                service.timerJob?.cancel()
                service.timerJob = null
            }
            fragment.mainViewModel.setCurrentObject(null)
        }
    }
}
