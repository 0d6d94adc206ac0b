/*
 * Callback that receives a StateSource on each handle call.
 */
package com.calvefen.desivdo;

public interface ObserverCallback extends BaseHandle {
    void handle(StateSource vpnState);
}
