/*
 * Chooses a check by cache kind. MEMORY_CACHE always gets NullCacheResult.instance, which never
 * matches. Every other kind gets one CurrencyInfo, built from cacheSize and enabled on first use
 * and then kept in source.
 */
package app.cache.strategy;

import model.CurrencyInfo;
import source.CacheKind;

public final class LazyCacheStrategy implements CacheStrategyFactory {
    public final int cacheSize;
    public final boolean enabled;
    public CurrencyInfo source;

    public LazyCacheStrategy(int cacheSize, boolean enabled) {
        this.cacheSize = cacheSize;
        this.enabled = enabled;
    }

    @Override
    public final CacheResultCheck resolve(CacheKind resultSource, boolean hasCachedResult) {
        CacheResultCheck result;
        if (resultSource != CacheKind.MEMORY_CACHE) {
            // created on first use and reused afterwards
            if (source == null) {
                CurrencyInfo cacheResultCheck = new CurrencyInfo();
                cacheResultCheck.cacheSize = cacheSize;
                cacheResultCheck.enabled = enabled;
                source = cacheResultCheck;
            }
            result = source;
        } else {
            result = NullCacheResult.instance;
        }
        return result;
    }
}
