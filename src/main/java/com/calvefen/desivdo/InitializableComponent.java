/*
 * Base for components hosted by a ComponentHost. Each construction increments the host's
 * componentCount, initialize may run only once, and checkInitialized rejects use while initialized
 * is false.
 */
package com.calvefen.desivdo;

public abstract class InitializableComponent extends HostedComponent {
    public boolean initialized;

    public InitializableComponent(ComponentHost componentHost) {
        super(componentHost);
        host.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean shouldInitialize();

    /**
     * If shouldInitialize returns false, the host is notified through onComponentInitialized and
     * initialized becomes true. If it returns true, initialized stays false, so a later initialize
     * call is not rejected.
     */
    public final void initialize() {
        boolean z = true;
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!shouldInitialize()) {
            host.onComponentInitialized();
        } else {
            z = false;
        }
        this.initialized = z;
    }
}
