/*
 * Records an analytics event for the item whose original position equals the given position. It
 * searches the view model's itemsFeed list and takes the first match. The match's title text is
 * then sent through EventHelper.trackWithProperty with the page's AnalyticsTracker and two fixed
 * strings. A null list or no match tracks nothing. The coroutine never suspends, and invoke builds
 * a fresh instance and runs it to the end.
 */
package app.ambient;

import com.project.rbxproject.Data.AmbientItem;

import java.util.Iterator;
import java.util.List;

import app.mixes.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import analytics.EventHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import app.support.Intrinsics;
import util.CursorUtil;

public final class ShowItemTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbienceSoundsFragment page;
    public final int position;

    public ShowItemTitleCoroutine(AmbienceSoundsFragment page, int position, Continuation completion) {
        super(2, completion);
        this.page = page;
        this.position = position;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ShowItemTitleCoroutine(this.page, this.position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowItemTitleCoroutine coroutine = (ShowItemTitleCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        int stability = AmbienceSoundsFragment.initMarker;
        AmbienceSoundsFragment page = this.page;
        List items = (List) page.getViewModel().itemsFeed.getValue();
        AmbientItem selectedItem;
        if (items != null) {
            Iterator iterator = ((Iterable) items).iterator();
            // The first match wins: the loop breaks on the first item with that position, and
            // reaching the end sets element to null.
            while (true) {
                Object element;
                if (iterator.hasNext()) {
                    element = iterator.next();
                    // Matching uses the original position stored on the item, so the item's
                    // current index in the list plays no part.
                    if (((AmbientItem) element).getOriginalPosition() != this.position) {
                        continue;
                    }
                } else {
                    element = null;
                }
                selectedItem = (AmbientItem) element;
                break;
            }
        } else {
            selectedItem = null;
        }
        if (selectedItem != null) {
            AnalyticsTracker analyticsTracker = page.appDelegate;
            // If the tracker has not been set, the helper is called and the throw that follows
            // ends the method, so no event is sent.
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362181146950538335L));
                throw null;
            }
            String string3 = StringDecoder.decode(-8362181215670015071L);
            // The title is converted with toString, so it is sent as a plain string.
            EventHelper.trackWithProperty(StringDecoder.decode(-8362181292979426399L), selectedItem.getmTextTitle().toString(), analyticsTracker, string3);
        }
        return Unit.INSTANCE;
    }
}
