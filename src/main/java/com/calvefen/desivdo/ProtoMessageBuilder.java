/*
 * A non-abstract, raw-typed builder that only passes a message's default instance to
 * GeneratedMessageLite.Builder.
 */
package com.calvefen.desivdo;

/** A concrete GeneratedMessageLite.Builder, used by ProtoMessage and extended by DefaultScope. */
public class ProtoMessageBuilder extends GeneratedMessageLite.Builder {
    public ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
