package com.calvefen.desivdo;

/** Stand-in for the GMS measurement base component that holds its host. */
public abstract class HostedComponent {
    public final ComponentHost host;

    public HostedComponent(ComponentHost host) {
        this.host = host;
    }
}
