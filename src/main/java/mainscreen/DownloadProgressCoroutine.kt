package mainscreen

/**
 * The download card's progress step that MainActivity.downloadSoundFile launches on the IO
 * dispatcher: app.main.MissingFilesCoroutine counts the files still missing, then updates the card
 * on the main dispatcher.
 */
typealias DownloadProgressCoroutine = app.main.MissingFilesCoroutine
