/*
 * Binds FunctionLineItem rows: it fills the icon, title and subtitle from the item, shows or hides
 * the whole row, and sets a ClickListener built from the item. onItemClick routes a click to the
 * item's own onClick callback.
 */
package com.calvefen.desivdo.adapter;

import android.view.View;

import com.calvefen.desivdo.ClickListener;
import com.calvefen.desivdo.FunctionLineBinding;
import com.calvefen.desivdo.FunctionLineItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFuncationLineViewDelegate extends BindingViewDelegate<FunctionLineItem, FunctionLineBinding> {
    @Override
    public void onBindViewHolder(FunctionLineBinding functionLineBinding, FunctionLineItem functionLineItem, int i) {
        Intrinsics.checkNotNullParameter(functionLineBinding, "holder");
        Intrinsics.checkNotNullParameter(functionLineItem, "item");
        functionLineBinding.ivIcon.setImageResource(functionLineItem.iconRes);
        functionLineBinding.tvSubtitle.setText(functionLineItem.subtitle);
        functionLineBinding.tvTitle.setText(functionLineItem.title);
        // Visibility is set in both branches because holders are recycled. A row hidden for one
        // item must be shown again when it is bound to another. GONE also gives up the row's space
        // in the list.
        if (functionLineItem.hidden) {
            functionLineBinding.root.setVisibility(View.GONE);
        } else {
            functionLineBinding.root.setVisibility(View.VISIBLE);
        }
        functionLineBinding.root.setOnClickListener(new ClickListener(functionLineItem, 2));
    }

    public static void onItemClick(FunctionLineItem functionLineItem, View view) {
        handleItemClick(functionLineItem, view);
    }

    private static final void handleItemClick(FunctionLineItem functionLineItem, View view) {
        Intrinsics.checkNotNullParameter(functionLineItem, "$item");
        functionLineItem.onClick.invoke();
    }
}
