package resources;

import media.MediaResources;

/**
 * Holder for the beat-image lookup: a beat title names its drawable (media.MediaResources).
 */
public final class IconResolver {
    private IconResolver() {
    }

    public static int resolve(String title) { return MediaResources.getImageSource(title); }
}
