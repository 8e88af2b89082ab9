package ambient.player

import com.project.rbxproject.Data.AmbientItem

/*
 * The two volume steps of the ambient fade (VolumeFadeTask.fadeVolume): each fade step sets the
 * item's volume at once; the volume it returns to at the end is kept as the item's pending
 * volume, which ApplyAllVolumesContinuation applies with the others.
 */
internal fun applyAmbientVolume(viewModel: AmbientViewModel, item: AmbientItem, volume: Float) =
    viewModel.setVolume(volume, item.originalPosition)

internal fun applyAmbientVolumeDelayed(viewModel: AmbientViewModel, item: AmbientItem, volume: Float) {
    viewModel.pendingVolumes[item.originalPosition] = volume
}
