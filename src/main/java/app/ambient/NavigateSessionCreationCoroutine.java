/*
 * Does the same as the custom creation path but targets the session creation screen. It calls a
 * helper with 100 and this coroutine and returns the suspended marker if that call suspends. On
 * resume with label 1 it collapses the floating buttons, then navigates unless the session
 * creation screen is already current. Labels other than 0 and 1 throw.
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

public final class NavigateSessionCreationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the helper call and 1 for the resume after it.
     */
    public int label;
    public final CustomFragment fragment;

    public NavigateSessionCreationCoroutine(CustomFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateSessionCreationCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigateSessionCreationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                CursorUtil.throwOnFailure(obj);
                this.label = 1;
                // label becomes 1 first, so the resume skips this call and goes on to the
                // navigation step.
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
                throw new IllegalStateException(StringDecoder.decode(-8362162523972342879L));
            }
        }
        CustomFragment fragment = this.fragment;
        // Collapsing happens even when the session screen is already showing and no navigation
        // follows.
        fragment.collapseFabs();
        NavDestination destination = NavigationUtil.findNavController(fragment).getCurrentDestination();
        // A null destination also navigates. Otherwise the id check keeps the same screen from
        // being opened again.
        if (destination == null || destination.getId() != R.id.sessionCreationFragment) {
            NavigationUtil.findNavController(fragment).navigate(R.id.action_customFragment_to_sessionCreationFragment, null, null);
        }
        return Unit.INSTANCE;
    }
}
