/*
 * Keyed multimap whose nodes sit both in a HashMap for lookup by key and in a circular doubly
 * linked list anchored at a sentinel head. Each node holds its own list of values. toString walks
 * that list in link order and prints each key with its value count.
 */
package com.calvefen.desivdo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class LinkedMultimap<K, V> {

    // Sentinel of the circular list of nodes
    public final Node<K, V> head = new Node(null);
    public final HashMap<K, Node<K, V>> nodesByKey = new HashMap();

    public static final class Node<K, V> {
        public final K key;
        public Node<K, V> prev;
        public Node<K, V> next;
        public ArrayList<V> values;

        /**
         * The Integer argument is cast to K without a check.
         */
        public Node(Integer key) {
            this.key= (K) key;
            // A new node is linked only to itself
            this.prev = this;
            this.next = this;
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilders.of("LinkedMultimap( ");
        LinkedMultimap.Node topNode = this.head;
        LinkedMultimap.Node node = topNode.next;

        // The walk ends on returning to the sentinel; an empty map gives "LinkedMultimap(  )".
        while(!Intrinsics.areEqual(node, topNode)) {
            stringBuilder.append('{');
            stringBuilder.append(node.key);
            stringBuilder.append(':');
            ArrayList values = node.values;
            // A node whose list was never created reports 0, so keys 1 with three values and 2
            // with none print "{1:3}, {2:0}".
            stringBuilder.append(values == null ? 0 : values.size());
            stringBuilder.append('}');
            node = node.next;
            // The separator goes in only before another real node, so no trailing comma appears.
            if (!Intrinsics.areEqual(node, topNode)) {
                stringBuilder.append(", ");
            }
        }

        stringBuilder.append(" )");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
