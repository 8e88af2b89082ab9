package model

/**
 * One step of a breathing pattern: its name, icon and length in seconds.
 */
class BreathStep(@JvmField val name: String, @JvmField val image: Int, @JvmField val duration: Int)
