package player

/** The activity's player view model, imported under this name by some screens. */
typealias MainViewModel = ambient.player.PlayerViewModel
