package com.calvefen.desivdo;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * A com.drakeet.multitype.ItemViewDelegate: subclasses implement onCreateViewHolder(Context,
 * ViewGroup) and onBindViewHolder(holder, item).
 */
public abstract class BaseViewDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {
}
