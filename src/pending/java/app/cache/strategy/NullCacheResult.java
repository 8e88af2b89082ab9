/*
 * Shared check that answers false for every resource and item. It also holds a ready
 * NoCacheStrategy instance.
 */
package app.cache.strategy;

public final class NullCacheResult implements CacheResultCheck {
    public static final NullCacheResult instance = new NullCacheResult();
    public static final NoCacheStrategy noCacheStrategy = new NoCacheStrategy();

    @Override
    public final boolean matches(Object resource, BreathworkItemBinding cacheableItem) {
        return false;
    }

}
