/*
 * Coroutine body that renders the HomeFragment's snapshotView into a new ARGB_8888 bitmap the size
 * of the view and returns it. The canvas is first filled with the view's background drawable, or
 * with opaque white when there is none, and then the view draws itself on top. The binding and the
 * view must both exist when it runs.
 */
package app.ambient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.support.Intrinsics;
import app.view.binding.ContentLayoutBinding;
import com.project.rbxproject.Fragments.HomeFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.CursorUtil;

public final class ViewSnapshotCapture extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;

    public ViewSnapshotCapture(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewSnapshotCapture(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewSnapshotCapture) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        ContentLayoutBinding binding = fragment.binding;
        View view = binding != null ? binding.snapshotView : null;
        Intrinsics.checkNotNull(view);
        // Uses the current laid-out size; a view not yet measured has width or height 0, and
        // createBitmap throws IllegalArgumentException for those.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");
        Canvas canvas = new Canvas(bmp);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // -1 as an ARGB int is 0xFFFFFFFF, fully opaque white, so areas the view leaves
            // transparent come out white in the image.
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        // The bitmap itself is the coroutine result, not Unit.
        return bmp;
    }
}
