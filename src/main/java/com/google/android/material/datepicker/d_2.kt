package com.google.android.material.datepicker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.project.rbxproject.Fragments.CustomFragment
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R

/**
 * App click listeners merged by R8, built as d_2(target, kind). Kind 4: the Custom tab's
 * floating buttons; the main button opens or closes the menu, the others close it and open the
 * custom beat screen, the session screen, or the sounds tab for a new mix. Kinds 5 and 7: the back
 * arrows of the how-to-use page and the settings list, back to the screen they were opened from.
 */
class d_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5, 7 -> (target as Fragment).findNavController().navigateUp()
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
                    R.id.custom_beat_fab, R.id.custom_beat_fab_text_view -> {
                        fragment.collapseFabs()
                        fragment.findNavController().navigate(R.id.action_customFragment_to_customCreationFragment)
                    }
                    R.id.session_fab, R.id.new_session_fab_text -> {
                        fragment.collapseFabs()
                        fragment.findNavController().navigate(R.id.action_customFragment_to_sessionCreationFragment)
                    }
                    else -> {
                        fragment.collapseFabs()
                        (fragment.activity as? MainActivity)?.navigateTo(R.id.mainAmbientFragment)
                    }
                }
            }
        }
    }
}
