package com.calvefen.desivdo;

/** Stand-in for com.google.android.gms.common.internal.DialogRedirect: launch() is its redirect(). */
public abstract class PendingRedirect {
    public abstract void launch();
}
