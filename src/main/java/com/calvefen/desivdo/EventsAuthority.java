/*
 * Supplies a fixed string value through ValueProvider, shared as the InstanceHolder.INSTANCE
 * singleton.
 */
package com.calvefen.desivdo;

public final class EventsAuthority implements ValueProvider {

    public static final class InstanceHolder {
        public static final EventsAuthority INSTANCE = new EventsAuthority();
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}
