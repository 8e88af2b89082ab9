package s7;

import eightbitlab.com.blurview.RenderEffectBlur;

/** The minified name of BlurView's RenderEffectBlur (API 31+ blur algorithm). */
public class f_2 extends RenderEffectBlur {
}
