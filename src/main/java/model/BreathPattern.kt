package model

/**
 * One breathing pattern of the Breathwork carousel: its title, its steps, the circle image and
 * whether it needs premium.
 */
data class BreathPattern(
    @JvmField val title: String,
    @JvmField val steps: List<BreathStep>,
    @JvmField val circleImage: Int,
    @JvmField val isPremium: Boolean,
) {
    /** What tells patterns apart when the carousel's list is diffed: each title is used once. */
    @JvmField val id: String = title

    /** The carousel's builder order: the page background is drawn by the fragment from its own list. */
    constructor(title: String, steps: List<BreathStep>, isPremium: Boolean, background: Int, circleImage: Int) :
        this(title, steps, circleImage, isPremium)
}
