/*
 * Coroutine body bound to one HomeFragment: create builds a fresh instance for the same fragment
 * with a new completion, and invoke runs it at once through invokeSuspend. The body has no
 * suspension point, so it finishes in a single pass.
 */
package app.ambient;

import com.project.rbxproject.Fragments.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HomeSyncCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object>
{
    public HomeSyncCoroutine(com.project.rbxproject.Fragments.HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }
    public final com.project.rbxproject.Fragments.HomeFragment fragment;

    @Override
    public final Continuation create( Object value,  Continuation completion) {
        return new app.ambient.HomeSyncCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke( Object p1,  Object p2) {
        // invoke always returns Unit and discards whatever invokeSuspend returns.
        HomeSyncCoroutine coroutine = (HomeSyncCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit value = Unit.INSTANCE;
        coroutine.invokeSuspend(value);
        return value;
    }

    // Copies the loaded beats from the view model into the fragment.
    @Override
    public final Object invokeSuspend( Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        HomeFragment home = this.fragment;
        // A null beats value leaves featuredBeats as it was; the value is read twice, and a value
        // that is not a List fails the cast.
        if (home.getMeditationViewModel().beats.getValue() != null) {
            Object beats = home.getMeditationViewModel().beats.getValue();
            Intrinsics.checkNotNull(beats);
            home.featuredBeats = (List) beats;
        }
        return Unit.INSTANCE;
    }
}
