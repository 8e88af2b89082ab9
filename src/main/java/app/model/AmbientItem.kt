package app.model

import kotlinx.serialization.Serializable

/**
 * One ambient sound of a remote mix: the sound's file name and its volume.
 */
@Serializable
open class AmbientItem(@JvmField val soundId: String? = null, @JvmField val volume: Int? = null)
