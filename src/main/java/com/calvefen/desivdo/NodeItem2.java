/*
 * A row model for the server list. selected is the only field that is not final, so a row's
 * selection can change while id, node and listener stay fixed.
 */
package com.calvefen.desivdo;

import com.calvefen.desivdo.model.VpnNodeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row of the server list: a unique id, whether it is the selected node, the node, and the
 * listener told the id when the row is picked. name is the same value as id (the node chooser looks
 * rows up by it).
 */
public final class NodeItem2 {
    public final String id;
    public boolean selected;
    public final VpnNodeData node;
    public final Function1<String, Unit> listener;

    @SuppressWarnings("unchecked")
    public NodeItem2(String id, boolean selected, VpnNodeData node, Function1 listener) {
        this.id = id;
        this.selected = selected;
        this.node = node;
        this.listener = listener;
    }

    public String getName() {
        return id;
    }
}
