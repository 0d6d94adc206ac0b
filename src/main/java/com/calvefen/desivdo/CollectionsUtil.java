/*
 * Java-callable wrappers around Kotlin's collectionSizeOrDefault. Both methods return the size
 * when the iterable is a Collection and defaultSize otherwise. For example, a three-element list
 * gives 3, while a plain Iterable gives the default.
 */
package com.calvefen.desivdo;

import kotlin.collections.CollectionsKt;

/** Forwards to kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
