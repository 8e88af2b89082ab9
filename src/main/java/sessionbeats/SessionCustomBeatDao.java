package sessionbeats;

/**
 * DAO of session_custom_beat_database. Its implementation is AmbienceTabUpdate (kind 0); the tasks
 * run its adapters directly.
 */
public interface SessionCustomBeatDao {
}
