/*
 * Sets the total number of sound files to download, then pushes a progress update to the UI. On
 * first use, or while the stored total is zero, it counts the names in AmbientKeywords.fileNames
 * that have no file in the app's files directory. It stores that count in the activity's
 * sessionTarget. It then hands d_2.Y the main dispatcher and a ProgressUpdateCoroutine carrying
 * mode, which that coroutine treats as the remaining count.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import app.base.UnitValue;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ambient.AmbientKeywords;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultChecks;
import strings.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MissingFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final MainActivity activity;
    /**
     * Passed unchanged to ProgressUpdateCoroutine as its remaining count.
     */
    public final int mode;

    public MissingFilesCoroutine(MainActivity activity, int i, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.mode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MissingFilesCoroutine(activity, mode, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((MissingFilesCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwIfFailure(object);
                Integer sessionTarget = activity.sessionTarget;
                // A non-zero total is kept, so later calls measure progress against the first
                // count. Example: 12 names with 5 files present stores 7.
                if (sessionTarget == null || (sessionTarget != null && sessionTarget == 0)) {
                    // Counts the files not yet present in the app's files directory.
                    List keywords = AmbientKeywords.keywords;
                    Iterable fileNames = (Iterable) AmbientKeywords.fileNames;
                    MainActivity mainActivity = activity;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : fileNames) {
                        String it = (String) obj;
                        if (!new File(mainActivity.getFilesDir(), it).exists()) {
                            arrayList.add(obj);
                        }
                    }
                    activity.sessionTarget = Integer.valueOf(arrayList.size());
                }
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                ProgressUpdateCoroutine coroutine = new ProgressUpdateCoroutine(activity, mode, null);
                // Set before the call, so a suspended run resumes in case 1, which only checks for
                // failure.
                this.label = 1;
                if (com.bumptech.glide.d_2.Y(this, mainDispatcher, coroutine) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultChecks.throwIfFailure(object);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-8362207599654114399L));
        }
        return UnitValue.INSTANCE;
    }
}
