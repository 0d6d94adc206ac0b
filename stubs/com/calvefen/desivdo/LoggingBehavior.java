package com.calvefen.desivdo;

/** Stand-in for the com.facebook.LoggingBehavior enum. */
public enum LoggingBehavior {
    APP_EVENTS
}
