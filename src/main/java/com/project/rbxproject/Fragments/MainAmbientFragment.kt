/*
 * Builds the ambient sounds screen: a tab bar linked to a ViewPager2, two horizontal rows of
 * filter chips, and a premium button. onCreateView assembles a ProBannerBinding from views it
 * looks up, and onViewCreated then attaches adapters, layout managers and listeners to that
 * binding. Later code reaches the views only through the nullable binding, which onDestroyView
 * clears along with the adapters. The selected filter for each chip row is kept in the
 * activity-scoped AmbientViewModel (volumeFeed and progressFeed), so a recreated view restores the
 * last filter and fades that row in. Feed observers and delayed coroutines are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.project.rbxproject.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ambient.AmbientClickListener
import app.ambient.AmbientFragmentHolder
import app.ambient.AmbientViewObserver
import app.ambient.LoadCachedFilesCoroutine
import app.ambient.MainAmbientTabListener
import callbacks.ActivityCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import app.functions.CallbackObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ambient.player.AmbientViewModel
import strings.StringDecoder
import app.support.NumberFormatter
import ambient.ui.MultiTypeAdapter
import ambient.ui.TabPagerAdapter
import model.SelectableItem as FilterChip
import app.premium.PremiumChecker
import app.view.binding.ProBannerBinding
import kotlinx.coroutines.Dispatchers

class MainAmbientFragment : Fragment() {
    /**
     * Scoped to the host activity, so the filter values written here outlive this fragment's view
     * and are read back when the view is recreated.
     */
    val viewModel: AmbientViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
