/*
 * Immutable carrier of a DataSource, a name and a kind code; callers read the public final fields
 * directly.
 */
package com.calvefen.desivdo;

/** A query of one name against a DataSource; kind selects its case. */
public final class SourceQuery {
    public final DataSource source;
    public final String name;
    public final int kind;

    public SourceQuery(DataSource source, String name, int kind) {
        this.source = source;
        this.name = name;
        this.kind = kind;
    }
}
