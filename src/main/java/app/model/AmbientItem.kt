package app.model

import kotlinx.serialization.Serializable

/**
 * One ambient sound of a remote mix; id is the sound's file name.
 */
@Serializable
class AmbientItem(@JvmField val id: String? = null)
