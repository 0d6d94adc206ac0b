/*
 * An immutable pair of a query object and an int kind.
 */
package com.calvefen.desivdo;

/** A task wrapping a query; kind selects its case. */
public final class QueryTask {
    public final Object query;
    public final int kind;

    public QueryTask(Object query, int kind) {
        this.query = query;
        this.kind = kind;
    }
}
