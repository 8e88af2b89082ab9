package screens

/** The Custom tab's save-mix name listener, under the name CustomFragment gives it. */
typealias SaveMixListener = app.ambient.CustomFragmentCallback
