package com.calvefen.desivdo;

/** Stand-in for a GMS measurement flag constant read by the dead TaskRunnable. */
public final class Flags {
    public static final Object FALLBACK_FLAG = new Object();

    private Flags() {
    }
}
