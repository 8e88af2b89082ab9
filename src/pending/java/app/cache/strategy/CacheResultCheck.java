/*
 * Contract for testing whether a resource matches a cacheable item.
 */
package app.cache.strategy;

public interface CacheResultCheck {
    boolean matches(Object resource, BreathworkItemBinding cacheableItem);
}
