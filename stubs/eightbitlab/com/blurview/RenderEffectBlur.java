package eightbitlab.com.blurview;

/** Stand-in for BlurView's RenderEffectBlur (API 31+ algorithm, see BlurView). */
public class RenderEffectBlur implements BlurAlgorithm {
}
