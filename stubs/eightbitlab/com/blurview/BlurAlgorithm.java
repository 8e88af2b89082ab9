package eightbitlab.com.blurview;

/**
 * Stand-in for BlurView's BlurAlgorithm (not served).
 */
public interface BlurAlgorithm {
}
