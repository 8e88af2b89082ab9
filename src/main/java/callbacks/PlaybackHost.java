package callbacks;

/**
 * The play page's host whose music service the page stops (MainActivity).
 */
public interface PlaybackHost {
}
