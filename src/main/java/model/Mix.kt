package model

/** One sound of a remote mix: the ambient sound's id and its volume (0..100). */
class SoundReference(@JvmField val soundId: String, @JvmField val volume: Int)

/** The brainwave of a remote mix: its title and volume; either may be missing in the data. */
class BrainwaveTrack(@JvmField val title: String?, @JvmField val volume: Int?)

/** A mix read from the remote mixes collection, keyed by its node key. */
class Mix(
    @JvmField val key: String?,
    @JvmField val title: String?,
    @JvmField val categoryName: String?,
    @JvmField val brainwave: BrainwaveTrack,
    @JvmField val sounds: List<Any>,
)