//        The host activity has to implement ActivityCallback
        if (context is ActivityCallback) {
            // Kept only while attached, because onDetach sets it back to null.
            listener = context
        } else {
            // Any other host fails at attach time. The exception message is the context's string
            // followed by a decoded text.
            throw ClassCastException(
                context.toString() + StringDecoder.decode(
                    -8362175430349067359L)
            )
        }

    }

    /**
     * Null before onAttach and after onDetach.
     */
    var listener:ActivityCallback ?=null
    /**
     * Non-null only between onCreateView and onDestroyView. Every later use either checks it or
     * relies on being inside that window.
     */
    @JvmField var binding:ProBannerBinding ?= null
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ambienceChips: List<FilterChip>
    @JvmField var ambienceAdapter:MultiTypeAdapter ?= null
    lateinit var musicChips: List<FilterChip>
    @JvmField var musicAdapter: MultiTypeAdapter ?= null
    /**
     * While false, onViewCreated registers the countFeed observer.
     */
    @JvmField var initialized = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootLayout = inflater.inflate(R.layout.fragment_main_ambient, container, false)

        // The sound screen's binding (ProBannerBinding's fourth layout), built from its views.
        binding = ProBannerBinding(rootLayout as androidx.constraintlayout.widget.ConstraintLayout,
            rootLayout.findViewById<RecyclerView>(R.id.ambience_chips_recyclerview), rootLayout.findViewById<android.widget.ImageView>(R.id.ambient_sort_button),
            rootLayout.findViewById<View>(R.id.chips_divider), rootLayout.findViewById<RecyclerView>(R.id.music_chips_recyclerview),
            rootLayout.findViewById<View>(R.id.ambient_top_shade), rootLayout.findViewById<View>(R.id.ambient_bottom_shade),
            rootLayout.findViewById<View>(R.id.ambient_header_space), rootLayout.findViewById<View>(R.id.ambient_tabs_space),
            rootLayout.findViewById<TabLayout>(R.id.sound_tabs), rootLayout.findViewById<MaterialButton>(R.id.ambient_premium_button),
            rootLayout.findViewById<ViewPager2>(R.id.sounds_viewpager))
        // The !! cannot fail here, since binding was assigned on the previous statement.
        return binding!!.constraintLayout
    }

    override fun onDestroyView() {
        val mainActivity = activity as MainActivity
        ambienceAdapter = null
        musicAdapter = null
        (binding?.check4 as RecyclerView?)?.adapter = null
        (binding?.check2 as RecyclerView?)?.adapter = null
        (binding?.header2 as ViewPager2?)?.adapter = null
        binding = null
        // super is called last, after this fragment's own references are released.
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subscriptionManager =
            (requireActivity().application as MyApplication).getAnalyticsTracker()

        //       Check if user has premium for structuring banner view layout accordingly


        val bannerInitialized = binding != null

        // Premium users get the button set to GONE, so it takes no layout space. Everyone else
        // sees it, wired to click mode 1.
        if (PremiumChecker.isPremium()) {
            if (bannerInitialized) {
                (binding!!.header1 as MaterialButton?)?.visibility = View.GONE
            }

        } else {
            if (bannerInitialized) {
                (binding!!.header1 as MaterialButton?)?.visibility = VISIBLE
            }
            if (bannerInitialized) {
                (binding!!.header1 as MaterialButton?)?.setOnClickListener(
                    AmbientClickListener (
                        this,
                        1
                    )
                )
            }

        }
        // Built on childFragmentManager, so the page fragments are nested inside this fragment and
        // follow its lifecycle.
        val soundFragmentTabs = TabPagerAdapter(
            childFragmentManager,
            lifecycle,
            1
        )

        if (bannerInitialized){
            (binding!!.header2 as ViewPager2?)?.adapter = soundFragmentTabs
        }

        // Must run after the pager's adapter is set just above, because TabLayoutMediator.attach
        // needs an adapter on the ViewPager2.
        TabLayoutMediator(if (bannerInitialized){binding!!.card2 as TabLayout} else {
            checkNotNull(null as TabLayout)
        }, if (bannerInitialized){binding!!.header2 as ViewPager2} else {
            checkNotNull(null as ViewPager2)
        },
            NumberFormatter(15)
        ).attach()


        // Ten ambience filters, with only the first marked true.
        val soundFilters = listOf<FilterChip>(
            FilterChip(
                StringDecoder.decode(-8362175834075993183L),
                true
            ),
            FilterChip(
                StringDecoder.decode(-8362175851255862367L),
                false
            ),
            FilterChip(
                StringDecoder.decode(-8362175868435731551L),
                false
            ),
            FilterChip(StringDecoder.decode(-8362175902795469919L), false),
            FilterChip(
                StringDecoder.decode(-8362175932860240991L),
                false
            ),
            FilterChip(StringDecoder.decode(-8362175984399848543L), false),
            FilterChip(
                StringDecoder.decode(-8362176010169652319L),
                false
            ),
            FilterChip(
                StringDecoder.decode(-8362176031644488799L),
                false
            ),
            FilterChip(
                StringDecoder.decode(-8362176066004227167L),
                false
            ),
            FilterChip(
                StringDecoder.decode(-8362176113248867423L),
                false
            )
        )



        ambienceChips = soundFilters

        ambienceAdapter = MultiTypeAdapter(
            ambienceChips,
            requireContext(),
            0
        )

        // The ambience chip adapter goes into the binding's check2 slot, shown as a horizontal
        // list.
        if (bannerInitialized){
            (binding!!.check2 as RecyclerView?)?.adapter =
                ambienceAdapter
        }

        if (bannerInitialized){
            (binding!!.check2 as RecyclerView?)?.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // Chip clicks are routed back to this fragment through AmbientFragmentHolder.
        ambienceAdapter?.listener = AmbientFragmentHolder(this)

        // A non-empty saved value means the view is being recreated. The adapter is filtered to
        // it, and the row is faded in after the delay.
        if (viewModel.volumeFeed.value?.isNotEmpty() == true) {
            ambienceAdapter?.filter(viewModel.volumeFeed.value!!)
            // Launched in the view's lifecycle scope, so it is cancelled if the view is destroyed
            // before the 750 ms delay ends.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(750)
                (binding!!.check2 as RecyclerView).let {
                    // fadeIn acts only if the row is INVISIBLE, so a row that is already shown is
                    // left alone.
                    fadeIn(
                        this@MainAmbientFragment,
                        it
                    )
                }
            }
        } else {
            // On first use, a decoded default filter is stored in the view model and then applied.
            // In this branch no fade-in runs.
            viewModel.volumeFeed.value =
                StringDecoder.decode(
                    -8362176224918017119L
                )
            ambienceAdapter?.filter(viewModel.volumeFeed.value!!)
        }


//        Filter chips

        val musicPlayerFilters = listOf<FilterChip>(
            FilterChip(
                StringDecoder.decode(-8362176358062003295L),
                true
            ),
            FilterChip(
                StringDecoder.decode(-8362176375241872479L),
                false
            ),
            FilterChip(StringDecoder.decode(
                -8362176392421741663L
            ), false),
            FilterChip(
                StringDecoder.decode(-8362176426781480031L),
                false
            ),
            FilterChip(
                StringDecoder.decode(-8362176461141218399L),
                false
            ),
            FilterChip(StringDecoder.decode(
                -8362176516975793247L
            ), false),
            FilterChip(StringDecoder.decode(-8362176542745597023L), false),
            FilterChip(
                StringDecoder.decode(-8362176594285204575L),
                false
            )
        )

        // The music row repeats the ambience setup with eight filters, only the first marked true,
        // using adapter mode 4 and the binding's check4 slot.
        musicChips = musicPlayerFilters
        musicAdapter = MultiTypeAdapter(
            musicChips,
            requireContext(),
            4
        )

        if (bannerInitialized){
            (binding!!.check4 as RecyclerView?)?.adapter =
                musicAdapter
        }

        if (bannerInitialized){
            (binding!!.check4 as RecyclerView?)?.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }


        musicAdapter?.listener = AmbientFragmentHolder(this)


        // This mirrors the ambience restore path, but uses progressFeed in the view model.
        if (viewModel.progressFeed.value?.isNotEmpty() == true) {
            musicAdapter?.filter(
                viewModel.progressFeed.value!!
            )
            viewLifecycleOwner.lifecycleScope.launch {
                delay(750)
                (binding!!.check4 as RecyclerView)?.let {
                    fadeIn(
                        this@MainAmbientFragment,
                        it
                    )
                }
            }
        } else {
            viewModel.progressFeed.value =
                StringDecoder.decode(
                    -8362176718839256159L
                )
            musicAdapter?.filter(
                viewModel.progressFeed.value!!
            )
        }


        // Registered against viewLifecycleOwner, so it is removed automatically when this view is
        // destroyed.
        if (!initialized){
            (viewModel.countFeed).observe(viewLifecycleOwner, CallbackObserver(18, AmbientViewObserver(this, 1)))
        }

        if (bannerInitialized){
            // The binding's check1 view opens click mode 0.
            binding!!.check1?.setOnClickListener(
                AmbientClickListener(
                    this,
                    0
                )
            )
        }


        // Observed again on every view creation. The previous registration ended with the old view
        // lifecycle.
        viewModel
            .soundFeed
            .observe(viewLifecycleOwner, CallbackObserver(18, AmbientViewObserver(this, 0)))

        (binding?.card2 as TabLayout?)?.addOnTabSelectedListener(MainAmbientTabListener(this))
        (binding?.header2 as ViewPager2?)?.setUserInputEnabled(false)



        if (PremiumChecker.isPremium()){
            // Only premium users get this. After 4.5 s it runs on Dispatchers.Default, off the
            // main thread, and is cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                delay(4500)
                // Registers the sound files already downloaded with the ambient player.
                (LoadCachedFilesCoroutine(this@MainAmbientFragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }

    }


    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Fades the view from transparent to opaque over 300 ms, but only if it is currently
         * INVISIBLE.
         */
        @JvmStatic fun fadeIn(fragment: MainAmbientFragment, view: RecyclerView) {

            val fadeInAnim: Animation = AlphaAnimation(0.0f, 1.0f)
            fadeInAnim.duration = 300

            if (view.visibility == INVISIBLE) {
                view.startAnimation(fadeInAnim )
                // Visibility is set right after the animation starts, so a repeated call during
                // the fade does nothing.
                view.visibility = VISIBLE
            }
        }

        /**
         * Mirror of fadeIn: it acts only on a VISIBLE view and marks it INVISIBLE at once, so a
         * repeated call is ignored.
         */
        @JvmStatic fun fadeOut(fragment: MainAmbientFragment, view: RecyclerView) {
            val fadeInAnim: Animation = AlphaAnimation(1.0f, 0.0f)
            fadeInAnim.duration = 300

            if (view.visibility == VISIBLE) {
                view.startAnimation(fadeInAnim )
                view.visibility = INVISIBLE
            }

        }



    }



}
