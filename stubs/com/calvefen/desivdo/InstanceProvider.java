package com.calvefen.desivdo;

/** Stand-in for Google UMP's shaded dagger.internal.InstanceFactory: always returns its instance. */
public final class InstanceProvider implements ValueProvider {
    public final Object instance;

    /**
     * A null instance is accepted, unlike Dagger's InstanceFactory.create, which rejects null.
     */
    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
