package com.calvefen.desivdo;

/** Stand-in for com.google.android.gms.tasks.TaskCompletionSource (a type argument in the dead FeatureTask). */
public final class CompletionSource<T> {
}
