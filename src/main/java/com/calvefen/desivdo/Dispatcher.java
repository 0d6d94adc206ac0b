/*
 * Only a namespace for the nested Listener interface; the private constructor blocks instances.
 */
package com.calvefen.desivdo;

/** Holder of the listener type that ListenerAdapter implements. */
public final class Dispatcher {
    private Dispatcher() {
    }

    /** A listener with no methods of its own. */
    public interface Listener {
    }
}
