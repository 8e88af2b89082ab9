/*
 * Lists the names from AmbientKeywords.fileNames that have no file of that name in the context's
 * files directory. They are returned as a new list in their original order.
 */
package app.ambient;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ambient.AmbientKeywords;
import util.CursorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MissingFilesFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public MissingFilesFinder(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MissingFilesFinder(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns invokeSuspend's result, which is the collection of missing names.
        return ((MissingFilesFinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        List sounds = AmbientKeywords.entries;
        Iterable fileNames = (Iterable) AmbientKeywords.fileNames;
        // Collect the file names not yet present in the app's files directory
        Collection missing = new ArrayList<>();
        for (Object item : fileNames) {
            Object candidate;
            Object element = candidate = item;
            String fileName = (String) candidate;
            Context ctx;
            // Each name is resolved under getFilesDir(). If context is null the parent is null,
            // and java.io.File treats the name as a path on its own. Duplicate names are checked
            // and added separately.
            if (!new File((ctx = context) != null ? ctx.getFilesDir() : null, fileName).exists()) {
                missing.add(element);
            }
        }
        return missing;
    }
}
