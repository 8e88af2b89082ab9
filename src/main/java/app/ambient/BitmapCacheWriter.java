/*
 * Coroutine body that writes a Bitmap as a PNG to images/image.png under the application cache
 * directory and returns that File. The path is fixed, so each run replaces the previous image. The
 * HomeFragment must be attached, since the context comes from getActivity. An IOException while
 * writing is printed and rethrown wrapped in a RuntimeException, so the coroutine fails instead of
 * returning the file.
 */
package app.ambient;

import android.content.Context;
import android.graphics.Bitmap;

import app.support.Intrinsics;
import com.project.rbxproject.Fragments.HomeFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.CursorUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;
    public final Bitmap bitmap;

    public BitmapCacheWriter(HomeFragment fragment, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new BitmapCacheWriter(this.fragment, bitmap, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object continuation) {
        return ((BitmapCacheWriter) create(
                (CoroutineScope) value,
                (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        Context activity = this.fragment.getActivity();
        // A detached fragment gives null here, and without a context there is no cache directory
        // to write into.
        Context applicationContext = activity != null ? activity.getApplicationContext() : null;
        Intrinsics.checkNotNull(applicationContext);
        Bitmap bitmap = this.bitmap;
        File folder = new File(applicationContext.getCacheDir(), "images");
        // An existing folder is fine; mkdirs only creates the missing parts of the path.
        folder.mkdirs();
        File file = new File(folder, "image.png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 100 is passed, but PNG is lossless, so Android ignores the quality value for
            // this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // Flushing before close pushes buffered bytes to disk before the file is handed back.
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException iOException) {
            iOException.printStackTrace();
            throw new RuntimeException(iOException);
        }
        // Returns the File, not Unit, so the caller receives the written path as the coroutine
        // result.
        return file;
    }
}
