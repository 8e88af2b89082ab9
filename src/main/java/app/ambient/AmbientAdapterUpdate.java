/*
 * Coroutine body that applies a boolean mode to a MusicSoundsFragment. It posts a
 * SwitchingRunnable, built with 3, the owner and the flag, onto the binding's list view. It then
 * updates the fragment's AmbientAdapter. The adapter's listMode is written and setItems is called
 * with the owner's selectedItems only when the flag differs from the current mode, so repeating
 * the same value rebuilds nothing. Nothing here suspends, so the work finishes in one pass of
 * invokeSuspend.
 */
package app.ambient;

import android.view.View;

import ambient.ui.AmbientAdapter;
import app.support.Intrinsics;
import app.view.binding.RecyclerLayoutBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

import java.util.List;

public final class AmbientAdapterUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicSoundsFragment owner;

    public final boolean selected;

    public AmbientAdapterUpdate(MusicSoundsFragment owner, boolean selected, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.selected = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies owner and selected into a fresh instance bound to the new completion; the value
        // argument is ignored.
        return new AmbientAdapterUpdate(this.owner, this.selected, completion);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        return ((AmbientAdapterUpdate) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        final MusicSoundsFragment owner = this.owner;
        RecyclerLayoutBinding binding = owner.binding;
        final boolean selected = this.selected;
        if (binding != null) {
            View list = binding.list;
            if (list != null) {
                // The runnable goes onto the view's queue and runs after this method returns; with
                // no binding or list view the post is skipped, but the adapter update below still
                // happens.
                list.post(new SwitchingRunnable(3, owner, selected));
            }
        }
        AmbientAdapter adapter = owner.adapter;
        if (adapter != null) {
            List items = owner.selectedItems;
            Intrinsics.checkNotNullParameter(items, StringDecoder.decode(-8362213049967613023L));
            // Example: listMode true and selected true skips setItems; selected false flips
            // listMode and reloads the same selectedItems.
            if (adapter.listMode != selected) {
                adapter.listMode = selected;
                adapter.setItems(items);
            }
            return Unit.INSTANCE;
        } else {
            // With no adapter yet the body yields null instead of Unit.
            return null;
        }
    }
}
