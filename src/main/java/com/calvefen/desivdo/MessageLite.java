package com.calvefen.desivdo;

/**
 * The app's own counterpart of com.google.protobuf.MessageLite for its minimal GeneratedMessageLite
 * (see there): a marker for generated protobuf-lite messages.
 */
public interface MessageLite {
}
