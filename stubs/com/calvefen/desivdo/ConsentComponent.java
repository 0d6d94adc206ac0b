package com.calvefen.desivdo;

/** Stand-in for Google UMP's internal Dagger component (used by the dead ConsentTask). */
public final class ConsentComponent {
    public InstanceProvider appProvider;
    public ValueProvider cacheProvider;
    public ViewFactory viewFactory;
    public ValueProvider infoProvider;
    public ValueProvider executorProvider;
}
