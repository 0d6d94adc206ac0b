package com.calvefen.desivdo;

/** Stand-in for Google UMP's consent form resources (a type only, used by the dead ConsentTask). */
public final class FormResources {
}
