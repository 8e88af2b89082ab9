package beats

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The binaural beat a remote mix plays: its title (which also names its image) and its volume.
 */
@Serializable
open class BeatInfo(@JvmField val title: String? = null, @JvmField val volume: Int? = null) {
    /** The beat's title, under the name the merged comparator (i_2 kind 25) matches on. */
    @Transient @JvmField val key: String? = title
    /** The beat's name, which the play page hashes with the mix's title: its title. */
    @Transient @JvmField val name: String? = title
}
