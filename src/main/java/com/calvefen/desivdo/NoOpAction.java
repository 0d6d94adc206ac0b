/*
 * Shared Action whose invoke does nothing and returns Unit. INSTANCE avoids creating new copies.
 */
package com.calvefen.desivdo;

import kotlin.Unit;

public final class NoOpAction extends BaseLambda implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
