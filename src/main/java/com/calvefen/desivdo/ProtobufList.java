/*
 * An ArrayList that can refuse changes. The shared EMPTY instance is built non-modifiable, and
 * mutableCopy always returns a modifiable list holding the same elements. Callers check
 * isModifiable and copy before they add, as the guarded methods otherwise throw.
 */
package com.calvefen.desivdo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of message elements, as com.google.protobuf.Internal.ProtobufList, for
 * GeneratedMessageLite. isModifiable() tells whether it is modifiable; the shared empty list is not
 * modifiable, so messages copy it (GeneratedMessageLite.mutableCopy) before adding.
 */
public final class ProtobufList<E> extends ArrayList<E> {
    /**
     * One empty instance is shared by every element type and handed out through the unchecked cast
     * in emptyList.
     */
    private static final ProtobufList<Object> EMPTY = new ProtobufList<>(false);

    private final boolean modifiable;

    private ProtobufList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    private ProtobufList(Collection<E> items) {
        super(items);
        this.modifiable = true;
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtobufList<E> emptyList() {
        return (ProtobufList<E>) EMPTY;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public ProtobufList<E> mutableCopy() {
        // The copy is always modifiable, even when made from EMPTY, so
        // emptyList().mutableCopy().add(x) succeeds.
        return new ProtobufList<>(this);
    }

    private void ensureModifiable() {
        // add(E), add(int, E) and set throw UnsupportedOperationException on a non-modifiable
        // list, as java.util read-only lists do.
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        ensureModifiable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        super.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return super.set(index, element);
    }
}
