/*
 * Immutable holder of two strings, each set once by the constructor; either may be null.
 */
package app.main;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
