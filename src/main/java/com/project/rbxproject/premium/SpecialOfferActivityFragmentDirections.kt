package com.project.rbxproject.premium

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.project.rbxproject.R

/** Navigation actions leaving the special-offer screen (as Safe Args would generate them). */
class SpecialOfferActivityFragmentDirections private constructor() {
    companion object {
        fun actionNextFragmentxToFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nextFragmentx_to_fragment)
    }
}
