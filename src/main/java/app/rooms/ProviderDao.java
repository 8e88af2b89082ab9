package app.rooms;

/** The DAO a ProviderBundle carries; its callers use none of its members. */
public interface ProviderDao {
}
