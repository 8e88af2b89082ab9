package mainscreen

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.storage.FirebaseStorage
import com.project.rbxproject.MainActivity
import ambient.AmbientKeywords
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * After the anonymous sign-in, downloads every premium sound not yet in the files folder (the job
 * of the pending DownloadTaskListener/SoundPreloader, in MainActivity's current members). With
 * nothing missing the card is hidden again; a failed sign-in hides it and says so.
 */
class AnonymousSignInListener(private val activity: MainActivity) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            MainActivity.fadeOutCard(activity.binding?.downloadingSoundsCardView)
            activity.showToast(StringDecoder.decode(-8362087237490611295L))
            return
        }
        val storageRef = FirebaseStorage.getInstance().reference.child(StringDecoder.decode(-8362079570973987935L))
        val missing = AmbientKeywords.soundFiles.filter { !File(activity.filesDir, it).exists() }
        if (missing.isEmpty()) {
            MainActivity.fadeOutCard(activity.binding?.downloadingSoundsCardView)
            return
        }
        activity.pendingDownloads = missing.size
        activity.sessionTarget = missing.size
        for (sound in missing) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.downloadSoundFile(storageRef.child(sound), File(activity.filesDir, sound))
            }
        }
    }
}
