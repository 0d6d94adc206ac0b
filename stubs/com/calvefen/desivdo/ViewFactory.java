package com.calvefen.desivdo;

/** Stand-in for a Google UMP consent-form view provider (a type only, used by the dead ConsentTask). */
public final class ViewFactory {
}
