/*
 * Immutable EventBus payload carrying one flag that subscribers read to tell the two blocked
 * countries apart.
 */
package com.calvefen.desivdo;

/** EventBus message: the profile's country blocks the connection (China when isChina, else Iran). */
public final class VpnStateEvent {
    public final boolean isChina;

    public VpnStateEvent(boolean isChina) {
        this.isChina = isChina;
    }
}
