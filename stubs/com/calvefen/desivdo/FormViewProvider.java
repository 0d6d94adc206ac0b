package com.calvefen.desivdo;

/**
 * Stand-in for a generated consent-form view provider inside Google UMP. The UMP SDK is not on the
 * class path, so it has nothing to build.
 */
public final class FormViewProvider implements ValueProvider {
    public FormViewProvider(InstanceProvider app, ValueProvider derived, ValueProvider cache, ViewFactory viewFactory,
                            DelegateProvider form, ValueProvider executor) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google UMP internals are not available");
    }
}
