/*
 * Wraps any non-null object as a cache key: the digest takes its toString() text in
 * CacheKey.CHARSET, while equals and hashCode defer to the object's own.
 */
package signature;

import java.security.MessageDigest;

import cache.CacheKey;

public final class ObjectKey implements CacheKey {

    public final Object value;

  public ObjectKey(Object obj) {
      // Rejected at construction so that the digest, equals and hashCode never see a null value.
      if (obj == null) {
          throw new NullPointerException("Argument must not be null");
      }
    this.value = obj;
  }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(this.value.toString().getBytes(CacheKey.CHARSET));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        ObjectKey objectKey = (ObjectKey) obj;
        return this.value.equals(objectKey.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }
}
