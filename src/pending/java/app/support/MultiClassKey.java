/*
 * Key made of two or three classes, compared by value so it can look up entries in a hash map. The
 * fields are mutable, so changing one after the key is stored changes its hash.
 */
package app.support;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact MultiClassKey instances can match; first and second are dereferenced here and
        // in hashCode, so they must be non-null.
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second) && Helpers.equal(this.third, multiClassKey.third)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With first hashing to 1, second to 2 and third null: (2 + 1*31)*31 + 0 = 1023.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    /**
     * Leaves all three fields null; first and second must be set before equals or hashCode is
     * called.
     */
    public MultiClassKey() {
    }
}
