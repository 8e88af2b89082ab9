/*
 * Builds a coroutine body that keeps only the items flagged as ambience-tab entries and hands that
 * sublist, with the view model, to an AmbienceTabUpdate coroutine started with the main
 * dispatcher. invokeSuspend runs as a two-state machine: label 0 filters and starts the update,
 * and label 1 is only the resume point after that call suspended. create passes the captured list
 * and view model to each new instance, so every run filters the same list.
 */
package app.ambient;

import com.project.rbxproject.Data.AmbientItem;

import java.util.ArrayList;
import java.util.List;

import ambient.player.AmbientViewModel;
import strings.StringDecoder;

public final class AmbienceTabFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Source list captured at construction; it is only iterated here, never modified.
     */
    public final List<AmbientItem> $items;
    public final AmbientViewModel $viewModel;
    /**
     * Resume state: 0 before the first run, 1 once the update call has been started; any other
     * value makes invokeSuspend throw.
     */
    public int label;

    public AmbienceTabFilter(AmbientViewModel ambientViewModel, List<AmbientItem> list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$items = list;
        this.$viewModel = ambientViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        List<AmbientItem> list = this.$items;
        return new AmbienceTabFilter(this.$viewModel, list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance bound to the completion continuation and runs it from state 0;
        // the scope argument is cast but otherwise unused.
        return ((AmbienceTabFilter) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362180378151392351L));
            }
            p5.e_2.u0(result);
        } else {
            p5.e_2.u0(result);
            List<AmbientItem> list = this.$items;
            e6.l_2.s(list);
            // Filtering keeps source order; an empty input, or one with no ambience-tab items,
            // yields an empty list that is still passed on to the update.
            ArrayList ambienceItems = new ArrayList<>();
            for (Object item : list) {
                if (((AmbientItem) item).isAmbienceTab()) {
                    ambienceItems.add(item);
                }
            }
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            AmbienceTabUpdate ambienceTabUpdate = new AmbienceTabUpdate(this.$viewModel, ambienceItems, null);
            // Set before the call so that, if it suspends, the next invokeSuspend takes the
            // state-1 branch instead of filtering again.
            this.label = 1;
            // Returning COROUTINE_SUSPENDED tells the caller the coroutine paused; otherwise the
            // call finished at once and Unit is returned below.
            if (com.bumptech.glide.d_2.Y(this, mainDispatcher, ambienceTabUpdate) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
