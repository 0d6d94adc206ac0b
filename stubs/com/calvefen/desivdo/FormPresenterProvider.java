package com.calvefen.desivdo;

/**
 * Stand-in for a generated consent-form presenter provider inside Google UMP. The UMP SDK is not on
 * the class path, so it has nothing to build.
 */
public final class FormPresenterProvider implements ValueProvider {
    public FormPresenterProvider(ValueProvider derived, FormViewProvider viewProvider) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google UMP internals are not available");
    }
}
