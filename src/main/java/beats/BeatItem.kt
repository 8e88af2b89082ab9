package beats

import kotlinx.serialization.Serializable

/**
 * One mix of the remote collection (remote_mix_table keeps the list as JSON): its card fields and
 * the sounds it plays.
 */
@Serializable
class BeatItem(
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
)
