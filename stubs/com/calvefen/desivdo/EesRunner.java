package com.calvefen.desivdo;

/**
 * Stand-in for the GMS measurement EES runner; used by the dead ConsentTask. The EES engine is not
 * available, so no event is ever applied.
 */
public final class EesRunner {
    public final EesState state = new EesState();

    public boolean evaluate(EesEvent event) throws EesException {
        state.original = event;
        state.current = event;
        return false;
    }
}
