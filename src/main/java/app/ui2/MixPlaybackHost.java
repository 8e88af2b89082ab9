package app.ui2;

/**
 * The play page's host that resets what is playing when the playing mix is deleted (MainActivity).
 */
public interface MixPlaybackHost {
}
