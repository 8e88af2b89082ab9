/*
 * Cancels the job it was given, then posts a runnable to the UI thread that receives the activity,
 * the success flag, the message and onDone. Cancellation is requested first, on the calling
 * thread, so the job is asked to stop before the result reaches the UI.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import app.support.Intrinsics;
import strings.StringDecoder;

public final class ResultDispatcher {
    public final Job job;
    public final MainActivity activity;
    public final Function0 onDone;

    public ResultDispatcher(Job job, MainActivity activity, Function0 onDone) {
        this.job = job;
        this.activity = activity;
        this.onDone = onDone;
    }

    public final void showMessage(String str, boolean success) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(-8362205937501770847L));
        // A null cause means default cancellation; the message is still posted even if the job has
        // already finished.
        job.cancel(null);
        Function0 onDone = this.onDone;
        MainActivity activity = this.activity;
        activity.runOnUiThread(new androidx.fragment.app.e_2(activity, success, str, onDone));
    }
}
