package eightbitlab.com.blurview;

/**
 * Stand-in for BlurView's BlurViewFacade (see BlurView): holds the blur settings, draws nothing.
 */
public class BlurViewFacade {
    public float blurRadius;
    public boolean autoUpdate = true;

    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }
}
