package player

/** The player's play button states, under the name the breathwork start step reads them by. */
typealias PlayIcon = ambient.player.PlayState
