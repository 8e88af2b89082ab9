package com.google.android.material.datepicker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ambient.player.PlayerViewModel
import app.ui2.CategoriesBottomSheetFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ambient.NavigateCustomCreationCoroutine
import app.ambient.NavigateSessionCreationCoroutine
import com.project.rbxproject.Fragments.CustomFragment
import com.project.rbxproject.R

/**
 * App click listeners merged by R8, built as d_2(target, kind). Kind 4: the Custom tab's
 * floating buttons; the main button opens or closes the menu, the others close it and open the
 * custom beat screen, the session screen, or save what plays as a mix. Kind 3: the beat library toolbar's categories button. Kinds 5 and 7: the back arrows of the how-to-use page and the settings list, back to the
 * screen they were opened from.
 */
class d_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5, 7 -> (target as Fragment).findNavController().navigateUp()
            3 -> {
                // The beat library's toolbar icon: the categories sheet, once at a time.
                val fragment = target as Fragment
                val viewModel = ViewModelProvider(fragment.requireActivity())[PlayerViewModel::class.java]
                if (viewModel.categoriesSheetShown.value != true) {
                    viewModel.categoriesSheetShown.value = true
                    CategoriesBottomSheetFragment().show(fragment.requireActivity().supportFragmentManager, CategoriesBottomSheetFragment.TAG)
                }
            }
            4 -> {
                val fragment = target as CustomFragment
                val binding = fragment.binding ?: return
                when (v.id) {
                    R.id.main_fab -> if (fragment.fabsExpanded) fragment.collapseFabs() else {
                        fragment.rotateOpenAnimator?.start()
                        fragment.animateFabVisibility(binding.customBeatFab, R.anim.fab_open, true)
                        fragment.animateFabVisibility(binding.sessionFab, R.anim.fab_open, true)
                        fragment.animateFabVisibility(binding.newMixFab, R.anim.fab_open, true)
                        fragment.animateFabVisibility(binding.customBeatFabTextView, R.anim.fab_open, true)
                        fragment.animateFabVisibility(binding.newSessionFabText, R.anim.fab_open, true)
                        fragment.animateFabVisibility(binding.newMixFabTextView, R.anim.fab_open, true)
                        binding.customBeatFab.show()
                        binding.sessionFab.show()
                        binding.newMixFab.show()
                        fragment.fabsExpanded = true
                    }
                    // The creation screens open after a short wait that lets the menu close first.
                    R.id.custom_beat_fab, R.id.custom_beat_fab_text_view ->
                        com.bumptech.glide.d_2.J(fragment.viewLifecycleOwner.lifecycleScope, null, null, NavigateCustomCreationCoroutine(fragment, null), 3)
                    R.id.session_fab, R.id.new_session_fab_text ->
                        com.bumptech.glide.d_2.J(fragment.viewLifecycleOwner.lifecycleScope, null, null, NavigateSessionCreationCoroutine(fragment, null), 3)
                    // The new-mix button and its label: the tab's save step (the mix limit, or the
                    // name sheet that saves what plays).
                    else -> {
                        fragment.collapseFabs()
                        fragment.onCancel()
                    }
                }
            }
        }
    }
}
