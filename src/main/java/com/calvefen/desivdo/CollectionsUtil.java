package com.calvefen.desivdo;

import kotlin.collections.CollectionsKt;

/** The decompiled code's name for kotlin.collections.CollectionsKt's collectionSizeOrDefault. */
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
