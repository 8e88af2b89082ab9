package beats

import kotlinx.serialization.Serializable

/**
 * The binaural beat a remote mix plays: its title (which also names its image) and its volume.
 */
@Serializable
class BeatInfo(@JvmField val title: String? = null, @JvmField val volume: Int? = null) {
    /** The beat's name, which the play page hashes with the mix's title: its title. */
    @kotlinx.serialization.Transient @JvmField val name: String? = title
}
