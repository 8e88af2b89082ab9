package app.view.binding

import android.view.View

/*
 * The breathwork player's controls under the names the merged runnable androidx.activity.d_2
 * (kind 25, hiding the controls after a pause in touches) reads from its binding: the same views,
 * in the same order, that BreathworkPlayPageFragment fades out.
 */
val PlayerLayoutBinding.firstIcon: View get() = pauseImage
val PlayerLayoutBinding.secondIcon: View get() = dividerView
val PlayerLayoutBinding.thirdIcon: View get() = fragmentContainer
val PlayerLayoutBinding.fourthIcon: View get() = repeatImage
val PlayerLayoutBinding.fifthIcon: View get() = menuButton
val PlayerLayoutBinding.volumeLayout: View get() = bottomNavigation
