/*
 * Shows one category of the beat library. It reads the category picked elsewhere from an
 * activity-scoped PlayerViewModel, loads that category's artwork into the header with Glide, and
 * fills the title and item-count texts. onCreateView inflates and keeps the binding, onViewCreated
 * wires every view, and onDestroyView cancels the current animator and drops the binding, so views
 * are reachable only between those two calls. The scroll position drives the toolbar's activated
 * state. A ViewPager2 of child pages is linked to a TabLayout, which is hidden for a fixed set of
 * categories, and swiping between pages is turned off.
 */
package com.project.rbxproject.Fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.project.rbxproject.R
import databinding.BeatLibraryBinding
import app.mixes.BeatDefinition
import ambient.player.PlayerViewModel
import strings.StringDecoder
import ambient.ui.TabPagerAdapter

class BeatLibraryFragment : Fragment() {

    /**
     * Holds the inflated layout from onCreateView until onDestroyView. It is null outside that
     * window, so most accesses go through ?. and quietly do nothing once the view is gone.
     */
    @JvmField var binding: BeatLibraryBinding? = null
    @JvmField var isPendingReset: Boolean = false

    init {
        // The decoded value is not used
        StringDecoder.decode(-8362133979619693663L)
    }

    @JvmField var fadeInAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f)
    @JvmField var fadeOutAnimator: ValueAnimator? = ValueAnimator.ofFloat(1f, 0f)
    /**
     * Scoped to the activity's store, so selectedCategory is the one the other screens picked.
     */
    val viewModel: PlayerViewModel by createViewModelLazy(
        PlayerViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory })
    /**
     * Keeps its initial decoded value when the selected category matches none of the branches in
     * onViewCreated. In that case the header image is also left unloaded.
     */
    private var categoryTitle: String = StringDecoder.decode(-8362134065519039583L)
    /**
     * Set from the selected category on each onViewCreated and read once at its end to decide
     * whether the tab strip stays visible.
     */
    private var tabsVisible: Boolean = false
    /**
     * Cancelled and cleared in onDestroyView, so any animation stored here cannot outlive the
     * views it would update.
     */
    @JvmField var currentAnimator: ValueAnimator? = null

    companion object {
        const val defaultCategoryIndex = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val binding =
            BeatLibraryBinding.inflate(
                inflater, container, false
            )
        // Stored before returning so that onViewCreated, which runs next, can reach the views
        // through the field.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The animator is cancelled before the binding is cleared, so no further update callback
        // finds the views still referenced.
        currentAnimator?.cancel()
        currentAnimator = null
        // Set binding to null
        binding = null
        // Call the superclass so it can do its cleanup
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.nestedScroll?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val appBarShadow = binding?.toolbar
                // The toolbar is activated whenever the content is scrolled away from the top, so
                // activated-state drawables can react. For example, scrollY 0 gives false and
                // scrollY 12 gives true.
                appBarShadow?.isActivated = scrollY > 0
            })


        // The header's colour and title fades (the merged scroll listener, a_2) follow the same
        // scrolls through the view's own scroll listener, beside the toolbar's.
        val headerFades = com.google.firebase.crashlytics.internal.a_2(this, 13)
        // This is the framework View overload, not the NestedScrollView one used above. The two
        // listeners are kept in separate slots, so registering this one leaves the toolbar
        // listener in place, and both hear every scroll.
        binding?.nestedScroll?.setOnScrollChangeListener(View.OnScrollChangeListener { v, x, y, oldX, oldY ->
            headerFades.onScrollChange(v as NestedScrollView, x, y, oldX, oldY)
        })

        // Sync the toolbar with the initial scroll position
        binding?.toolbar?.post {
            // This runs as a posted task rather than inline, so it reads scrollY after the current
            // pass, when any restored scroll offset may already be applied. A missing binding
            // counts as offset 0.
            binding?.toolbar?.isActivated = (binding?.nestedScroll?.scrollY ?: 0) > 0
        }

        // The toolbar's navigation icon opens the categories sheet (androidx.activity.d_2 kind 24).
        binding?.toolbar?.post(androidx.activity.d_2(this, 24))

        // getting Selected Category
        val selectedCategory =
            viewModel.selectedCategory.value
                ?: StringDecoder.decode(-8362134400526488671L)



        // Categories shown without tabs
        val categoriesWithoutTabs = setOf(
            StringDecoder.decode(-8362134284562371679L),
            StringDecoder.decode(-8362134318922110047L),
            StringDecoder.decode(-8362134263087535199L),
            StringDecoder.decode(-8362134155713352799L),
            StringDecoder.decode(-8362134129943549023L),
            StringDecoder.decode(-8362134215842894943L),
            StringDecoder.decode(-8362134181483156575L),
            StringDecoder.decode(-8362134340396946527L)
        )
        // Tabs are shown for every category except the eight listed above. Membership uses exact,
        // case-sensitive string equality.
        tabsVisible = selectedCategory !in categoriesWithoutTabs


        // Art for Respective Categories
        when (selectedCategory) {
            // Each branch compares the category with exact equality. Branches that use centerCrop
            // also set the same drawable as placeholder, and they keep the category name unchanged
            // as the title.
            StringDecoder.decode(-8362135044771583071L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.healing_category_image)
                    .centerCrop()
                    .placeholder(R.drawable.healing_category_image)
                    .into(binding?.imageView!!)

                categoryTitle = selectedCategory
            }

            // Branches that use centerInside set no placeholder. Their title is the category name
            // followed by a decoded suffix, and each branch has its own suffix.
            StringDecoder.decode(-8362134860087989343L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_174_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135152145765471L)
            }

            StringDecoder.decode(-8362134877267858527L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_285_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135165030667359L)
            }

            StringDecoder.decode(-8362134894447727711L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_396_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135177915569247L)
            }

            StringDecoder.decode(-8362135079131321439L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_417_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135190800471135L)
            }

            StringDecoder.decode(-8362135096311190623L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_528_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135203685373023L)
            }

            StringDecoder.decode(-8362135113491059807L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_639_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135216570274911L)
            }

            StringDecoder.decode(-8362134971757139039L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_741_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135229455176799L)
            }

            StringDecoder.decode(-8362134988937008223L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_852_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135242340078687L)
            }

            StringDecoder.decode(-8362135027591713887L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sf_half_963_image_library)
                    .centerInside()
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory + StringDecoder.decode(-8362135255224980575L)
            }

            StringDecoder.decode(-8362135130670928991L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.body_category_image)
                    .centerCrop()
                    .placeholder(R.drawable.body_category_image)
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory
            }

            StringDecoder.decode(-8362135006116877407L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.mind_category_image_new)
                    .centerCrop()
                    .placeholder(R.drawable.mind_category_image_new)
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory
            }

            StringDecoder.decode(-8362134945987335263L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.sleep_category_image_real)
                    .centerCrop()
                    .placeholder(R.drawable.sleep_category_image_real)
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory
            }

            StringDecoder.decode(-8362134748418839647L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.actual_study_category_image)
                    .centerCrop()
                    .placeholder(R.drawable.actual_study_category_image)
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory
            }

            StringDecoder.decode(-8362134774188643423L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.bliss_image)
                    .centerCrop()
                    .placeholder(R.drawable.bliss_image)
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory
            }

            StringDecoder.decode(-8362134911627596895L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.planets_category)
                    .centerCrop()
                    .placeholder(R.drawable.planets_category)
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory
            }

            StringDecoder.decode(-8362134821433283679L) -> {
                // Set the imageView drawable from resources
                Glide.with(requireContext())
                    .load(R.drawable.emotions_category_image_new)
                    .centerCrop()
                    .placeholder(R.drawable.emotions_category_image_new)
                    .into(binding?.imageView!!)
                categoryTitle = selectedCategory
            }
        }


        val titleCategory: String = categoryTitle
        // Counts the BeatDefinition entries whose category matches the selection ignoring case and
        // whose right value is non-zero. For example, if three entries match and one has right 0f,
        // the count is "2". Sorting does not change the size, so only the filter affects the
        // number.
        val itemCount = BeatDefinition.values()
            .filter { it.category.equals(selectedCategory, ignoreCase = true) && it.right != 0f }
            .sortedWith(Comparator { first, second -> first.right.compareTo(second.right) })
            .size.toString()

        // Text Writing
        binding?.categoryNameTextview?.text = titleCategory

        binding?.numberOfItemsInCategoryTextview?.text =
            itemCount + StringDecoder.decode(-8362134550850344031L)



        binding?.toolbarTextview?.text = titleCategory
        binding?.toolbarSubtitle?.text = itemCount + StringDecoder.decode(-8362134580915115103L)


        // The pages are child fragments, and they are tied to the view's lifecycle rather than the
        // fragment's. They are therefore torn down with the view and rebuilt on the next
        // onViewCreated.
        val adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 0)
        binding?.viewPager?.adapter = adapter

        // Attach TabLayout to ViewPager2
        val tabLayout = binding?.tabLayout!!
        val viewPager = binding?.viewPager!!
        // attach() needs the ViewPager2 to have an adapter already, which is why the adapter is
        // set first. The empty strategy sets no text or icon on any tab. Tapping a tab still moves
        // the pager, because the mediator turns tab selection into a current-item change.
        TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { _, _ ->
        }).attach()




        // The mediator is attached even when the strip is hidden, so the pager keeps the same
        // adapter and pages in both cases.
        if (!tabsVisible) {
            // Hide Tab Layout
            binding?.tabLayout?.visibility = View.GONE
        }

        // With swiping disabled, the page changes only through tab taps or code. For categories
        // without tabs, that leaves only code.
        binding?.viewPager?.isUserInputEnabled = false
    }

}
