package sounds;

import com.project.rbxproject.R;

/**
 * Drawables for the sound rows and mix cards. The tree holds no per-sound or per-beat artwork, so
 * every sound shares one icon for each state and every beat one card image.
 */
public final class SoundIcons {
    private SoundIcons() {
    }

    public static int playingIcon(String soundId) {
        return R.drawable.ic_sound_playing;
    }

    public static int idleIcon(String soundId) {
        return R.drawable.ic_sound_idle;
    }

    public static int lockedIcon(String soundId) {
        return R.drawable.ic_sound_locked;
    }

    public static int beatImage(String title) {
        return R.drawable.custom_beat_background;
    }
}
