/*
 * Shows an onboarding screen of eleven listener reviews in a swipeable pager with a row of tabs as
 * an indicator, then moves on to the next onboarding destination. onCreateView looks up each
 * required view by ID and fails at once with a NullPointerException naming any missing resource.
 * It then wraps the views in AmbientItemGridBinding, whose fields checkboxImage, checkboxView and
 * volumeSeekBar hold the tab row, the pager and the continue button. onViewCreated logs a view
 * event and builds the review list from string resources. It hands that list to both the adapter
 * and the tab mediator, then gives each tab an icon that a selection listener swaps.
 */
package com.project.rbxproject.Onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.view.binding.AmbientItemGridBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import app.onboarding.Review
import app.onboarding.ReviewAdapter
import app.support.NumberFormatter

class WhatOurListenersAreSayingObFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it can only be used once onCreateView
     * has run; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AmbientItemGridBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //AmbientItemGridBinding.checkboxImage = TabLayout
    //AmbientItemGridBinding.checkboxView - view_pager
    //AmbientItemGridBinding.volumeSeekBar - continue_button
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_what_our_listeners_are_saying_ob, container, false)
        // Each lookup throws at once with the resource name rather than letting a null view
        // through, so a layout missing one of these IDs fails here instead of later in
        // onViewCreated.
        val continueButton = view.findViewById<MaterialButton>(R.id.continue_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.continue_button))
        val tabLayout = view.findViewById<TabLayout>(R.id.indicator)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.indicator))
        val subheader = view.findViewById<TextView>(R.id.subheader)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subheader))
        val title = view.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_pager))
        // The cast requires the inflated layout root to be a ConstraintLayout; any other root type
        // throws ClassCastException.
        binding = AmbientItemGridBinding(view as ConstraintLayout, continueButton, tabLayout, subheader, title, viewPager)
        return binding.constraintRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the application object is MyApplication; the continue button's click
        // handler reaches the same event tracker the same way.
        val app = requireActivity().application as MyApplication

        app.mixpanelWrapper.trackEvent("ob_what_our_listeners_are_saying_view")

        // Each author string is paired with its review text by position in the array below, so
        // review n and author n must stay together.
        val onBoardingReviewOneAuthor = getString(R.string.review_one_author)
        val onBoardingReviewOne = resources.getString(R.string.review_one)

        val onBoardingReviewTwoAuthor = getString(R.string.review_two_author)
        val onBoardingReviewTwo = resources.getString(R.string.review_two)

        val onBoardingReviewThreeAuthor = getString(R.string.review_three_author)
        val onBoardingReviewThree = resources.getString(R.string.review_three)

        val onBoardingReviewFourAuthor = getString(R.string.review_four_author)
        val onBoardingReviewFour = resources.getString(R.string.review_four)

        val onBoardingReviewFiveAuthor = getString(R.string.review_five_author)
        val onBoardingReviewFive = resources.getString(R.string.review_five)

        val onBoardingReviewSixAuthor = getString(R.string.review_six_author)
        val onBoardingReviewSix = resources.getString(R.string.review_six)

        val onBoardingReviewSevenAuthor = getString(R.string.review_seven_author)
        val onBoardingReviewSeven = resources.getString(R.string.review_seven)

        val onBoardingReviewEightAuthor = getString(R.string.review_eight_author)
        val onBoardingReviewEight = resources.getString(R.string.review_eight)

        val onBoardingReviewNineAuthor = getString(R.string.review_nine_author)
        val onBoardingReviewNine = resources.getString(R.string.review_nine)

        val onBoardingReviewTenAuthor = getString(R.string.review_ten_author)
        val onBoardingReviewTen = resources.getString(R.string.review_ten)

        val onBoardingReviewElevenAuthor = getString(R.string.review_eleven_author)
        val onBoardingReviewEleven = resources.getString(R.string.review_eleven)

        val reviews = arrayOf(
                Review(onBoardingReviewOneAuthor, onBoardingReviewOne),
                Review(onBoardingReviewTwoAuthor, onBoardingReviewTwo),
                Review(onBoardingReviewThreeAuthor, onBoardingReviewThree),
                Review(onBoardingReviewFourAuthor, onBoardingReviewFour),
                Review(onBoardingReviewFiveAuthor, onBoardingReviewFive),
                Review(onBoardingReviewSixAuthor, onBoardingReviewSix),
                Review(onBoardingReviewSevenAuthor, onBoardingReviewSeven),
                Review(onBoardingReviewEightAuthor, onBoardingReviewEight),
                Review(onBoardingReviewNineAuthor, onBoardingReviewNine),
                Review(onBoardingReviewTenAuthor, onBoardingReviewTen),
                Review(onBoardingReviewElevenAuthor, onBoardingReviewEleven))

        // One list feeds both the adapter (as a copy) and the mediator's tab labels, so page n in
        // the pager and tab n refer to the same Review.
        val reviewsArray = reviews.asList()

        // The adapter gets its own ArrayList copy of the list; the false flag is passed through to
        // ReviewAdapter unchanged.
        val adapter = ReviewAdapter(ArrayList(reviewsArray), false)

        (binding.checkboxView as ViewPager2).adapter = adapter

        val tabLayout: TabLayout = binding.checkboxImage as TabLayout
        val viewPager: ViewPager2 = binding.checkboxView as ViewPager2

        // The adapter must already be set on the pager, because attach reads it to create one tab
        // per page and links tab selection to pager position in both directions.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = reviewsArray[position].author
        }.attach()

        //Set the custom view for the TabLayout
        for (i in 0 until reviewsArray.size) {
            // This loop must run after attach, which is what creates the tabs; getTabAt returns
            // null for an index with no tab, and the safe call then skips it. Only tab 0 starts
            // with the selected icon because the pager opens on page 0, and the listener added
            // next is not called for that first selection.
            val tab = tabLayout.getTabAt(i)
            val customTabView = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null)
            val tabIcon = customTabView.findViewById<ImageView>(R.id.tab_icon)
            if (i == 0) tabIcon.setImageResource(R.drawable.ic_ob_review_adapter_selected_tab) else tabIcon.setImageResource(R.drawable.ic_ob_review_adpater_unselected_tab)
            tab?.customView = customTabView
        }

        // Keeps the icons in step with later selection changes: the newly selected tab gets the
        // selected drawable and the tab being left gets the unselected one. Both handlers rely on
        // the tab having the custom view set in the loop above, because customView is dereferenced
        // with !!.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Handle tab selected event
                val tabIcon = tab.customView!!.findViewById<ImageView>(R.id.tab_icon)
                tabIcon.setImageResource(R.drawable.ic_ob_review_adapter_selected_tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Handle tab unselected event
                val tabIcon = tab.customView!!.findViewById<ImageView>(R.id.tab_icon)
                tabIcon.setImageResource(R.drawable.ic_ob_review_adpater_unselected_tab)
            }
            // Reselecting the current tab leaves its icon as it is, so there is nothing to update.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        //AmbientItemGridBinding.checkboxView = ViewPager2
        viewPager.setPageTransformer(NumberFormatter(16))

        // setMargins takes pixels, so each custom tab view gets 4 px on its left and right, giving
        // 8 px between neighbouring tabs.
        val margin = 4

        //Add margin between tabs
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(margin, 0, margin, 0)

        // Loops over tabCount rather than the review count, so it reaches every tab the mediator
        // actually created.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView?.layoutParams = layoutParams
        }

        //AmbientItemGridBinding.volumeSeekBar = continue_button
        binding.volumeSeekBar.setOnClickListener {
            (requireActivity().application as MyApplication).mixpanelWrapper.trackEvent(Constants.OB_WHAT_OUR_LISTENERS_ARE_SAYING_CONTINUE_BUTTON)
            // The click is logged before navigating; the action must be valid from the current
            // navigation destination, or navigate throws IllegalArgumentException.
            findNavController().navigate(R.id.action_what_our_listeners_are_saying_ob_to_join_more_than_reviews_ob)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
