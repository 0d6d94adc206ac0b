/*
 * Validates the bounds once, then answers cursor queries from the stored position.
 */
package com.calvefen.desivdo;

/**
 * Position bookkeeping of an index-based list iterator (the shape of Guava's package-private
 * AbstractIndexedListIterator): a size and a cursor in [0, size].
 */
public class IndexedListIterator {
    public final int size;
    /**
     * Public and not rechecked after construction, so callers that move it must keep it within [0,
     * size].
     */
    public int position;

    public IndexedListIterator(int size, int position) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " not in [0, " + size + "]");
        }
        this.size = size;
        this.position = position;
    }

    /**
     * Example: size 3 at position 3 gives hasNext false, hasPrevious true, nextIndex 3 and
     * previousIndex 2.
     */
    public final boolean hasNext() {
        return position < size;
    }

    public final boolean hasPrevious() {
        return position > 0;
    }

    public final int nextIndex() {
        return position;
    }

    /**
     * At position 0 this is -1.
     */
    public final int previousIndex() {
        return position - 1;
    }
}
