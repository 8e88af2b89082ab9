package app.beats;

/**
 * DAO of beat_custom_database. Its implementation is AmbienceTabUpdate (kind 1); BeatCustomTask
 * runs its adapters directly.
 */
public interface BeatCustomDao {
}
