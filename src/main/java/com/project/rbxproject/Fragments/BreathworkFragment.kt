/*
 * Shows a carousel of breathing patterns, one page at a time, with a dot tab per pattern, arrow
 * buttons, swipe detection and a cross-fading background. onViewCreated restores the last index
 * from preferences and sets up the pager. It then starts BreathworkListLoader and collects the
 * view model's pattern list; each new non-empty list replaces allProtocols, feeds the adapter and
 * rebuilds the dots. The arrow buttons and swipes go through setSelectedIndex, which persists the
 * index, launches BreathworkPageCycler and updates the arrows. selectedIndex, allProtocols and
 * isUpdatingSelection are public fields shared with those helper classes, and binding is non-null
 * only between onCreateView and onDestroyView.
 */
package com.project.rbxproject.Fragments

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.project.rbxproject.MainActivity
import com.project.rbxproject.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ambient.ui.ActionHolder
import ambient.ui.BreathworkAdapter
import app.anim.AnimationFactory
import app.ambient.SwipeGestureListener
import databinding.FragmentBreathworkBinding
import app.main.PreferenceStore
import app.premium.PremiumChecker
import strings.StringDecoder
import ambient.player.SettingsViewModel
import app.ambient.BreathworkCallback
import app.ambient.BreathworkListLoader
import app.ambient.BreathworkPageCycler
import app.ambient.BreathworkTabsUpdater
import com.google.android.material.tabs.TabLayout
import app.ui2.BreathworkSoundSheet
import app.ui2.BreathworkTimerDialog
import app.ui2.TimerSheet
import listeners.Callback
import model.BreathPattern

class BreathworkFragment : Fragment() {

    /**
     * Assigning the private backing binding also copies it into the public binding field, so both
     * hold the same views; onCreateView sets them and onDestroyView clears them.
     */
    private var _binding: FragmentBreathworkBinding? = null
        set(value) { field = value; binding = value }
    /** The views, as a field: the tab updater and the carousel's handlers read it as their BreathworkBinding. */
    @JvmField var binding: FragmentBreathworkBinding? = null
    val viewModel: SettingsViewModel by activityViewModels()
    /**
     * One background per pattern index, chosen by selectedIndex modulo the list size; with 6
     * images, index 7 would show image 1.
     */
    val backgroundImageIds = listOf(
        R.drawable.box_breathing_background_main,
        R.drawable.relax_breathing_background_main,
        R.drawable.co2_breathwork_background_main,
        R.drawable.anchor_breathwork_background_main,
        R.drawable.new_breathwork_background_main_1,
        R.drawable.new_breathwork_background_main_2,
    )

    /**
     * The patterns currently shown; empty until the collector receives a non-empty list, and
     * compared with each new emission so an equal list skips the rebuild.
     */
    @JvmField var allProtocols: List<BreathPattern> = emptyList()

    /**
     * Setting the pager's adapter also mirrors it into adapter, keeping both names in step.
     */
    private var pagerAdapter: BreathworkAdapter? = null
        set(value) { field = value; adapter = value }
    /** The pager's adapter under the name the tab updater diffs the patterns into. */
    @JvmField var adapter: BreathworkAdapter? = null
    /** The patterns the tab updater last built the dots from. */
    @JvmField var breathworkList: List<*> = emptyList<Any>()
    /** The shown pattern's index as the tab updater reads it, copied from selectedIndex when it starts. */
    @JvmField var selectedPosition: Int = DEFAULT_TAB_INDEX
    /** Set once the tab updater has built the dots. */
    @JvmField var tabsInitialized = false
    val iconInhale = R.drawable.ic_inhale_icon
    val iconHold = R.drawable.ic_hold_icon
    val iconExhale = R.drawable.ic_exhale_icon

