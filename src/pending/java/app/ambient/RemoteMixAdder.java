package app.ambient;

import beats.BeatItem;

import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

/**
 * Coroutine body that records the beat item as a "Remote Mix" entry in the home fragment's recent
 * activity.
 */
public final class RemoteMixAdder extends g8.i_2 implements n8.o_2 {
    public final HomeFragment $fragment;
    public final BeatItem $item;

    public RemoteMixAdder(BeatItem beatItem, HomeFragment homeFragment, e8.e_2 continuation) {
        super(2, continuation);
        this.$item = beatItem;
        this.$fragment = homeFragment;
    }

    @Override
    public final e8.e_2 create(Object value, e8.e_2 continuation) {
        return new RemoteMixAdder(this.$item, this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoteMixAdder) create((x8.c0_2) scope, (e8.e_2) completion)).invokeSuspend(b8.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f8.a_2 coroutineSingletons = f8.a_2.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        BeatItem beatItem = this.$item;
        String name = beatItem.name;
        e6.l_2.s(name);
        int random = (int) Math.random();
        c8.p_2 emptyList = c8.p_2.a;
        Boolean bool = Boolean.TRUE;
        String id = beatItem.id;
        // The pair holds TRUE and the id's hash code, or 0 when the id is null. So items with null
        // ids, or colliding hashes, share a value.
        RecentActivityBeat recentActivityBeat = new RecentActivityBeat(name, "Mix", 0.0f, 0.0f, random, "Remote Mix", false, 1, null, emptyList, new b8.h_2(bool, new Integer(id != null ? id.hashCode() : 0)));
        // The position is set before the entry is handed to the fragment.
        recentActivityBeat.itemPosition = 0;
        int defaultIndex = HomeFragment.DEFAULT_ZERO;
        this.$fragment.addRecentActivity(recentActivityBeat);
        return b8.x_2.a;
    }
}
