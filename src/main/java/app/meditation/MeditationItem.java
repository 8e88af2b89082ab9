package app.meditation;

/**
 * One entry of a sound list: its key (also its shown name and the player mode) and whether it
 * needs premium.
 */
public final class MeditationItem {
    public final String key;
    public final boolean premium;

    public MeditationItem(String key, boolean premium) {
        this.key = key;
        this.premium = premium;
    }
}
