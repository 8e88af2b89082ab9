package model

import app.model.AmbientItem
import beats.BeatInfo
import beats.BeatItem

/** One sound of a remote mix as MixRouter reads it: an AmbientItem (the sound's id and its volume, 0..100). */
class SoundReference(soundId: String, volume: Int) : AmbientItem(soundId, volume)

/** The brainwave of a remote mix as MixRouter reads it: a BeatInfo (title and volume, either may be missing). */
class BrainwaveTrack(title: String?, volume: Int?) : BeatInfo(title, volume)

/**
 * A mix read from the remote mixes collection: the BeatItem that remote_mix_table keeps and Home shows.
 * The node key is its id; its title is also the name the card and recent activity show.
 */
class Mix(key: String?, title: String?, categoryName: String?, brainwave: BrainwaveTrack, sounds: List<Any>) :
    BeatItem(id = key, name = title, title = title, category = categoryName, info = brainwave,
        ambientSounds = sounds.filterIsInstance<AmbientItem>())
