package com.calvefen.desivdo;

/** Stand-in for the GMS measurement host that counts its initialised components. */
public class ComponentHost {
    public int componentCount;
    public int initializedCount;

    public void onComponentInitialized() {
        initializedCount++;
    }
}
