/*
 * Coroutine body that returns the names in AmbientKeywords.fileNames that have no matching file in
 * the context's files directory. Each name is resolved as a child of getFilesDir and kept, in list
 * order, when exists is false. The result is a new ArrayList, which is empty when every file is
 * present or the name list is empty.
 */
package app.ambient;

import android.content.Context;

import ambient.AmbientKeywords;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.CursorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MissingFileFilter2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public MissingFileFilter2(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new MissingFileFilter2(this.context, continuation);
    }
 
    @Override 
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MissingFileFilter2) create(
            (CoroutineScope) coroutineScope,
            (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        List keywords = AmbientKeywords.keywords;
        Iterable iterable = (Iterable) AmbientKeywords.fileNames;
        Collection filesFilter = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Each entry is cast to String, so a non-String entry throws ClassCastException;
            // example: names [a.mp3, b.mp3] with only a.mp3 on disk return [b.mp3].
            if (!new File(this.context.getFilesDir(), (String) next).exists()) {
                filesFilter.add(next);
            }
        }
        return filesFilter;
    }
}
