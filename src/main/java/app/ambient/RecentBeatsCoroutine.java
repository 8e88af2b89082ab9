package app.ambient;

import com.project.rbxproject.Fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body that hands the loaded recent list to the home fragment's recent activity row.
 */
public final class RecentBeatsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final List list;

    public RecentBeatsCoroutine(HomeFragment fragment, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RecentBeatsCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecentBeatsCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.fragment.persistRecentActivities((ArrayList) this.list);
        return kotlin.Unit.INSTANCE;
    }
}
