/*
 * Gives message classes a shared registry of default instances keyed by class, and routes builder
 * creation through each subclass's dynamicMethod switch. A subclass registers its default once. A
 * Builder made from that default asks it for a new mutable instance and returns that instance from
 * build. The list helpers delegate to ProtobufList.
 */
package com.calvefen.desivdo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A minimal base for the protobuf-lite messages (NodeListMessage, ProfileMessage, ScopeMessage,
 * NodeItem and ProtoMessage). It offers the members of
 * com.google.protobuf.GeneratedMessageLite that they call: registerDefaultInstance, dynamicMethod,
 * createBuilder and mutableCopy.
 * No parsing or serialising is done: the messages' schema strings are blank.
 */
public abstract class GeneratedMessageLite implements MessageLite, ProtoMessageView {
    /** dynamicMethod numbers: MethodToInvoke ordinal + 1. */
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    /**
     * Example: createBuilder passes 5 here, and the subclass's dynamicMethod decides what object
     * comes back.
     */
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    /**
     * A concurrent map, so registrations from static initialisers on different threads need no
     * locking; registering a class twice keeps the latest instance.
     */
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static GeneratedMessageLite getDefaultInstance(Class<?> type) {
        // Null for a class that was never registered.
        return DEFAULT_INSTANCES.get(type);
    }

    /** dynamicMethod(MethodToInvoke): method is one of the numbers above. */
    public abstract Object dynamicMethod(int method);

    public final Object createBuilder() {
        return dynamicMethod(NEW_BUILDER);
    }

    public static <E> ProtobufList<E> emptyProtobufList() {
        return ProtobufList.emptyList();
    }

    /** A modifiable list with the same elements and room for more. */
    public static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        return list.mutableCopy();
    }

    /** Counterpart of GeneratedMessageLite.Builder: holds a fresh mutable copy of its message. */
    public abstract static class Builder<M extends GeneratedMessageLite, B extends Builder<M, B>> implements ProtoMessageView {
        protected final M defaultInstance;
        protected M instance;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            // With a null default the builder holds null, and build then returns null.
            this.instance = defaultInstance == null ? null : (M) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE);
        }

        public final M build() {
            // Returns the held instance itself, so two calls give the same object, not copies.
            return instance;
        }
    }
}
