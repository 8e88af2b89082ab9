/*
 * A pooled lookup key that matches by array size and element type, and release hands the key back
 * to the pool it was made with. Because equals and hashCode use only those two fields, keys that
 * share them count as one key in hashed collections.
 */
package app.media.util;

public final class ArrayKey implements AmbientItemAdapter {
    public final AmbienceTabUpdate pool;
    public int size;
    public Class elementType;
    public ArrayKey(AmbienceTabUpdate ambienceTabUpdate) {
        this.pool=ambienceTabUpdate;
    }
    @Override
    public final void release(){
        this.pool.offer(this);
    }
    @Override
    public final boolean equals(Object obj){
        if (obj instanceof ArrayKey) {
            ArrayKey other = (ArrayKey) obj;
            return this.size == other.size && this.elementType == other.elementType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.size;
        Class cls = (Class) this.elementType;
        // For example, size 4 with a null type hashes to 4 × 31 + 0 = 124.
        return (i * 31) + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.elementType + "}";
    }
}
