package com.calvefen.desivdo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The comparator kotlin.comparisons.compareBy(selectors) makes:
 * compares by each selector's value in turn.
 */
public final class aj implements Comparator<Object> {
    private final Comparator<Object> comparator;

    @SuppressWarnings("unchecked")
    public aj(kotlin.jvm.functions.Function1[] selectors) {
        this.comparator = ComparisonsKt.compareBy(selectors);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
