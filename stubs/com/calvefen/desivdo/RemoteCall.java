package com.calvefen.desivdo;

import android.os.RemoteException;

/** Stand-in for com.google.android.gms.common.api.internal.RemoteCall. */
public interface RemoteCall<A, L> {
    void accept(A client, L result) throws RemoteException;
}
