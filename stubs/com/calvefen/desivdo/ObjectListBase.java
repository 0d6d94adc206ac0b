package com.calvefen.desivdo;

/**
 * Stand-in for Guava's ImmutableCollection.ArrayBasedBuilder (Guava is not on the class path, and
 * these fields are not public there): the backing array, the element count, and whether the array is
 * shared with a built list and must be copied before writing.
 */
public abstract class ObjectListBase {
    public Object[] elements = new Object[4];
    public int size;
    public boolean shared;
}
