package androidx.core.view;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.View;

/**
 * Holder for the R8 API outlines of two framework calls (API 31) under the minified name the
 * decompiled caller uses (ambient/ui/SoundMixAdapter.java): w = View.setRenderEffect(null),
 * h = RenderEffect.createBlurEffect with the radius 15 the caller's comments give.
 */
public final class f_2 {
    private f_2() {
    }

    public static void w(View view) { view.setRenderEffect(null); }

    public static RenderEffect h(Shader.TileMode edgeTreatment) { return RenderEffect.createBlurEffect(15f, 15f, edgeTreatment); }
}
