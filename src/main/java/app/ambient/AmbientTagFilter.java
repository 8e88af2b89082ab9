/*
 * Filters the items held by a MusicSoundsFragment by a tag fixed at construction and forwards the
 * resulting list to an adapter update. Three cases pick the list: a tag matching one fixed special
 * value keeps items reporting isNewItem, a null tag passes the whole selectedItems list, and any
 * other tag keeps items whose tag collection contains it. invokeSuspend has two states: state 0
 * filters and starts the update, and state 1 only resumes after that call suspended.
 */
package app.ambient;

import com.project.rbxproject.Data.AmbientItem;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

/**
 * Coroutine body: filters the state's items by tag, then passes the result to AdapterUpdateCoroutine
 * through mainDispatcher.
 */
public final class AmbientTagFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MusicSoundsFragment $ambientState;
    /**
     * May be null, and null means no filtering at all.
     */
    public final String $tag;
    public int label;

    public AmbientTagFilter(String str, MusicSoundsFragment ambientState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tag = str;
        this.$ambientState = ambientState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AmbientTagFilter(this.$tag, this.$ambientState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AmbientTagFilter) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362171075252229215L));
            }
            p5.e_2.u0(result);
        } else {
            p5.e_2.u0(result);
            String specialTag = StringDecoder.decode(-8362171058072360031L);
            String tag = this.$tag;
            // The outcome of comparing the tag with the special value is checked first, so that
            // branch takes precedence over the plain tag filter for that value.
            boolean matchesSpecialTag = e6.l_2.h(tag, specialTag);
            MusicSoundsFragment ambientState = this.$ambientState;
            List list;
            if (matchesSpecialTag) {
                // The special tag selects the new items
                list = new ArrayList<>();
                for (Object item : ambientState.selectedItems) {
                    if (((AmbientItem) item).isNewItem()) {
                        list.add(item);
                    }
                }
            } else if (tag == null) {
                // In the null case the fragment's own list object is passed on rather than a new
                // list, so the update receives the same instance the fragment holds.
                list = ambientState.selectedItems;
            } else {
                // Example: with tag "rain", an item tagged ["rain", "night"] is kept and one
                // tagged ["wind"] is dropped; contains compares whole elements, so a tag like
                // "rainy" does not match "rain".
                ArrayList taggedItems = new ArrayList<>();
                for (Object item : ambientState.selectedItems) {
                    if (((AmbientItem) item).getTags().contains(tag)) {
                        taggedItems.add(item);
                    }
                }
                list = taggedItems;
            }
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            AdapterUpdateCoroutine ambientItemsUpdate = new AdapterUpdateCoroutine(ambientState, list, null);
            // Set before the call so a resumed run takes the state-1 branch and does not filter a
            // second time.
            this.label = 1;
            if (com.bumptech.glide.d_2.Y(this, mainDispatcher, ambientItemsUpdate) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
