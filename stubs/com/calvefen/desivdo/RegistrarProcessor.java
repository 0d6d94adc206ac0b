package com.calvefen.desivdo;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Stand-in for com.google.firebase.components.ComponentRegistrarProcessor.processRegistrar. */
public interface RegistrarProcessor {
    List<Object> getComponents(ComponentRegistrar registrar);
}
