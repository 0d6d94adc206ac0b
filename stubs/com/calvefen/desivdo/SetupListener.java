package com.calvefen.desivdo;

/** Stand-in for a Facebook SDK internal feature listener (no members are used). */
public final class SetupListener {
}
