package com.calvefen.desivdo;

/** Stand-in for Google UMP's shaded dagger.internal.DelegateFactory: forwards to a delegate set once later. */
public final class DelegateProvider implements ValueProvider {
    /**
     * This field can be reassigned, unlike Dagger's setDelegate, which throws when a delegate is
     * already set.
     */
    public ValueProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
