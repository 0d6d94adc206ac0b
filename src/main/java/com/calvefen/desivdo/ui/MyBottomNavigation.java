/*
 * Custom bottom bar that inflates BottomNavBinding into itself and wraps its two item bindings,
 * VPN and function, as BottomNavItem entries. setCurrentSelectMenuItemId restyles each entry. The
 * entry whose menu item id matches gets the selection background, a visible label and its icon's
 * checked-state drawable. The others lose their background, hide their label and get the unchecked
 * drawable. stateDrawableFor picks those drawables from a StateListDrawable, and Coil loads them;
 * entries whose menuItem is null are skipped.
 */
package com.calvefen.desivdo.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calvefen.desivdo.BottomNavBinding;
import com.calvefen.desivdo.BottomNavItem;
import com.calvefen.desivdo.BottomNavItemBinding;
import com.calvefen.desivdo.BottomNavStateProvider;
import com.calvefen.desivdo.CollectionsUtil;
import com.calvefen.desivdo.Coroutines;
import coil.ImageLoader;
import com.calvefen.desivdo.ImageLoaderFactory;
import com.calvefen.desivdo.LazyValue;

import java.util.ArrayList;

import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class MyBottomNavigation extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    public BottomNavBinding binding;
    /**
     * Starts at 0. Writing this public field directly skips the redraw that
     * setCurrentSelectMenuItemId performs.
     */
    public int currentSelectMenuItemId;
    /**
     * Wraps a BottomNavStateProvider; getSelectBg reads its value as a Drawable each time an entry
     * is styled as selected.
     */
    public final LazyValue selectBg;
    /**
     * Filled once in the constructor, VPN item first, then function item; redraws walk it in that
     * order.
     */
    public final ArrayList<BottomNavItem> navItems = new ArrayList<>();

    public MyBottomNavigation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectBg = new LazyValue(new BottomNavStateProvider(this));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // With attachToParent true, the inflated layout is added as children of this view, so the
        // bar is its own layout root.
        BottomNavBinding inflate = BottomNavBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        setBinding(inflate);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Iterable iterable = Coroutines.listOf(new BottomNavItemBinding[]{getBinding().navVpnItem, getBinding().navFunctionItem});
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
        for (BottomNavItemBinding bottomNavItemBinding : (Iterable<BottomNavItemBinding>) iterable) {
            LinearLayoutCompat linearLayoutCompat = bottomNavItemBinding.llRoot;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "it.llRoot");
            ImageView imageView = bottomNavItemBinding.ivIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "it.ivIcon");
            TextView textView = bottomNavItemBinding.tvLabel;
            Intrinsics.checkNotNullExpressionValue(textView, "it.tvLabel");
            // Each entry holds the root, icon and label views that setCurrentSelectMenuItemId
            // later restyles.
            arrayList.add(new BottomNavItem(linearLayoutCompat, imageView, textView));
        }
        this.navItems.addAll(arrayList);
    }

    private final Drawable getSelectBg() {
        return (Drawable) this.selectBg.getValue();
    }

    /**
     * Set in the constructor. A read before setBinding throws, through
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    public final BottomNavBinding getBinding() {
        BottomNavBinding bottomNavBinding = this.binding;
        if (bottomNavBinding != null) {
            return bottomNavBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final int getCurrentSelectMenuItemId() {
        return this.currentSelectMenuItemId;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by callers affect later
     * redraws.
     */
    public final ArrayList<BottomNavItem> getMyBottomNavItems() {
        return this.navItems;
    }

    public final void setBinding(BottomNavBinding bottomNavBinding) {
        Intrinsics.checkNotNullParameter(bottomNavBinding, "<set-?>");
        this.binding = bottomNavBinding;
    }

    /**
     * The id is stored first because the loop compares each entry's menu item id against the
     * field. Example: if the two entries carry menu items with ids 1 and 2, passing 2 styles the
     * function entry as selected and the VPN entry as unselected. An id matching no entry leaves
     * every entry unselected.
     */
    public final void setCurrentSelectMenuItemId(int i) {
        this.currentSelectMenuItemId = i;
        for (BottomNavItem navItem : this.navItems) {
            Log.d("MyBottomNavigation", "refreshUi: ");
            MenuItem menuItem = navItem.menuItem;
            if (menuItem != null) {
                if (menuItem.getItemId() == this.currentSelectMenuItemId) {
                    navItem.root.setBackground(getSelectBg());
                    navItem.tvLabel.setVisibility(View.VISIBLE);
                    Drawable icon = menuItem.getIcon();
                    // Only StateListDrawable icons are swapped; with any other icon type, ivIcon
                    // keeps its image while the background and label still change.
                    if (icon instanceof StateListDrawable) {
                        // android.R.attr.state_checked
                        Drawable stateDrawable = stateDrawableFor((StateListDrawable) icon, android.R.attr.state_checked);
                        ImageView imageView = navItem.ivIcon;
                        Context context = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context,
                                "fun ImageView.load(\n    drawable: Drawable?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawable, imageLoader, builder)");
                        ImageLoader imageLoader = ImageLoaderFactory.imageLoader(context);
                        Context builderContext = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
                        requestBuilder.data(stateDrawable);
                        requestBuilder.target(imageView);
                        // enqueue is asynchronous, so the icon may change after this method
                        // returns.
                        imageLoader.enqueue(requestBuilder.build());
                    }
                } else {
                    navItem.root.setBackground(null);
                    navItem.tvLabel.setVisibility(View.INVISIBLE);
                    Drawable icon = menuItem.getIcon();
                    if (icon instanceof StateListDrawable) {
                        // unchecked state: -android.R.attr.state_checked
                        Drawable stateDrawable = stateDrawableFor((StateListDrawable) icon, -android.R.attr.state_checked);
                        ImageView imageView = navItem.ivIcon;
                        Context context = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context,
                                "fun ImageView.load(\n    drawable: Drawable?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawable, imageLoader, builder)");
                        ImageLoader imageLoader = ImageLoaderFactory.imageLoader(context);
                        Context builderContext = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
                        requestBuilder.data(stateDrawable);
                        requestBuilder.target(imageView);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                }
            }
        }
    }

    public static Drawable stateDrawableFor(StateListDrawable stateListDrawable, int i) {
        Drawable stateDrawable;
        Intrinsics.checkNotNullParameter(stateListDrawable, "icon");
        // From API 29 the drawable is looked up by index without changing the icon. A null result
        // fails at Intrinsics.checkNotNull.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The first entry whose state set matches {i} is returned, so an entry with an empty
            // state set placed earlier would win for both checked and unchecked.
            stateDrawable = stateListDrawable.getStateDrawable(stateListDrawable.findStateDrawableIndex(new int[]{i}));
            Intrinsics.checkNotNull(stateDrawable);
            return stateDrawable;
        }
        // Below API 29 the match is read by changing the icon's own state, so the menu item's icon
        // is left in that state afterwards.
        stateListDrawable.setState(new int[]{i});
        stateDrawable = stateListDrawable.getCurrent();
        Intrinsics.checkNotNullExpressionValue(stateDrawable, "{\n            icon.state\u2026   icon.current\n        }");
        return stateDrawable;
    }
}
