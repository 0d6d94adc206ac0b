package com.calvefen.desivdo;

/** The receiver that ListenerAdapter wraps (unidentified library type; no members are used). */
public interface Receiver {
}
