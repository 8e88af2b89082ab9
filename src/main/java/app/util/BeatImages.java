package app.util;

import media.MediaResources;

/**
 * Holder for the beat-image lookup: a beat title names its drawable (media.MediaResources).
 */
public final class BeatImages {
    private BeatImages() {
    }

    public static int imageFor(String title) { return MediaResources.getImageSource(title); }
}
