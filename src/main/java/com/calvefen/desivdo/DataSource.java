package com.calvefen.desivdo;

/** The source that SessionResultCallable queries (unidentified SDK-internal type; no members are used). */
public interface DataSource {
}
