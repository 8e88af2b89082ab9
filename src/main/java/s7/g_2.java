package s7;

import android.content.Context;

import eightbitlab.com.blurview.RenderScriptBlur;

/** The minified name of BlurView's RenderScriptBlur (blur algorithm before API 31). */
public class g_2 extends RenderScriptBlur {
    public g_2(Context context) {
        super(context);
    }
}
