/*
 * Base RecyclerView delegate for items drawn through a ViewBinding. onCreateViewHolder inflates a
 * binding through Coroutines.inflateBinding, attaches it and wraps it in a BindingViewHolder. The
 * holder-level onBindViewHolder unwraps that binding and forwards it, the item and the adapter
 * position to the abstract three-argument overload that subclasses implement.
 */
package com.calvefen.desivdo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.calvefen.desivdo.BaseViewDelegate;
import com.calvefen.desivdo.Coroutines;
import androidx.viewbinding.ViewBinding;
import com.calvefen.desivdo.ViewBindingFactoryArgs;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class BindingViewDelegate<T, VB extends ViewBinding> extends BaseViewDelegate<T, BindingViewDelegate.BindingViewHolder<VB>> {
    public abstract void onBindViewHolder(VB binding, T item, int position);

    @Override
    public void onBindViewHolder(BindingViewHolder<VB> bindingViewHolder, T item) {
        int i;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        VB binding = bindingViewHolder.binding;
        // The position is -1 when the holder has no bound adapter. Otherwise
        // getBindingAdapterPosition is used, and it is also -1 (NO_POSITION) while the position is
        // unknown, so subclasses must accept -1.
        RecyclerView.Adapter bindingAdapter = bindingViewHolder.getBindingAdapter();
        if (bindingAdapter == null) {
            i = -1;
        } else {
            i = bindingViewHolder.getBindingAdapterPosition();
            if (i == -1) {
                i = -1;
            }
        }
        onBindViewHolder(binding, item, i);
    }

    @Override
    public BindingViewHolder<VB> onCreateViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        VB binding = (VB) Coroutines.inflateBinding(this, new ViewBindingFactoryArgs(from, viewGroup));
        Coroutines.attachBinding(binding, this);
        return new BindingViewHolder<>(binding);
    }

    public static final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingViewHolder(VB binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
