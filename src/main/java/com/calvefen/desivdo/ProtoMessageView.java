package com.calvefen.desivdo;

/**
 * The app's own counterpart of com.google.protobuf.MessageLiteOrBuilder (the generated
 * XxxOrBuilder interfaces): a marker shared by messages and their builders.
 */
public interface ProtoMessageView {
}
