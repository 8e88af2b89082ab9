package app.ambient

import android.content.Intent
import androidx.core.content.FileProvider
import app.messages.StringConstants
import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ShareImageSender(
    private val fragment: HomeFragment
) {

    /** Home's share button: shares the quote card while the fragment's view lives. */
    fun start() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { share() }
    }

    suspend fun share() {
        // Waits 300 ms before capturing, then returns if the fragment detached during the wait.
        delay(300)
        if (!fragment.isAdded) return
        val bitmap    = withContext(Dispatchers.Default) { ViewSnapshotCapture(fragment) }
        // The snapshot is taken on Default and written on IO; the file must lie under the
        // authority's configured paths or getUriForFile throws.
        // A failed write stops the share; nothing half-written is sent.
        val fileImage = try {
            withContext(Dispatchers.IO) { BitmapCacheWriter(fragment, bitmap) }
        } catch (e: RuntimeException) {
            return
        }

        // share the image file through a chooser
        fragment.context?.let { ctx ->
            val authority = StringConstants.fileProviderAuthority
            val uri   = FileProvider.getUriForFile(ctx, authority, fileImage)
            val type  = ctx.contentResolver.getType(uri)
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                // Lets the chosen app read the content URI without any storage permission of its
                // own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, type)
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            ctx.startActivity(Intent.createChooser(intent, "Choose an app"))
        }
    }
}
