package com.calvefen.desivdo;

/** A string-concatenation helper (R8 outlined) used for error messages. */
public final class Messages {
    private Messages() {
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
