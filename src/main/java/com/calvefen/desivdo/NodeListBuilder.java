/*
 * Builder for NodeListMessage that always starts from NodeListMessage's default instance, whatever
 * int is passed.
 */
package com.calvefen.desivdo;

/** The builder of NodeListMessage. The int argument is a dummy, as in DefaultScope(int). */
public final class NodeListBuilder extends GeneratedMessageLite.Builder<NodeListMessage, NodeListBuilder> {
    public NodeListBuilder(int unused) {
        super(NodeListMessage.getDefaultInstance());
    }
}
