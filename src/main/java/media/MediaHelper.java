package media;

/** The media helper a ProviderBundle carries; its callers use none of its members. */
public final class MediaHelper {
}
