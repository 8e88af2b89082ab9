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
)
