package com.calvefen.desivdo;

/** Stand-in for Google UMP's Dagger component builder for consent forms (used by the dead ConsentTask). */
public final class FormComponentBuilder {
    public FormResources resources;
    public Object component;
}
