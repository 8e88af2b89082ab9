package app.recent;

/**
 * DAO of the recent-activity database. Its implementation is the merged z_2 (kind 4); the recent
 * tasks run its adapters directly.
 */
public interface RecentActivityDao {
}
