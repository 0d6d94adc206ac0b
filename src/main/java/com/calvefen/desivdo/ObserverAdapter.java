/*
 * Adapts a Kotlin function to a LiveData Observer. The handler is cast to take Object, so it must
 * accept whatever the LiveData emits.
 */
package com.calvefen.desivdo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData Observer that hands each value to a Kotlin function (kind 1: the VPN state handler). */
public final class ObserverAdapter implements Observer<Object> {
    private final int kind;
    private final Function1<Object, ?> handler;

    @SuppressWarnings("unchecked")
    public ObserverAdapter(int kind, Function1<?, ?> handler) {
        this.kind = kind;
        this.handler = (Function1<Object, ?>) handler;
    }

    @Override
    public void onChanged(Object value) {
        // Null values are dropped, so the handler never sees null.
        if (value != null) {
            handler.invoke(value);
        }
    }
}
