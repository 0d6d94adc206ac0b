/*
 * Abstract named item with an owner, a repeating flag and a lastRun time; subclasses supply
 * computeDelay, and toString returns the name.
 */
package com.calvefen.desivdo;

public abstract class NamedValue {
    public final String name;
    public ValueOwner owner;
    public final boolean repeating;
    /**
     * Starts at -1.
     */
    public long lastRun = -1;

    // Not meant to be called; always fails.
    public NamedValue() {
        throw null;
    }

    public NamedValue(String str, boolean z) {
        this.name = str;
        this.repeating = z;
    }

    public abstract long computeDelay();

    @Override
    public final String toString() {
        return this.name;
    }
}
