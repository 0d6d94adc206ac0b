package com.calvefen.desivdo;

/** Stand-in for a Facebook SDK internal class, used only as a CrashShield key by the dead MultiModeHandler. */
public final class ListenerSetup {
    private ListenerSetup() {
    }
}
