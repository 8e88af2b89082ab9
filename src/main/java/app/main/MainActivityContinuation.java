/*
 * Holds the state for MainActivity.downloadSoundFile across its suspensions: the storage reference
 * and file it works on, plus the result of the last step. When resumed, it stores that result,
 * marks flags and calls downloadSoundFile again with itself so the method continues where it left
 * off.
 */
package app.main;

import com.google.firebase.storage.StorageReference;
import com.project.rbxproject.MainActivity;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivity activity;
    public StorageReference storageRef;
    public File file;
    public Object result;
    /**
     * The sign bit is set on each resume; the other bits are read and written only by
     * downloadSoundFile.
     */
    public int flags;
    public final MainActivity owner;

    public MainActivityContinuation(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.owner = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        return this.owner.downloadSoundFile(this.storageRef, this.file, this);
    }
}
