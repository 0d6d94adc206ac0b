/*
 * Groups one bottom-navigation entry's root, icon and label views with the menu item shown there.
 * The views are fixed at construction; getItemView and getTitleView return the root and label
 * fields.
 */
package com.calvefen.desivdo;

import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One bottom-nav item's views and the menu item bound to it. itemView is the root and titleView the
 * label (the names MainActivity uses).
 */
public final class BottomNavItem {
    public final LinearLayoutCompat root;
    public final ImageView ivIcon;
    public final TextView tvLabel;
    /**
     * Mutable and left null by the constructor until someone assigns it.
     */
    public MenuItem menuItem;

    public BottomNavItem(LinearLayoutCompat root, ImageView ivIcon, TextView tvLabel) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    public LinearLayoutCompat getItemView() {
        return root;
    }

    public TextView getTitleView() {
        return tvLabel;
    }
}
