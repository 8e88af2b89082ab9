/*
 * IndexedMap that remembers its hashCode until the map changes. Each overridden mutator (put,
 * putAll, setValueAt, removeAt and clear) zeroes cachedHash before delegating, so the next
 * hashCode recomputes; any new mutating override must do the same.
 */
package app.support;

import app.collections.IndexedMap;

public final class HashCachingArrayMap extends IndexedMap {
    public int cachedHash;

    public HashCachingArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero means nothing is cached, so a map whose real hash is 0 recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final void putAll(IndexedMap other) {
        this.cachedHash = 0;
        super.putAll(other);
    }
}
