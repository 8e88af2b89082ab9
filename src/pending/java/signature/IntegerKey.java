/*
 * Combines a CacheKey with an int version: the digest is the wrapped key's bytes followed by the
 * version, and equals and hashCode use both parts.
 */
package signature;

import support.AmbientViewModel;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cache.CacheKey;

public final class IntegerKey implements CacheKey {

    public final int version;
    public final CacheKey key;

    public IntegerKey(int i, CacheKey cacheKey) {
        this.version = i;
        this.key = cacheKey;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The version is written as four big-endian bytes after the key's bytes; for example, 1
        // becomes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntegerKey)) {
            return false;
        }
        IntegerKey signature = (IntegerKey) obj;
        if (this.version != signature.version || !this.key.equals(signature.key)) {
        return false;
        }
        return true;
    }

    public final int hashCode() {
        return AmbientViewModel.hash(this.version, this.key);
    }
}
