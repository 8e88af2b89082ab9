package beats

import kotlinx.serialization.Serializable

/**
 * The binaural beat a remote mix plays; id names its beat definition.
 */
@Serializable
class BeatInfo(@JvmField val id: String? = null)
