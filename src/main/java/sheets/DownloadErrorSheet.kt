package sheets

import android.os.Bundle
import app.ui2.OfflineSheet

/**
 * The sheet MainActivity.handleDownloadError shows is app.ui2.OfflineSheet; the variant is its
 * ERROR_TYPE: 0 something went wrong, 1 offline, 2 no storage.
 */
object DownloadErrorSheet {
    @JvmStatic
    fun newInstance(variant: Int): OfflineSheet =
        OfflineSheet().apply { arguments = Bundle().apply { putInt("ERROR_TYPE", variant) } }
}
