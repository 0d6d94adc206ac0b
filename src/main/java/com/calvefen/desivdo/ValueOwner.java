/*
 * Named owner whose toString returns the stored name unchanged, including null.
 */
package com.calvefen.desivdo;

/**
 * The queue a NamedValue (okhttp 4's Task shape) belongs to, as okhttp 4's TaskQueue: it only has a
 * name, used in log and toString output.
 */
public class ValueOwner {
    public final String name;

    public ValueOwner(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
