package beats

import app.model.AmbientItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One mix of the remote collection (remote_mix_table keeps the list as JSON): its card fields and
 * the sounds it plays.
 */
@Serializable
open class BeatItem(
    @JvmField val id: String? = null,
    @JvmField val name: String? = null,
    @JvmField val title: String? = null,
    @JvmField val label: String? = null,
    @JvmField val category: String? = null,
    @JvmField val description: String? = null,
    @JvmField val imagePath: String? = null,
    @JvmField val frequency: Float = 0f,
    @JvmField val locked: Boolean = false,
    @JvmField val isNew: Boolean = false,
    @JvmField val ambientSounds: List<AmbientItem>? = null,
    @JvmField val info: BeatInfo? = null,
) {
    /** A built-in beat of the home rows (see BeatCatalogue); isPrimary marks the featured ones. */
    constructor(icon: Int, title: String, description: String, brainWave: String, audioId: Int, beatAccess: Boolean, actualBrainwave: Float, isPrimary: Boolean) :
        this(title = title, description = description, frequency = actualBrainwave, locked = beatAccess) {
        this.icon = icon
        this.brainWave = brainWave
        this.audioId = audioId
        this.isPrimary = isPrimary
    }

    /** The remote mix's key, which the play page hashes to find the card that plays. */
    @JvmField val key: String? = id

    @Transient @JvmField var icon: Int = 0
    @Transient @JvmField var brainWave: String? = null
    @Transient @JvmField var audioId: Int = 0
    @Transient @JvmField var isPrimary: Boolean = false
    /** The mix's ambient sounds, under the name the merged comparator (i_2 kind 25) reads. */
    @Transient @JvmField val ambients: List<AmbientItem>? = ambientSounds
}
