package app.session;

/**
 * DAO of session_custom_database. Its implementation is the merged z_2; the session tasks run its
 * adapters directly.
 */
public interface SessionCustomDao {
}
