package com.calvefen.desivdo;

/** Stand-in for an unidentified GMS measurement data object passed through by the dead ServerConnectTask. */
public final class EventData {
}
