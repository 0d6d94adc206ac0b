package com.calvefen.desivdo;

/** Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy. */
public interface StackTraceTransformer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
