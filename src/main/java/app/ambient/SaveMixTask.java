/*
 * Saves the current custom mix as a coroutine whose progress is held in label. On the first run it
 * turns the view model's isLoading on and builds a MixObject from the brain wave, selected sounds,
 * timer value and selection. It passes the name to MainActivity when that is the host and calls
 * MixRepository.insertMix. Once the insert yields an id, a MixSavedUpdate with that id is handed
 * to d_2.Y with the main dispatcher.
 */
package app.ambient;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.Fragments.CustomFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.room.Mixes.MixObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import repository.MixRepository;
import strings.StringDecoder;
import app.support.Intrinsics;
import util.CursorUtil;

import java.util.ArrayList;

public final class SaveMixTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the built mix across the insertMix suspension so the label-1 resume can read it; it is
     * cleared before the second suspension point.
     */
    public MixObject mix;
    /**
     * 0 runs the setup, 1 resumes after insertMix with its result, 2 resumes after the d_2.Y step;
     * any other value throws IllegalStateException.
     */
    public int label;
    public final CustomFragment fragment;
    public final String mixName;

    public SaveMixTask(CustomFragment fragment, String s, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.mixName = s;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveMixTask(fragment, mixName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveMixTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MixObject savedMix;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-8362143475792385119L));
                }
                CursorUtil.throwIfFailed(result);
                return Unit.INSTANCE;
            }
            // On a label-1 resume the mix comes back from the field, because locals do not survive
            // a suspension.
            savedMix = mix;
            CursorUtil.throwIfFailed(result);
        } else {
            CursorUtil.throwIfFailed(result);
            int fragmentId = CustomFragment.FRAGMENT_ID;
            CustomFragment fragment = this.fragment;
            fragment.getViewModel().isLoading.postValue(Boolean.TRUE);
            PlayPageBrainWaveObject brainWave = fragment.getViewModel().getBrainWaveObject();
            ArrayList sounds = fragment.selectedSounds;
            Intrinsics.checkNotNull(sounds, StringDecoder.decode(-8362143037705720927L));
            Object timer = fragment.getViewModel().timerData.getValue();
            // timerData must hold a value: a null fails here or at the intValue unboxing below.
            Intrinsics.checkNotNull(timer);
            int timerValue = ((Number) timer).intValue();
            int selection = ((Number) fragment.getViewModel().selectionFlow.state.getValue()).intValue();
            savedMix = new MixObject(null, mixName, brainWave, new Integer(timerValue), sounds, true, selection);
            FragmentActivity activity = fragment.getActivity();
            MainActivity mainActivity;
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                mainActivity.updateMixName(mixName);
            }
            MixRepository repository = (MixRepository) fragment.repository.getValue();
            mix = savedMix;
            // label is set before insertMix so that, if it suspends, the resume enters the label-1
            // branch with the inserted id as result.
            this.label = 1;
            result = repository.insertMix(savedMix);
            if (result == suspended) {
                return suspended;
            }
        }
        // The insert result is read as a Number and converted to long, whether it returned
        // directly or arrived on resume.
        long mixId = ((Number) result).longValue();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        MixSavedUpdate update = new MixSavedUpdate(savedMix, mixId, this.fragment, null);
        mix = null;
        this.label = 2;
        // If d_2.Y returns COROUTINE_SUSPENDED the task returns it and finishes at label 2 when
        // resumed; otherwise it returns Unit at once.
        if (com.bumptech.glide.d_2.Y(this, mainDispatcher, update) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
