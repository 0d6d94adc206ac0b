package com.calvefen.desivdo;

/** A task wrapping a query (unidentified SDK-internal type; kind selects its case). */
public final class QueryTask {
    public final Object query;
    public final int kind;

    public QueryTask(Object query, int kind) {
        this.query = query;
        this.kind = kind;
    }
}
