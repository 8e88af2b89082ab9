package viewmodels

/** The activity's ambient-sound view model, imported under this name by MainActivity. */
typealias AmbientViewModel = ambient.player.AmbientViewModel
