/*
 * Message holding one list of NodeItem entries. The static block builds DEFAULT_INSTANCE and
 * registers it with GeneratedMessageLite, and newBuilder and getDefaultInstance both work from
 * that one object. Entries are added through the static addItem, which writes to the given
 * message's field, and are read through getItemsList or getItem.
 */
package com.calvefen.desivdo;

public final class NodeListMessage extends GeneratedMessageLite implements ProtoMessageView {
    private static final NodeListMessage DEFAULT_INSTANCE;
    private ProtobufList items;

    static {
        final NodeListMessage defaultInstance = new NodeListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NodeListMessage.class, defaultInstance);
    }

    public NodeListMessage() {
        this.items = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Dispatches on method minus one: 1 gives byte 1, 2 and any unlisted value give null, 3
        // gives message info, 4 a fresh instance, 5 a NodeListBuilder and 6 the default instance.
        switch (method - 1) {
            case 4: {
                return new com.calvefen.desivdo.NodeListBuilder(0);
            }
            case 3: {
                return new NodeListMessage();
            }
            case 2: {
                final Object[] array = {"", NodeItem.class};
                final NodeListMessage default_INSTANCE = NodeListMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(default_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return NodeListMessage.DEFAULT_INSTANCE;
            }
            case 1: {
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static com.calvefen.desivdo.NodeListBuilder newBuilder() {
        return (com.calvefen.desivdo.NodeListBuilder)NodeListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static NodeListMessage getDefaultInstance() {
        return NodeListMessage.DEFAULT_INSTANCE;
    }

    /**
     * The list set by the constructor may be unmodifiable, so it is swapped for a mutable copy
     * before the add; later adds to the same message reuse that copy.
     */
    public static void addItem(final NodeListMessage nodeListMessage, final NodeItem item) {
        final ProtobufList items = nodeListMessage.items;
        if (!items.isModifiable()) {
            nodeListMessage.items = GeneratedMessageLite.mutableCopy(items);
        }
        nodeListMessage.items.add(item);
    }

    /**
     * Reads only the first entry of the list.
     */
    public final NodeItem getItem() {
        return (NodeItem) this.items.get(0);
    }

    public final ProtobufList getItemsList() {
        return this.items;
    }
}
