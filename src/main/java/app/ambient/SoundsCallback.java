package app.ambient;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import ambient.ui.AmbientAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The music tab's observer of the shared sound feeds (the ambience tab's is FragmentStateCallback).
 * Type 0 takes the layout flag, 1 the item list, 2 the selected tag, any other the number of
 * playing sounds.
 */
public final class SoundsCallback<T> implements Function1<Object, Object> {
    public final MusicSoundsFragment fragment;
    public final int type;

    public SoundsCallback(MusicSoundsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        MusicSoundsFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Context context = fragment.getContext();
                // Without a context the fragment is not attached, so nothing is reloaded.
                if (context != null) {
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new LoadItemsCoroutine(fragment, (Boolean) value, context, null));
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The new list replaces the tab's items, and the selected tag is applied to it.
                fragment.selectedItems = (List) value;
                fragment.playSelected();
                return Unit.INSTANCE;
            case 2:
                fragment.playSelected();
                return Unit.INSTANCE;
            default: {
                AmbientAdapter adapter = fragment.adapter;
                if (adapter != null && value != null) {
                    adapter.lastPosition = (Integer) value;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
