package helpers

/** The toast dialog under the name the merged runnable androidx.activity.d_2 (kind 26) fades out. */
typealias Overlay = app.mixes.ToastDialog
