/*
 * Static blank check in which null, empty and whitespace-only text are all blank, while " a " is
 * not.
 */
package com.calvefen.desivdo;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.isBlank, null-safe (null counts as blank). */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
