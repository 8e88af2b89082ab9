package app.cache;

import android.content.Context;

import app.cache.disk.DiskLruCache;
import app.media.util.ResourceHelper;

import java.io.File;

/**
 * Builds a DiskLruCache in the context's cache directory, or in a named subfolder of it, capped at
 * maxSize bytes.
 */
public abstract class DiskCacheFactory {

  /**
   * 262144000 is 250 × 1024 × 1024, that is 250 MiB.
   */
  public final long maxSize = 262144000L;
  public final ResourceHelper config;

  public DiskCacheFactory(ResourceHelper config) {
    this.config = config;
  }

  public final DiskLruCache getDiskCache() {
    var config = this.config;
    File dir = ((Context) config.context).getCacheDir();
    // A null dirName keeps the cache directory itself as the cache location.
    if (dir != null && (String) config.dirName != null) {
      dir = new File(dir, (String) config.dirName);
    }
    if (dir == null) {
      return null;
    }
    // Returns null when the folder neither exists nor can be created, so callers of getDiskCache
    // must handle a missing cache.
    if (!dir.isDirectory() && !dir.mkdirs()) {
      return null;
    }
    return new DiskLruCache(dir, this.maxSize);
  }
}
