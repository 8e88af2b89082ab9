package app.db;

import media.MediaResources;

/**
 * Holder for the cover lookup the now-playing observer makes: a beat title, trimmed, lower-cased and
 * with its spaces and signs turned into underscores, names its drawable (media.MediaResources).
 */
public final class DBUtil {
    private DBUtil() {
    }

    public static int sanitizeTitle(String title) { return MediaResources.getImageSource(title); }
}
