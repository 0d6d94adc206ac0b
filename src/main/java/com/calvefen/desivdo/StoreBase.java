/*
 * Abstract root class whose protected no-argument constructor is reachable only from subclasses.
 */
package com.calvefen.desivdo;

/**
 * Base of OrderedStore; it adds no state or behaviour.
 */
public abstract class StoreBase {
    protected StoreBase() {
    }
}
