package mainscreen

import app.main.DownloadTaskListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.project.rbxproject.MainActivity

/**
 * The anonymous sign-in's listener that MainActivity.downloadPremiumSounds names: it hands the result
 * on to DownloadTaskListener, which starts SoundPreloader (or shows the offline sheet, or says the
 * sign-in failed).
 */
class AnonymousSignInListener(activity: MainActivity) : OnCompleteListener<AuthResult> {
    private val next = DownloadTaskListener(activity)

    override fun onComplete(task: Task<AuthResult>) = next.onComplete(task)
}
