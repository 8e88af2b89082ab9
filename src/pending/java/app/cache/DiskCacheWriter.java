package app.cache;

import app.cache.engine.EntryWriter;
import app.cache.key.CacheKey;

import java.io.File;

/**
 * The contract for writing a cache entry under a key and for finding the file that holds a key's
 * entry.
 */
public interface DiskCacheWriter {
    void write(CacheKey key, EntryWriter writer);
    File getCacheFile(CacheKey key);
}
