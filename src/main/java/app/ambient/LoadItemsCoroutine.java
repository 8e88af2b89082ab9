/*
 * Refreshes the downloaded-item state of a MusicSoundsFragment's adapter in two suspending steps.
 * The first step passes an AmbientAdapterUpdate, built with the favorites flag, to a helper call.
 * The second passes a MissingFileFilter2 for the context and takes the call's result as a list,
 * which goes to the adapter's updateDownloaded. label records which step last suspended, so a
 * resume skips the steps already done.
 */
package app.ambient;

import android.content.Context;

import java.util.List;

import ambient.ui.AmbientAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineScope;
import flow.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import strings.StringDecoder;
import util.CursorUtil;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 after step 1 suspended and 2 after step 2 suspended. Any other
     * value throws.
     */
    public int label;
    public final MusicSoundsFragment state;
    public final boolean favoritesSelected;
    public final Context context;

    public LoadItemsCoroutine(MusicSoundsFragment state, boolean favoritesSelected, Context context, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.favoritesSelected = favoritesSelected;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean favoritesSelected = this.favoritesSelected;
        Context context = this.context;
        return new LoadItemsCoroutine(this.state, favoritesSelected, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadItemsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MusicSoundsFragment state = this.state;
        // Step 1 updates the adapter on the main thread, step 2 loads the file list on the IO dispatcher.
        loaded: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(StringDecoder.decode(-8362127017477706847L));
                    }
                    CursorUtil.throwOnFailure(obj);
                    // Resuming at label 2 jumps past both steps, with obj already holding the list
                    // that step 2 produced.
                    break loaded;
                }
                // Resuming at label 1 falls through to step 2. The value step 1 produced is not
                // used.
                CursorUtil.throwOnFailure(obj);
            } else {
                CursorUtil.throwOnFailure(obj);
                DefaultScheduler defaultDispatcher = Dispatchers.Default;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                AmbientAdapterUpdate adapterUpdate = new AmbientAdapterUpdate(state, this.favoritesSelected, null);
                // label is set before the call, so a suspension here resumes at step 2 and does
                // not repeat step 1.
                this.label = 1;
                if (com.bumptech.glide.d_2.Y(this, mainDispatcher, adapterUpdate) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            DefaultIoScheduler ioDispatcher = Dispatchers.IO;
            MissingFileFilter2 missingFileFilter = new MissingFileFilter2(this.context, null);
            this.label = 2;
            // When step 2 returns directly, obj is replaced by its list and the block ends. When
            // it suspends, the list comes back later as the resume value.
            obj = com.bumptech.glide.d_2.Y(this, ioDispatcher, missingFileFilter);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The step 2 result is cast to List, and the cast throws if it is any other type.
        List list = (List) obj;
        AmbientAdapter ambientAdapter = state.adapter;
        // If the fragment has no adapter, the loaded list is dropped.
        if (ambientAdapter != null) {
            ambientAdapter.updateDownloaded(list);
        }
        return Unit.INSTANCE;
    }
}
