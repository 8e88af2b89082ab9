package eightbitlab.com.blurview;

import android.content.Context;

/** Stand-in for BlurView's RenderScriptBlur (pre-31 algorithm, see BlurView). */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
