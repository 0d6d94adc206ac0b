package com.calvefen.desivdo;

/** Stand-in for com.google.android.gms.common.internal.IAccountAccessor (a field type only). */
public interface ClientAccessor {
}
