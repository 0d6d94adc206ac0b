package com.calvefen.desivdo;

/**
 * Base of OrderedStore (an unidentified SDK base class); it adds no state or behaviour.
 */
public abstract class StoreBase {
    protected StoreBase() {
    }
}
