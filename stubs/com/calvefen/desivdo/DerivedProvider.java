package com.calvefen.desivdo;

/**
 * Stand-in for a generated Dagger factory inside Google UMP. The UMP SDK is not on the class path,
 * so it has nothing to build.
 */
public final class DerivedProvider implements ValueProvider {
    public final InstanceProvider source;
    public final int kind;

    public DerivedProvider(InstanceProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google UMP internals are not available");
    }
}
