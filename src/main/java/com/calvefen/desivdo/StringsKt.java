package com.calvefen.desivdo;

/** Short names for kotlin.text.StringsKt members: l0 = equals(a, b, ignoreCase). */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean l0(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
