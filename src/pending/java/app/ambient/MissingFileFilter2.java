package app.ambient;

import android.content.Context;

import catalog.AmbientKeywords;
import coroutines.Continuation2;
import flow.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import runtime.Unit;
import util.CursorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Returns the catalog file names that have no file in getFilesDir(). The order follows fileNames
 * and duplicates are kept.
 */
public final class MissingFileFilter2 extends SuspendLambda implements Function2 {

    public final Context context;

    public MissingFileFilter2(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override 
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new MissingFileFilter2(this.context, continuation);
    }
 
    @Override 
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MissingFileFilter2) create(
            (CoroutineScope) coroutineScope,
            (Continuation2) continuation))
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
            // Names are resolved against the app files directory. Example: with fileNames [a.mp3,
            // b.mp3] and only a.mp3 present, the result is [b.mp3]. An empty result means every
            // file exists.
            if (!new File(this.context.getFilesDir(), (String) next).exists()) {
                filesFilter.add(next);
            }
        }
        return filesFilter;
    }
}