    /**
     * Index of the shown pattern: restored from preferences, clamped into the list's range when a
     * list arrives, and moved by the arrows and swipes only through setSelectedIndex.
     */
    @JvmField var selectedIndex: Int = DEFAULT_TAB_INDEX
    /**
     * Set by setSelectedIndex when it starts a change; while it is true, further index changes are
     * ignored. It is not cleared in this class.
     */
    @JvmField var isUpdatingSelection = false
    private var collectJob: Job? = null

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        // The touch listener's read of the companion (TouchDispatchListener kind 1).
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentBreathworkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The collector is cancelled before the view goes away, so it can't touch the tab strip or
        // pager after binding is cleared.
        collectJob?.cancel()
        super.onDestroyView()
        // Detaching the adapter before dropping the references lets the pager's RecyclerView
        // release its view holders along with this view.
        binding?.viewPager?.adapter = null
        pagerAdapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The view model's flag is reset to false on every resume.
        viewModel.jitValueIsSecondPage.value = false
        // When patterns are loaded and the tab strip's selected position differs from
        // selectedIndex, the background is cross-faded to the image for selectedIndex.
        if (allProtocols.isNotEmpty()) {
            val currentSelectedTab = binding?.tabView?.selectedTabPosition
            if (currentSelectedTab != selectedIndex) {
                val backgroundRes = backgroundImageIds[selectedIndex % backgroundImageIds.size]
                crossFadeBackground(backgroundRes)
            }
        }
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            // The activity's bottom navigation is faded back in whenever this fragment resumes.
            mainActivity.fadeInView(mainActivity.binding?.bottomNavigation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The index saved by setSelectedIndex is read back, falling back to DEFAULT_TAB_INDEX when
        // none is stored, and its background is shown at once without a cross-fade.
        val preferences = context.getSharedPreferences(StringDecoder.decode(-8362200538727879775L), Context.MODE_PRIVATE)
        selectedIndex = preferences.getInt(StringDecoder.decode(-8362200590267487327L), DEFAULT_TAB_INDEX)

        val initialResId = backgroundImageIds[selectedIndex % backgroundImageIds.size]
        binding?.backgroundImage?.setImageResource(initialResId)


        val authToken = PreferenceStore.getAuthToken(requireContext())
        val userName = PreferenceStore.getUserName(requireContext())

        viewModel.authTokenLive.value = authToken
        viewModel.timeLive.value = userName

        val isPremium = PremiumChecker.isPremium()
        // The adapter gets the premium flag and two callbacks to this fragment that differ only by
        // their kind number.
        pagerAdapter = BreathworkAdapter(
            isPremium,
            BreathworkCallback(this, 0),
            BreathworkCallback(this, 1))

        binding?.viewPager?.let { viewPager ->
            viewPager.adapter = pagerAdapter
            // Users can't scroll the pager directly; page changes come from the arrows, swipe
            // detection and the selection code below.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = 1

            // ViewPager2 holds its pages in a RecyclerView as its first child; over-scroll glow is
            // turned off on it, and prefetch is disabled so only pages within the offscreen limit
            // are built.
            val recyclerView = viewPager.getChildAt(0) as? RecyclerView
            recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
            val lm = recyclerView?.layoutManager

            lm?.isItemPrefetchEnabled = false // disables off-screen prefetch
            // The first callback advances one pattern and the second goes back one, each stopping
            // at the ends of allProtocols.
            val gestureDetector = GestureDetector(
                viewPager.context,
                SwipeGestureListener(
                    {
                        val lastIndex = allProtocols.lastIndex
                        if (selectedIndex < lastIndex) {
                            setSelectedIndex(selectedIndex + 1)
                        }
                    },
                    {
                        if (selectedIndex > 0) {
                            setSelectedIndex(selectedIndex - 1)
                        }
                    }
                )
            )

            // Every touch on the pager goes to the gesture detector, and its result decides
            // whether the event is consumed.
            viewPager.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        }

        binding?.rightButton?.setOnClickListener {
            // The right button stops at the last pattern.
            if (selectedIndex < allProtocols.lastIndex) {
                setSelectedIndex(selectedIndex + 1)
            }
        }
        // The left button stops at index 0.
        binding?.leftButton?.setOnClickListener {
            if (selectedIndex > 0) {
                setSelectedIndex(selectedIndex - 1)
            }
        }

        binding?.tabView?.removeAllTabs()
        // allProtocols is reset because the fragment instance outlives its view: without this, a
        // list equal to the previous view's would be skipped and the new tab strip left empty.
        allProtocols = emptyList()
        // The patterns are built off the main thread and handed to the view model; the collector below builds the tabs.
        viewLifecycleOwner.lifecycleScope.launch { BreathworkListLoader(this@BreathworkFragment).load() }

        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished rebuild when a newer list arrives.
            viewModel.allBreathworkProtocols.collectLatest { protocolList ->

                if (protocolList.isEmpty() || this@BreathworkFragment.allProtocols == protocolList) {
                    return@collectLatest
                }

                val tabView = binding?.tabView ?: return@collectLatest
                tabView.removeAllTabs()
                this@BreathworkFragment.allProtocols = protocolList

                pagerAdapter?.submitList(protocolList)

                // A stored index past the new list's end is clamped; with 6 patterns, a saved 7
                // becomes 5. The list is non-empty here, so indices.last is valid.
                selectedIndex = selectedIndex.coerceIn(0, protocolList.indices.last)

                // One tab is built per pattern with a custom dot view; only the dot at
                // selectedIndex gets the selected image.
                for (i in protocolList.indices) {
                    val tab = tabView.newTab()
                    val tabIcon = LayoutInflater.from(context)
                        .inflate(R.layout.layout_breathwork_fragment_tab, null)
                    tab.customView = tabIcon
                    val imageView = tabIcon.findViewById<ImageView>(R.id.tab_icon)
                    if (i == selectedIndex) {
                        imageView.setImageResource(R.drawable.ic_ob_review_adapter_selected_tab)
                    } else {
                        imageView.setImageResource(R.drawable.ic_ob_review_adpater_unselected_tab)
                    }
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A 6 dp side margin converted to pixels; at density 3.0 that is 18 px.
                    val margin = (6 * resources.displayMetrics.density).toInt()
                    lp.setMargins(margin, 0, margin, 0)
                    imageView.layoutParams = lp

                    tabView.addTab(tab)
                }
                tabView.visibility =  View.VISIBLE
                // The tab updater rebuilds the dots (the shown one selected, a tap opens its pattern),
                // shows the selected pattern and has the view model's values shown.
                selectedPosition = selectedIndex
                com.bumptech.glide.d_2.J(viewLifecycleOwner.lifecycleScope, null, null, BreathworkTabsUpdater(this@BreathworkFragment, protocolList, null), 3)
                // Called with the current index, setSelectedIndex skips persisting and cycling and
                // only updates the arrows' enabled state and alpha.
                setSelectedIndex(selectedIndex)

            }
        }
        binding?.setBreathworkSoundButton?.setOnClickListener {
            initializeBreathworkSoundsDialog()
        }
        binding?.setTimerButton?.setOnClickListener {
            initializeBreathworkDurationDialog()
        }
    }

    /** The dots' strip, once the tab updater has built them: shown. */
    fun configureTabLayout(tabLayout: TabLayout) {
        tabLayout.visibility = View.VISIBLE
    }

    /**
     * Re-enables the view of each tab in the strip.
     */
    fun resetTabsEnabled() {
        binding?.tabView?.let { tabView ->
            for (i in 0 until tabView.tabCount) {
                tabView.getTabAt(i)?.view?.isEnabled = true
            }
        }
    }

    /**
     * Binds and animates the page at newIndex, then marks its dot as the only selected one. If the
     * page's view holder isn't laid out yet, the item is marked changed and the lookup is retried
     * once after the next layout pass via post; if it is still missing, the page is not animated.
     */
    fun refreshSelection(newIndex: Int) {
        val recyclerView = binding?.viewPager?.getChildAt(0) as? RecyclerView
        val vh = recyclerView?.findViewHolderForLayoutPosition(newIndex) as? ActionHolder

        if (vh != null) {
            animateEntrance(vh, newIndex)
        } else {
            binding?.viewPager?.adapter?.notifyItemChanged(newIndex)
            recyclerView?.post {
                val vh2 = recyclerView.findViewHolderForLayoutPosition(newIndex) as? ActionHolder
                vh2?.let { animateEntrance(it, newIndex) }
            }
        }

        val tabCount = binding?.tabView?.tabCount ?: 0
        for (i in 0 until tabCount) {
            val tab = binding?.tabView?.getTabAt(i)
            val iconView = tab?.customView?.findViewById<ImageView>(R.id.tab_icon)
            if (i == newIndex) {
                iconView?.setImageResource(R.drawable.ic_ob_review_adapter_selected_tab)
            } else {
                iconView?.setImageResource(R.drawable.ic_ob_review_adpater_unselected_tab)
            }
        }
    }

    /**
     * Maps an index to a short label; indices outside 0..5 fall back to "Box".
     */
    fun getBackgroundLabel(index: Int): String = when (index) {
        0 -> "Box"
        1 -> "Relax"
        2 -> "CO2"
        3 -> "Anchor"
        4 -> "New1"
        5 -> "New2"
        else -> "Box"
    }

    /**
     * The holder is rebound first, then its parts are hidden, with the circle card 50 px lower and
     * transparent. If attached, the card slides up and fades in over 400 ms; only when that ends
     * do the title (400 ms) and images (300 ms) fade in together.
     */
    private fun animateEntrance(vh: ActionHolder, pos: Int) {

        pagerAdapter?.bindBreathworkItem(vh, pos)

        val card = vh.binding.breathworkCircle
        val images = vh.binding.breathworkImagesCardviewContainer
        val title = vh.binding.titleContainer
        images.alpha = 0f
        title.alpha = 0f
        card.translationY = 50f
        card.alpha = 0f

        if (!card.isAttachedToWindow) return
        card.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400L)
            .withEndAction {
                title.animate().alpha(1f).setDuration(400L).start()
                images.animate().alpha(1f).setDuration(300L).start()
            }
            .start()
    }

    /**
     * Both drawables are mutated so the transition changes only this view's copies, not state
     * shared with other users of the same resource. With no current drawable the new one is set
     * directly; otherwise a two-layer TransitionDrawable fades the old layer out while the new one
     * fades in over durationMs, 500 ms by default. If the resource can't be loaded, nothing
     * changes.
     */
    fun crossFadeBackground(
        @DrawableRes newBackgroundRes: Int,
        durationMs: Int = 500,
    ) {
        val imageView = binding?.backgroundImage
        val newDrawable = ContextCompat.getDrawable(requireContext(), newBackgroundRes)
            ?.mutate() ?: return
        val oldDrawable = imageView?.drawable?.mutate()

        if (oldDrawable == null) {
            imageView?.setImageDrawable(newDrawable)
        } else {
            val transitionDrawable = TransitionDrawable(arrayOf(oldDrawable, newDrawable))
            imageView?.setImageDrawable(transitionDrawable)
            transitionDrawable.isCrossFadeEnabled = true
            transitionDrawable.startTransition(durationMs)
        }
    }

    /**
     * Runs the 300 ms fade-in only when the view is not already visible, so repeated calls don't
     * restart it.
     */
    fun fadeInView(view: View) {
        val anim = AnimationFactory.alphaAnimation(0F, 1F, 300L)
        if (view.visibility != View.VISIBLE) {
            view.startAnimation(anim)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Fades a visible pager out over 300 ms and leaves it INVISIBLE, keeping its layout space; a
     * null or already hidden pager is left alone.
     */
    fun fadeOutPager(pager: ViewPager2?) {
        val fadeOut: Animation = AlphaAnimation(1F, 0F)
        fadeOut.duration = 300L
        if (pager?.visibility == View.VISIBLE) {
            pager.startAnimation(fadeOut)
            pager.visibility = View.INVISIBLE
        }
    }

    /**
     * A change is applied only when the index differs and no other change is in progress: the
     * index is stored in preferences, then a coroutine in the view's lifecycle scope has the view
     * model load its last opened page and runs BreathworkPageCycler. The arrow states below are
     * refreshed on every call, even when the change is skipped.
     */
    fun setSelectedIndex(newIndex: Int) {
        if (newIndex != selectedIndex && !isUpdatingSelection) {
            isUpdatingSelection = true

            selectedIndex = newIndex
            // Persist index
            requireContext().getSharedPreferences(StringDecoder.decode(-8362200319684547679L), Context.MODE_PRIVATE)
                .edit {putInt(StringDecoder.decode(-8362200371224155231L), selectedIndex)
                }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadLastOpenedPageOrFirst()
                BreathworkPageCycler(this@BreathworkFragment).cycle()
            }
        }

        // Index 0 and the last pattern are the end pages. At each end the matching arrow is disabled and
        // dimmed to 0.4.
        if (selectedIndex == 0) {
            binding?.leftButton?.isEnabled = false
            binding?.leftButtonArrow?.alpha = 0.4f
        } else {
            binding?.leftButton?.isEnabled = true
            binding?.leftButtonArrow?.alpha = 1.0f
        }
        // With an empty list lastIndex is -1, so the right arrow stays enabled while its handler
        // does nothing; with a single pattern both arrows are disabled.
        if (selectedIndex == allProtocols.lastIndex) {
            binding?.rightButton?.isEnabled = false
            binding?.rightButtonArrow?.alpha =
                0.4f
        } else {
            binding?.rightButton?.isEnabled = true
            binding?.rightButtonArrow?.alpha = 1.0f
        }
    }

    /**
     * Opens the sound sheet as a child of this fragment.
     */
    private fun initializeBreathworkSoundsDialog() {
        BreathworkSoundSheet().show(childFragmentManager, null)
    }

    private fun initializeBreathworkDurationDialog() {
        val dialog = BreathworkTimerDialog()
        // "Custom" opens the duration sheet in its breathwork mode; the set time becomes the
        // duration, in the list's words ("1 hour 30 min").
        dialog.onCloseListener = {
            val sheet = TimerSheet()
            sheet.arguments = Bundle().apply { putBoolean("isCreatingBreathworkTimerDuration", true) }
            sheet.callback = Callback { hours, minutes ->
                viewModel.timeLive.value = if (hours > 0) "$hours hour $minutes min" else "$minutes min"
            }
            sheet.show(childFragmentManager, null)
        }
        // The timer dialog is shown first, and the duration sheet opens only from its close
        // listener; a result of 0 hours and 45 minutes sets timeLive to "45 min".
        dialog.show(childFragmentManager, null)
    }

}
