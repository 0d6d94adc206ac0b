package com.calvefen.desivdo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GMS measurement EES state: the original event, the current one and created events. */
public final class EesState {
    public EesEvent original;
    public EesEvent current;
    public final List<EesEvent> createdEvents = new ArrayList<>();
}
