package com.calvefen.desivdo;

/**
 * The base of ProtoMessage: GeneratedMessageLite with its members named registerDefaultInstance and
 * dynamicMethod. They forward to the app's minimal GeneratedMessageLite (o and r).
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
