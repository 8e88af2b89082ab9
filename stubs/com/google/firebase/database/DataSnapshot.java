/*
 * Wraps one node of the parsed JSON tree and reads JSON null as absent.
 */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a Realtime Database snapshot over a node of the served JSON tree.
 */
public final class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String last = key;
        for (String part : path.split("/")) {
            last = part;
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        return new DataSnapshot(last, node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) value).keys();
            while (keys.hasNext()) {
                String name = keys.next();
                children.add(new DataSnapshot(name, ((JSONObject) value).opt(name)));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), ((JSONArray) value).opt(i)));
            }
        }
        return children;
    }

    public Object getValue() {
        // Objects and arrays come back as JSONObject and JSONArray, not the library's Map and
        // List.
        return value;
    }

    /** Converts a plain value to the asked type (String, whole and decimal numbers, Boolean). */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        // Any value, numbers included, becomes text here, while the library throws
        // DatabaseException when a number is asked for as String.
        if (valueType == String.class) return (T) value.toString();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Long.class || valueType == long.class) return (T) Long.valueOf(number.longValue());
            if (valueType == Integer.class || valueType == int.class) return (T) Integer.valueOf(number.intValue());
            if (valueType == Double.class || valueType == double.class) return (T) Double.valueOf(number.doubleValue());
            if (valueType == Float.class || valueType == float.class) return (T) Float.valueOf(number.floatValue());
        }
        if ((valueType == Boolean.class || valueType == boolean.class) && value instanceof Boolean) return (T) value;
        if (valueType.isInstance(value)) return (T) value;
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + valueType.getName());
    }
}
