package com.calvefen.desivdo;

/** Stand-in for com.google.android.gms.common.api.internal.ApiKey (used only as a map key). */
public final class ApiKey<O> {
}
