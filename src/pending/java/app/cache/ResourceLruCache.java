package app.cache;

import java.util.ArrayDeque;

import app.bitmap.BitmapSizer;
import app.cache.engine.CacheResource;
import app.cache.engine.EngineResource;
import app.cache.pool.PoolableResource;
import app.support.BaseLruCache;

/**
 * An LRU cache with two behaviours, chosen by kind in the constructor. Kind 0 weighs each entry by
 * its CacheResource size and, on eviction, hands the resource to the recycler of the
 * EngineResource held in outer. Kind 1 holds at most 500 entries, each weighing 1, and returns
 * evicted keys to PoolableResource's shared pool.
 */
public final class ResourceLruCache extends BaseLruCache {

  // 0: resource cache, 1: fixed-size cache whose evicted keys go back to their pool
  public final int kind;
  /**
   * The kind 0 constructor leaves this null, so evicted resources are recycled only after an
   * EngineResource is stored here; kind 1 stores its BitmapSizer here.
   */
  public Object outer;

  public ResourceLruCache(long maxSize) {
    super(maxSize);
    this.kind = 0;
  }

  public ResourceLruCache(BitmapSizer sizer) {
    super(500L);
    this.kind = 1;
    this.outer = sizer;
  }

  @Override
  public final int getSize(Object value) {
    switch (this.kind) {
      case 0: {
        CacheResource resource = (CacheResource) value;
        // A null value still weighs 1, so it counts toward the size limit.
        return resource != null ? resource.getSize() : 1;
      }
      default:
        return 1;
    }
  }

  @Override
  public final void onItemEvicted(Object key, Object value) {
    switch (this.kind) {
      case 0: {
        CacheResource resource = (CacheResource) value;
        EngineResource engine = (EngineResource) this.outer;
        // Without an engine, or for a null value, the eviction is dropped without recycling.
        if (engine != null && resource != null) {
          engine.recycler.recycle(resource, true);
        }
        return;
      }
      default: {
        PoolableResource pooled = (PoolableResource) key;
        ArrayDeque pool = PoolableResource.pool;
        // The pool is static and shared by every cache of kind 1, so the offer is synchronized on
        // it.
        synchronized (pool) {
          pool.offer(pooled);
          return;
        }
      }
    }
  }
}
