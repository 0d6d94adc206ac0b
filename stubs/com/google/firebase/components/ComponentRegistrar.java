package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for com.google.firebase.components.ComponentRegistrar (firebase-components is not on the
 * class path). Only the dead MultiModeHandler uses it.
 */
public interface ComponentRegistrar {
    /**
     * Returns plain objects, where the SDK's method returns List<Component<?>>.
     */
    List<Object> getComponents();
}
