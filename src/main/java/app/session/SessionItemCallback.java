package app.session;

/**
 * The owner a SessionCustomAdapter row menu opens its edit/delete sheet for (CustomSessionFragment).
 */
public interface SessionItemCallback {
}
