/*
 * Finishes a mix save. It writes the new id into the MixObject, reports the save through the view
 * model's mixSaved as an (id, true) pair and turns isLoading off.
 */
package app.ambient;

import com.project.rbxproject.Fragments.CustomFragment;
import com.project.rbxproject.room.Mixes.MixObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CursorUtil;

public final class MixSavedUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixObject mix;
    public final long mixId;
    public final CustomFragment fragment;

    public MixSavedUpdate(MixObject mix, long mixId, CustomFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.mix = mix;
        this.mixId = mixId;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MixSavedUpdate(mix, mixId, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MixSavedUpdate update = (MixSavedUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        long mixId = this.mixId;
        // The long id from the repository is narrowed to int, keeping only its low 32 bits, both
        // here and in the Pair below.
        Integer id = new Integer((int) mixId);
        mix.setMixId(id);
        int fragmentId = CustomFragment.FRAGMENT_ID;
        CustomFragment fragment = this.fragment;
        // mixSaved uses setValue, which LiveData accepts only on the main thread, while isLoading
        // uses postValue.
        fragment.getViewModel().mixSaved.setValue(new Pair(new Integer((int) mixId), Boolean.TRUE));
        fragment.getViewModel().isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
