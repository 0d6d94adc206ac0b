package com.calvefen.desivdo;

/** The source that SessionResultCallable queries; it has no members. */
public interface DataSource {
}
