package com.calvefen.desivdo;

/** The receiver that ListenerAdapter wraps (no members are used). */
public interface Receiver {
}
