package com.calvefen.desivdo;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.Collections;
import java.util.List;

/**
 * A com.drakeet.multitype.MultiTypeAdapter with short member names: p = register, d = items,
 * a.b() = notifyDataSetChanged.
 */
public final class uj0 extends MultiTypeAdapter {
    /** The items (MultiTypeAdapter.items). */
    public List<?> d = Collections.emptyList();

    /** The adapter's change notifier: b() = notifyDataSetChanged. */
    public final Notifier a = new Notifier(this);

    public uj0(Object unused) {
        super();
    }

    public <T> void p(Class<T> type, ItemViewDelegate<T, ?> delegate) {
        register(type, delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> getItems() {
        return (List<Object>) d;
    }

    @Override
    public void setItems(List<?> items) {
        d = items;
    }

    public static final class Notifier {
        private final RecyclerView.Adapter<?> adapter;

        Notifier(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void b() {
            adapter.notifyDataSetChanged();
        }
    }
}
