/*
 * One Function1 class handles four kinds of values for AmbienceSoundsFragment, chosen by the type
 * fixed at construction: 0 takes a Boolean, 1 a List, 2 a String and any other type an Integer.
 * The Boolean and List cases do not change the fragment directly. They build a
 * PlaybackToggleCoroutine or a FragmentListUpdateCoroutine and pass it to d_2.J with
 * Dispatchers.getDefault() and a scope made from the view lifecycle owner. The String case ignores
 * the string and only calls updateList, and the Integer case writes the adapter's
 * selectedPosition.
 */
package app.ambient;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import ambient.ui.AmbientItemAdapter;
import strings.StringDecoder;
import app.support.LifecycleScopes;

public final class FragmentStateCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int type;
    public final AmbienceSoundsFragment fragment;

    public FragmentStateCallback(AmbienceSoundsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        AmbienceSoundsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    Boolean enabled = (Boolean) o;
                    int marker = AmbienceSoundsFragment.initMarker;
                    e6.l_2.u(fragment, StringDecoder.decode(-8362170619985695839L));
                    e6.l_2.s(enabled);
                    boolean booleanValue = enabled;
                    // getContext is null when the fragment is not attached; the playback coroutine
                    // is then never built and the Boolean is dropped.
                    Context context = fragment.getContext();
                    if (context != null) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        com.bumptech.glide.d_2.J(LifecycleScopes.scopeOf(-8362169687977792607L, viewLifecycleOwner, viewLifecycleOwner),
                                kotlinx.coroutines.Dispatchers.getDefault(), null, new PlaybackToggleCoroutine(fragment, booleanValue, context, null), 2);
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) o;
                    int marker = AmbienceSoundsFragment.initMarker;
                    e6.l_2.u(fragment, StringDecoder.decode(-8362170650050466911L));
                    // Unlike case 0, this case has no context check before it asks for the view
                    // lifecycle owner.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    com.bumptech.glide.d_2.J(LifecycleScopes.scopeOf(-8362170680115237983L, viewLifecycleOwner, viewLifecycleOwner),
                            kotlinx.coroutines.Dispatchers.getDefault(), null, new FragmentListUpdateCoroutine(fragment, list, null), 2);
                    return unit;
                }
            case 2:
                {
                    String value = (String) o;
                    int marker = AmbienceSoundsFragment.initMarker;
                    e6.l_2.u(fragment, StringDecoder.decode(-8362170796079354975L));
                    fragment.updateList();
                    return unit;
                }
            default:
                {
                    Integer position = (Integer) o;
                    int marker = AmbienceSoundsFragment.initMarker;
                    e6.l_2.u(fragment, StringDecoder.decode(-8362171028007588959L));
                    AmbientItemAdapter adapter = fragment.adapter;
                    // With no adapter yet, the position is not stored anywhere. Only
                    // selectedPosition is written, and this code asks for no redraw.
                    if (adapter != null) {
                        e6.l_2.s(position);
                        adapter.selectedPosition = position;
                    }
                    return unit;
                }
        }
    }
}
