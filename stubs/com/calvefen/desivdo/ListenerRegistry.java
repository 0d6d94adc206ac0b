package com.calvefen.desivdo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a Facebook SDK internal listener registry. Without the SDK there is nothing for the
 * listeners to observe, so refresh only keeps them.
 */
public final class ListenerRegistry {
    public static final List<SetupListener> listeners = new CopyOnWriteArrayList<>();

    private ListenerRegistry() {
    }

    public static void refresh() {
    }
}
