package ui

/** The animation-end listener under the name the merged runnable androidx.activity.d_2 (kind 26) uses. */
typealias HideListener = app.ui2.AnimationEndListener
