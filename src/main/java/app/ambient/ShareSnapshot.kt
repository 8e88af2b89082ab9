package app.ambient

import android.graphics.Bitmap
import com.project.rbxproject.Fragments.HomeFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The two steps of ShareImageSender, called as it calls them: each runs its coroutine body
 * (ViewSnapshotCapture draws the quote card, BitmapCacheWriter writes it to the cache) and
 * returns what the body returns.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ViewSnapshotCapture(fragment: HomeFragment): Bitmap =
    coroutineScope { (ViewSnapshotCapture(fragment, null) as suspend CoroutineScope.() -> Any?)(this) as Bitmap }

@Suppress("UNCHECKED_CAST")
internal suspend fun BitmapCacheWriter(fragment: HomeFragment, bitmap: Bitmap): File =
    coroutineScope { (BitmapCacheWriter(fragment, bitmap, null) as suspend CoroutineScope.() -> Any?)(this) as File }
