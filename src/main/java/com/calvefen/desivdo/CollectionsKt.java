package com.calvefen.desivdo;

import java.util.Comparator;
import java.util.List;

/** kotlin.collections.CollectionsKt members under short names: V0 = sortedWith. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    @SuppressWarnings("unchecked")
    public static List V0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
