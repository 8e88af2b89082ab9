/*
 * Returns NullCacheResult.instance for any arguments, so no resource ever matches.
 */
package app.cache.strategy;

import source.CacheKind;

public final class NoCacheStrategy implements CacheStrategyFactory {
    @Override
    public final CacheResultCheck resolve(CacheKind resultSource, boolean hasCachedResult) {
        return NullCacheResult.instance;
    }
}
