package app.common;

/**
 * R8-merged app class with no state; the mix code only makes instances of it (MixDatabase.lock,
 * MixDao.jsonCodec).
 */
public final class AppLog {
}
