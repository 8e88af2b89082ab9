/*
 * Immutable value holding two floats, with equality and hashing based on their bit patterns
 * through Float.compare and Float.hashCode.
 */
package app.ambient;

import strings.StringDecoder;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatPair)) {
            return false;
        }
        FloatPair other = (FloatPair) o;
        float otherFirst = other.first;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // matching Float.hashCode so equal pairs hash equally.
        if (Float.compare(this.first, otherFirst) != 0) {
            return false;
        }
        return Float.compare(second, other.second) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first hash plus the second, so swapped values usually hash
        // differently.
        int i = Float.hashCode(first) * 31;
        return Float.hashCode(second) + i;
    }

    @Override
    public final String toString() {
        // The text is a decoded prefix, first, a decoded separator, second and a closing
        // parenthesis.
        return StringDecoder.decode(-8362180038848975967L) + first + StringDecoder.decode(-8362180124748321887L) + second + ")";
    }
}
