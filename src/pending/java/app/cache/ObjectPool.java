package app.cache;

import app.support.Constants;

import java.util.ArrayDeque;

/**
 * Holds an ArrayDeque, built two ways depending on variant.
 */
public final class ObjectPool {

    public final ArrayDeque items;

    public ObjectPool(int variant) {
        if (variant != 1) {
            items = new ArrayDeque();
            return;
        }
        // Reading the table makes sure Constants is initialised first.
        char[] table = Constants.CHAR_TABLE;
        // Variant 1 starts with zero initial capacity; other variants use the default.
        items = new ArrayDeque(0);
    }
}
