/*
 * Contract for choosing a CacheResultCheck from a cache kind and a cached-result flag.
 */
package app.cache.strategy;

import source.CacheKind;

public interface CacheStrategyFactory {
    CacheResultCheck resolve(CacheKind resultSource, boolean hasCachedResult);
}
