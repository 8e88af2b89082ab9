/*
 * Makes one named sound available locally. It looks up the child reference under rootRef, awaits
 * its Firebase Storage metadata and compares the remote update time with a same-named file in the
 * app's files directory. A local file at least as new is registered in the MusicService's
 * AmbientPlayer sound paths. Otherwise the download is counted in pendingDownloads and handed to
 * MainActivity.downloadSound. SoundPreloader launches one of these for each keyword.
 */
package app.main;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import java.io.File;
import java.util.Map;

import app.ambience.AmbientPlayer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.Intrinsics;
import kotlinx.coroutines.tasks.TasksKt;
import strings.StringDecoder;
import kotlin.Unit;
import util.CursorUtil;

public final class SoundDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved across the metadata wait only, and cleared before the download wait.
     */
    public StorageReference childRef;
    public File localFile;
    /**
     * Label 0 starts the work, 1 resumes after the metadata arrives, and 2 resumes after the
     * download finishes.
     */
    public int label;
    public final StorageReference rootRef;
    public final String soundName;
    public final MainActivity activity;

    public SoundDownloader(StorageReference rootRef, String soundName, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.rootRef = rootRef;
        this.soundName = soundName;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundDownloader(this.rootRef, this.soundName, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SoundDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String soundName = this.soundName;
        MainActivity mainActivity = this.activity;
        File file;
        StorageReference storageReference;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-8362188761927554143L));
                }
                CursorUtil.throwOnFailure(obj);
                // After the download resumes, nothing remains to do except rethrow a failure.
                return Unit.INSTANCE;
            }
            // The values saved before the metadata wait are restored here, because the locals did
            // not survive the suspension.
            file = this.localFile;
            storageReference = this.childRef;
            CursorUtil.throwOnFailure(obj);
        } else {
            CursorUtil.throwOnFailure(obj);
            // The remote child and the local file both use soundName, so the path under rootRef
            // and the file name in getFilesDir match.
            storageReference = this.rootRef.child(soundName);
            Intrinsics.checkNotNullExpressionValue(storageReference, StringDecoder.decode(-8362188495639581791L));
            file = new File(mainActivity.getFilesDir(), soundName);
            Task<StorageMetadata> metadata = storageReference.getMetadata();
            Intrinsics.checkNotNullExpressionValue(metadata, StringDecoder.decode(-8362188542884222047L));
            this.childRef = storageReference;
            this.localFile = file;
            this.label = 1;
            // A failed metadata task ends the lambda with an exception, so neither the reuse
            // branch nor the download branch runs.
            obj = TasksKt.await(metadata, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        StorageMetadata metadata = (StorageMetadata) obj;
        // Reuse the local copy unless the remote file is newer
        if (file.exists() && file.lastModified() >= metadata.getUpdatedTimeMillis()) {
            String str = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(-8362188671733240927L));
            // If the service, its sound manager or the path map is null, the local path is not
            // recorded anywhere.
            MusicService musicService = mainActivity.musicService;
            if (musicService != null) {
                Intrinsics.checkNotNullParameter(soundName, "soundName");
                AmbientPlayer soundManager = musicService.soundManager;
                if (soundManager != null) {
                    Map soundPaths = soundManager.soundPaths;
                    if (soundPaths != null) {
                        soundPaths.put(soundName, str);
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(storageReference.getName(), StringDecoder.decode(-8362188615898666079L));
            // A TRUE in volumeLive is turned to FALSE as soon as any sound needs downloading;
            // SoundPreloader posts TRUE again once every downloader has finished.
            if (Intrinsics.areEqual(mainActivity.getPlayerViewModel().volumeLive.getValue(), Boolean.TRUE)) {
                mainActivity.getPlayerViewModel().volumeLive.postValue(Boolean.FALSE);
            }
            // The count goes up before the download starts, on every call that reaches this
            // branch.
            mainActivity.pendingDownloads++;
            // Cleared because the resume at label 2 does not read them; downloadSound receives the
            // reference and file as arguments.
            this.childRef = null;
            this.localFile = null;
            this.label = 2;
            if (MainActivity.downloadSound(mainActivity, storageReference, file, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
