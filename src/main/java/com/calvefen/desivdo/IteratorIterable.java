package com.calvefen.desivdo;

import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * Presents an existing Iterator as a Kotlin Sequence. iterator() hands back the same object on
 * every call, so the elements can be walked only once.
 */
public final class IteratorIterable implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorIterable(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
