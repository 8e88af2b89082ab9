/*
 * Collapses the fragment's floating buttons and then moves to the custom creation screen, after
 * first calling a helper with 100 and this coroutine. At label 0 it makes that call and returns
 * the suspended marker if the call suspends. At label 1 it resumes after the call, and any other
 * label throws. Navigation runs only when the current destination is not already the custom
 * creation screen, so a repeated trigger does not open it twice.
 */
package app.ambient;

import com.project.rbxproject.Fragments.CustomFragment;
import com.project.rbxproject.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavDestination;
import navigation.NavigationUtil;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

public final class NavigateCustomCreationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the helper call and 1 once it has suspended and resumed.
     */
    public int label;
    public final CustomFragment fragment;

    public NavigateCustomCreationCoroutine(CustomFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateCustomCreationCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigateCustomCreationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                CursorUtil.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 before the call, so the resume goes straight to collapsing and
                // navigating.
                if (com.bumptech.glide.c_2.s(100L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 1: {
                CursorUtil.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(-8362183431873139807L));
            }
        }
        CustomFragment fragment = this.fragment;
        // The buttons are collapsed whether or not the navigation below happens.
        fragment.collapseFabs();
        NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
        // A null current destination also lets navigation run. The check compares destination ids,
        // not actions.
        if (destination == null || destination.getId() != R.id.customCreationFragment) {
            NavigationUtil.findNavController(fragment).navigate(R.id.action_customFragment_to_customCreationFragment, null, null);
        }
        return Unit.INSTANCE;
    }
}
