/*
 * Coroutine body that registers a file with the ambient sound player by mapping the file's name to
 * its absolute path in the AmbientPlayer's sounds map. The path runs from the fragment's listener,
 * cast to MainActivity, through its musicService and soundManager. If any link is null the entry
 * is skipped and the job still returns Unit. A later file with the same name replaces the earlier
 * path.
 */
package app.ambient;

import app.support.Intrinsics;
import callbacks.ActivityCallback;
import com.project.rbxproject.Fragments.MainAmbientFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ambience.AmbientPlayer;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

import java.io.File;
import java.util.Map;

public final class SoundPathRegistrar extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainAmbientFragment fragment;
    public final File file;

    public SoundPathRegistrar(MainAmbientFragment fragment, File file, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.file = file;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new SoundPathRegistrar(this.fragment, this.file, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // invoke returns Unit whatever invokeSuspend produced.
        SoundPathRegistrar job = (SoundPathRegistrar) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        File file2 = this.file;
        // The bare name is the key, so files with the same name in different folders share one
        // entry.
        String string = file2.getName();
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(-8362183079685821535L));
        String string2 = file2.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(-8362183135520396383L));
        ActivityCallback activityCallback = this.fragment.getListener();
        if (activityCallback != null) {
            // The listener is cast straight to MainActivity, so any other ActivityCallback
            // implementation throws ClassCastException here.
            MainActivity mainActivity = (MainActivity) activityCallback;
            StringDecoder.decode(-8362078742045299807L);
            StringDecoder.decode(-8362078776405038175L);
            MusicService musicService = mainActivity.musicService;
            if (musicService != null) {
                AmbientPlayer ambientPlayer = musicService.soundManager;
                if (ambientPlayer != null) {
                    Map sounds = ambientPlayer.sounds;
                    if (sounds != null) {
                        // Example: a file at /files/rain.mp3 stores rain.mp3 mapped to
                        // /files/rain.mp3.
                        sounds.put(string, string2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
