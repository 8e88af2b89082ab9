package helpers

import android.content.Context

/**
 * What androidx.activity.e_2 kinds 3 and 4 build for the music service and the application: the
 * context they were made from. Nothing in the tree calls those kinds.
 */
class ContextHelper(val context: Context)
