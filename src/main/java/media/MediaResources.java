package media;

import com.project.rbxproject.R;

import java.util.Locale;

/**
 * Finds the drawable shown for a beat or mix title and the icon of an ambient sound: the drawable
 * named after the title or sound file (lower case, other characters as '_'), or a default when the
 * app has none under that name.
 */
public final class MediaResources {
    private MediaResources() {
    }

    public static int getImageSource(String name) {
        return find(name, R.drawable.sleep_image_new);
    }

    public static int getSoundIconResource(String soundId) {
        String name = soundId == null ? null : soundId.replaceFirst("\\.[A-Za-z0-9]+$", "");
        return find(name, R.drawable.ic_headphones_black);
    }

    private static int find(String name, int fallback) {
        if (name == null) {
            return fallback;
        }
        String key = name.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
        try {
            return R.drawable.class.getField(key).getInt(null);
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }
}
