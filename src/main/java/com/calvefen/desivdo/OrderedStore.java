package com.calvefen.desivdo;

import java.util.LinkedHashMap;

/**
 * StoreBase whose entries iterate in the order in which keys were first added.
 */
public final class OrderedStore extends StoreBase {
    public final LinkedHashMap entries = new LinkedHashMap();

    public OrderedStore() {
    }
}
