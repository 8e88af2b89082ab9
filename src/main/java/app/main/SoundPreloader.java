/*
 * Launches a SoundDownloader for each name in AmbientKeywords.keywords inside the scope passed to
 * create, then waits for all of them together. After the wait, it posts TRUE to the MixViewModel's
 * loading and to the PlayerViewModel's volumeLive, and posts -100 to progressLive. The scope field
 * carries the CoroutineScope from create to invokeSuspend, where the downloads are started.
 */
package app.main;

import com.google.firebase.storage.StorageReference;
import com.project.rbxproject.MainActivity;

import java.util.ArrayList;

import ambient.AmbientKeywords;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jobs.AwaitAll;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.mix.MixViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.Unit;
import util.CursorUtil;

public final class SoundPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Set only by create; invokeSuspend reads it as the CoroutineScope that the downloads are
     * started in.
     */
    public Object scope;
    public final MainActivity activity;
    public final StorageReference storageRef;

    public SoundPreloader(MainActivity activity, StorageReference storageRef, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.storageRef = storageRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SoundPreloader preloader = new SoundPreloader(this.activity, this.storageRef, continuation);
        // Without this assignment, invokeSuspend would cast a null scope.
        preloader.scope = obj;
        return preloader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SoundPreloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons target = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MainActivity mainActivity = this.activity;
        if (i != 0) {
            if (i == 1) {
                CursorUtil.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-8362224504645391455L));
            }
        } else {
            CursorUtil.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Iterable soundNames = (Iterable) AmbientKeywords.keywords;
            // Download every ambient sound in parallel and wait for all of them
            ArrayList downloadTasks = new ArrayList<>(ListUtils.sizeOrDefault(soundNames, 10));
            for (String soundName : (Iterable<String>) soundNames) {
                // Each downloader gets a null continuation, because it is started through its own
                // create and invoke.
                downloadTasks.add(com.bumptech.glide.d_2.f(coroutineScope, new SoundDownloader(this.storageRef, soundName, mainActivity, null)));
            }
            this.label = 1;
            // With no keywords, the wait is skipped and EmptyList stands as the result, so the
            // posts below run without suspending.
            Object all = downloadTasks.isEmpty() ? EmptyList.INSTANCE : new AwaitAll((Deferred[]) downloadTasks.toArray(new Deferred[0])).await(this);
            if (all == target) {
                return target;
            }
        }
        androidx.lifecycle.MutableLiveData loading = mainActivity.getMixViewModel().loading;
        Boolean loaded = Boolean.TRUE;
        // postValue is used because the resume may happen off the main thread; observers receive
        // the values later on the main thread.
        loading.postValue(loaded);
        mainActivity.getPlayerViewModel().volumeLive.postValue(loaded);
        mainActivity.getPlayerViewModel().progressLive.postValue(new Integer(-100));
        return Unit.INSTANCE;
    }
}
