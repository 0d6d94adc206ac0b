package com.calvefen.desivdo;

/**
 * The shape ProtoMessage was decompiled against: GeneratedMessageLite with its members under their
 * unobfuscated names (registerDefaultInstance, dynamicMethod). It forwards to the app's minimal
 * GeneratedMessageLite.
 */
public abstract class GeneratedMessage extends GeneratedMessageLite {
    protected static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        o(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method);

    @Override
    public final Object r(int method) {
        return dynamicMethod(method);
    }
}
