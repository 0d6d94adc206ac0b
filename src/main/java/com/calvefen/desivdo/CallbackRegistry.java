package com.calvefen.desivdo;

/** Holder of the callback type of ComponentFactory.sharedCallback (unidentified library type). */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    /** A callback with no methods used by the project. */
    public interface Callback {
    }
}
