package beats

import kotlinx.serialization.Serializable

/**
 * The binaural beat a remote mix plays: its title (which also names its image) and its volume.
 */
@Serializable
open class BeatInfo(@JvmField val title: String? = null, @JvmField val volume: Int? = null)
