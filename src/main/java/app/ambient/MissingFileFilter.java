/*
 * Coroutine body bound to one Context: create builds a fresh instance for the same context, and
 * invoke runs it directly. Unlike a Unit-returning body, invoke hands back the list that
 * invokeSuspend builds. The body has no suspension point, so the whole scan runs in one pass.
 */
package app.ambient;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ambient.AmbientKeywords;

public final class MissingFileFilter
extends SuspendLambda
implements Function2<Object, Object, Object>
{
    public MissingFileFilter(android.content.Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }
    public final android.content.Context context;

    @Override
    public final Continuation create( Object value,  Continuation completion) {
        return new app.ambient.MissingFileFilter(this.context, completion);
    }

    @Override
    public final Object invoke( Object p1,  Object p2) {
        return ((MissingFileFilter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the file names that are not yet present in the app's files directory.
    @Override
    public final Object invokeSuspend( Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        List entries = AmbientKeywords.entries;
        Iterable fileNames = (Iterable) AmbientKeywords.fileNames;
        Collection missing = new ArrayList<>();
        // The result keeps the order of fileNames, and an empty name list yields an empty result;
        // each exists check touches the disk on whatever thread runs the coroutine, since nothing
        // here switches dispatchers.
        for (Object item : fileNames) {
            String fileName = (String) item;
            // getFilesDir is called once per name, and each name is resolved relative to that
            // directory.
            if (!new File(this.context.getFilesDir(), fileName).exists()) {
                missing.add(item);
            }
        }
        return missing;
    }
}
