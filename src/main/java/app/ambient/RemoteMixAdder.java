/*
 * Turns a BeatItem into a RecentActivityBeat labelled as a remote mix and adds it to the
 * HomeFragment's recent activity. Unlike the other coroutine bodies alongside it, this
 * invokeSuspend has no label field and no suspension point: it does all its work in one pass and
 * returns Unit.
 */
package app.ambient;

import beats.BeatItem;

import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

public final class RemoteMixAdder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment $fragment;
    public final BeatItem $item;

    public RemoteMixAdder(BeatItem beatItem, HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$item = beatItem;
        this.$fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RemoteMixAdder(this.$item, this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoteMixAdder) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        BeatItem beatItem = this.$item;
        String name = beatItem.name;
        e6.l_2.s(name);
        int random = (int) Math.random();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Boolean bool = Boolean.TRUE;
        String id = beatItem.id;
        // The pair's second value is the id's hashCode, or 0 when the id is null, and the tag list
        // is empty. Example: id "abc" gives 97·31² + 98·31 + 99 = 96354.
        RecentActivityBeat recentActivityBeat = new RecentActivityBeat(name, "Mix", 0.0f, 0.0f, random, "Remote Mix", false, 1, null, emptyList, new kotlin.Pair(bool, new Integer(id != null ? id.hashCode() : 0)));
        // Assigned after construction rather than through the constructor, and fixed at 0 for
        // every entry added here.
        recentActivityBeat.itemPosition = 0;
        int defaultIndex = HomeFragment.DEFAULT_STATE;
        // Each run adds a new entry; no check for an existing entry built from the same item is
        // made here.
        this.$fragment.addRecentActivity(recentActivityBeat);
        return kotlin.Unit.INSTANCE;
    }
}
