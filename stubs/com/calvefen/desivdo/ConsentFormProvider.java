package com.calvefen.desivdo;

/**
 * Stand-in for the generated consent-form provider inside Google UMP. The UMP SDK is not on the
 * class path, so it has nothing to build.
 */
public final class ConsentFormProvider implements ValueProvider {
    public ConsentFormProvider(InstanceProvider app, ValueProvider info, ValueProvider derived, ValueProvider executor,
                               InstanceProvider resources, FormPresenterProvider presenter) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google UMP internals are not available");
    }
}
