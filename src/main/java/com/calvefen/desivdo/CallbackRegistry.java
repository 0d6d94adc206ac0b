/*
 * Only a namespace for the nested Callback type; the private constructor keeps it from being
 * created.
 */
package com.calvefen.desivdo;

/** Holder of the callback type of ComponentFactory.sharedCallback. */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    /** A callback with no methods. */
    public interface Callback {
    }
}
