package eightbitlab.com.blurview;

/**
 * Stand-in for BlurView's RenderEffectBlur (not served); the stand-in view draws no blur.
 */
public class RenderEffectBlur implements BlurAlgorithm {
}
