package com.project.rbxproject.Onboarding

/** Onboarding event names the screens track. */
object Constants {
    const val OB_WHAT_OUR_LISTENERS_ARE_SAYING_CONTINUE_BUTTON = "ob_what_our_listeners_are_saying_continue_button"
}
