package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.R

/**
 * Tells the user that the premium sounds could not be downloaded. The variant picks the reason:
 * 0 a storage error, 1 no internet connection, 2 the download quota is used up.
 */
class DownloadErrorSheet : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(variant: Int): DownloadErrorSheet {
            val sheet = DownloadErrorSheet()
            sheet.arguments = Bundle().apply { putInt("variant", variant) }
            return sheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.download_error_sheet, container, false)
        val message = when (arguments?.getInt("variant") ?: 0) {
            1 -> R.string.download_error_no_internet
            2 -> R.string.download_error_quota
            else -> R.string.download_error_storage
        }
        view.findViewById<TextView>(R.id.download_error_message).setText(message)
        view.findViewById<Button>(R.id.download_error_ok).setOnClickListener { dismiss() }
        return view
    }
}
