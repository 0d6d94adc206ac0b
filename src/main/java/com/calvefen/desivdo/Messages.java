/*
 * Joins a prefix and an int: join("n=", 5) yields "n=5".
 */
package com.calvefen.desivdo;

/** A string-concatenation helper used for error messages. */
public final class Messages {
    private Messages() {
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
