/*
 * Kotlin two-argument function that searches text for the first of a set of characters at or after
 * a start index, honouring ignoreCase. It returns a Pair of the found index and a match length of
 * 1, or null when none occurs.
 */
package com.calvefen.desivdo;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CharIndexFinder extends BaseLambda implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public CharIndexFinder(char[] cArr, boolean z) {
        super(2);
        this.chars = cArr;
        this.ignoreCase = z;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CharSequence charSequence = (CharSequence) o;
        // The start index arrives boxed as any Number.
        int i = ((Number) o1).intValue();
        int index = StringsKt.indexOfAny(charSequence, this.chars, i, this.ignoreCase);
        if (index < 0) {
            return null;
        }
        // Example: chars {',', ';'}, text "a;b", start 0 gives Pair(1, 1).
        return new Pair<>(Integer.valueOf(index), 1);
    }
}
