/*
 * A protobuf-lite message with no fields. The static block registers its single default instance
 * with GeneratedMessageLite, and dynamicMethod answers requests for the initialized state, a fresh
 * instance or that default. Any other request, including one for a builder, yields null.
 */
package com.calvefen.desivdo;

/** The element message of NodeListMessage (it has no fields; only the type is used). */
public final class NodeItem extends GeneratedMessageLite {
    private static final NodeItem DEFAULT_INSTANCE;

    static {
        NodeItem defaultInstance = new NodeItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NodeItem.class, defaultInstance);
    }

    public static NodeItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no required fields, the message always reports itself initialized.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new NodeItem();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
