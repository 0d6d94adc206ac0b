/*
 * A protobuf-lite message with no fields, like NodeItem, except that dynamicMethod also answers
 * NEW_BUILDER with a DefaultScope. The static block registers the single default instance before
 * getDefaultInstance can return it.
 */
package com.calvefen.desivdo;

/** The message that DefaultScope builds (it has no fields; only the type is used). */
public final class ScopeMessage extends GeneratedMessageLite {
    private static final ScopeMessage DEFAULT_INSTANCE;

    static {
        ScopeMessage defaultInstance = new ScopeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScopeMessage.class, defaultInstance);
    }

    public static ScopeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            // With no required fields, the memoized initialized flag is always 1, meaning
            // initialized.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ScopeMessage();
            case NEW_BUILDER:
                return new DefaultScope();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Requests not listed here, such as parsing or schema info, return null.
            default:
                return null;
        }
    }
}
