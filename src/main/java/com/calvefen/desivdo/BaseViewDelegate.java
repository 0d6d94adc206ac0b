package com.calvefen.desivdo;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * The decompiled code's name for com.drakeet.multitype.ItemViewDelegate (onCreateViewHolder(Context,
 * ViewGroup) and onBindViewHolder(holder, item) are its abstract methods).
 */
public abstract class BaseViewDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {
}
