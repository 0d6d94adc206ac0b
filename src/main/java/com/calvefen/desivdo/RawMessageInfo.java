/*
 * An immutable holder of a message's default instance, its schema string and the objects that
 * schema refers to; the array reference is stored as given.
 */
package com.calvefen.desivdo;

/**
 * The app's own counterpart of com.google.protobuf.RawMessageInfo (package-private in
 * protobuf-javalite): a message's schema string and its objects. The schema strings are blank in
 * this project, so the info is only held.
 */
public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
