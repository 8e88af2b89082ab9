/*
 * Resolves a check through the LazyCacheStrategy delegate, then wraps the result in a
 * ResourceHelper that also holds this strategy.
 */
package app.cache.strategy;

import app.media.util.ResourceHelper;
import source.CacheKind;

public final class DelegatingCacheStrategy implements CacheStrategyFactory {
    public final CacheStrategyFactory delegate;

    public DelegatingCacheStrategy(LazyCacheStrategy cacheStrategy) {
        delegate = cacheStrategy;
    }


    @Override
    public final CacheResultCheck resolve(CacheKind resultSource, boolean hasCachedResult) {
        CacheResultCheck cache = delegate.resolve(resultSource, hasCachedResult);
        return new ResourceHelper(this, cache, 11);
    }

}
