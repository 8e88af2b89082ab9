package ambient.player

/** The activity's player view model, imported under this name by the breathwork page. */
typealias MusicPlayerViewModel = PlayerViewModel
