package com.calvefen.desivdo;

/**
 * Builder that starts from the default ScopeMessage instance, whichever constructor is called.
 */
public final class DefaultScope extends ProtoMessageBuilder implements ProtoMessageView {
    public DefaultScope() {
        super(ScopeMessage.getDefaultInstance());
    }

    public DefaultScope(int i) {
        super(ScopeMessage.getDefaultInstance());
    }
}
