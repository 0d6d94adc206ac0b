/*
 * Binds BoosterMenuItem rows. Each bind clears the icon, title and subtitle instead of filling
 * them from the item, then puts a ClickListener2 built from the item on the row root.
 */
package com.calvefen.desivdo.adapter;

import android.view.View;

import com.calvefen.desivdo.BoosterMenuBinding;
import com.calvefen.desivdo.BoosterMenuItem;
import com.calvefen.desivdo.ClickListener2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemBoosterMenuDelegate extends BindingViewDelegate<BoosterMenuItem, BoosterMenuBinding> {
    @Override
    public void onBindViewHolder(BoosterMenuBinding boosterMenuBinding, BoosterMenuItem boosterMenuItem, int i) {
        Intrinsics.checkNotNullParameter(boosterMenuBinding, "holder");
        Intrinsics.checkNotNullParameter(boosterMenuItem, "item");
        // A resource id of 0 clears any image left over from a recycled row.
        boosterMenuBinding.ivIcon.setImageResource(0);
        boosterMenuBinding.tvTitle.setText(null);
        boosterMenuBinding.tvSubtitle.setText(null);
        boosterMenuBinding.root.setOnClickListener(new ClickListener2(boosterMenuItem, 1));
    }

    /**
     * Static entry point for a row click; it only forwards its arguments to handleItemClick.
     */
    public static void onItemClick(BoosterMenuItem boosterMenuItem, View view) {
        handleItemClick(boosterMenuItem, view);
    }

    // Always fails with a NullPointerException.
    private static final void handleItemClick(BoosterMenuItem boosterMenuItem, View view) {
        Intrinsics.checkNotNullParameter(boosterMenuItem, "$item");
        throw null;
    }
}
