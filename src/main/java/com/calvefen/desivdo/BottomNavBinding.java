/*
 * Binds the views of the my_bottom_nav layout to typed fields: a ConstraintLayout root and two
 * item bindings for the function and VPN entries. inflate creates the view tree and passes it to
 * bind. bind fails fast with the first required child it cannot find.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evizo.vpn.R;

public final class BottomNavBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavItemBinding navFunctionItem;
    public final BottomNavItemBinding navVpnItem;

    public BottomNavBinding(ConstraintLayout rootView, BottomNavItemBinding navFunctionItem, BottomNavItemBinding navVpnItem) {
        this.rootView = rootView;
        this.navFunctionItem = navFunctionItem;
        this.navVpnItem = navVpnItem;
    }

    /**
     * Looks up the children in a fixed order: guideline, then navItemFuncation, then navItemVpn.
     * id always names the lookup that is in progress, so the exception reports the first missing
     * one. For example, if the guideline exists but navItemVpn does not, id has been moved to
     * navItemVpn before the throw.
     */
    public static BottomNavBinding bind(View view) {
        int id = R.id.guideline;
        // The guideline is only checked for presence; no field keeps it.
        if ((Guideline) AdSdkState.findChildViewById(view, R.id.guideline) != null) {
            id = R.id.navItemFuncation;
            View navFunctionView = AdSdkState.findChildViewById(view, R.id.navItemFuncation);
            if (navFunctionView != null) {
                BottomNavItemBinding navFunctionBinding = BottomNavItemBinding.bind(navFunctionView);
                View navVpnView = AdSdkState.findChildViewById(view, R.id.navItemVpn);
                if (navVpnView != null) {
                    BottomNavItemBinding navVpnBinding = BottomNavItemBinding.bind(navVpnView);
                    // The root is cast to ConstraintLayout, so bind expects the layout's root view
                    // to be one.
                    return new BottomNavBinding((ConstraintLayout) view, navFunctionBinding, navVpnBinding);
                }
                id = R.id.navItemVpn;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomNavBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false. When z is true it is added to viewGroup
     * by hand, so viewGroup must be non-null in that case.
     */
    public static BottomNavBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.my_bottom_nav, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
