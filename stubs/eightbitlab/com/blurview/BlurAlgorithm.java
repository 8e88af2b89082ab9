package eightbitlab.com.blurview;

/** Stand-in for BlurView's BlurAlgorithm (see BlurView). */
public interface BlurAlgorithm {
}
