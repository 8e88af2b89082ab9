package eightbitlab.com.blurview;

/**
 * Stand-in for BlurView's BlurViewFacade (not served): the settings chain of the unblurred
 * stand-in; every setting is accepted and has no effect.
 */
public class BlurViewFacade {
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }

    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        return this;
    }
}
