/*
 * Binds the fragment_funcation layout's views to typed fields. The inflate methods parse the
 * layout without attaching it, optionally add it to the given parent, then pass it to bind. bind
 * finds the ad container and the RecyclerView by id and throws naming the resource of the first
 * one missing.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evizo.vpn.R;

public final class FragmentFunctionBinding implements ViewBinding {

    public final FrameLayout adContainer;

    public final ConstraintLayout rootView;

    public final RecyclerView rvContent;

    public FragmentFunctionBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.adContainer = frameLayout;
        this.rvContent = recyclerView;
    }

    public static FragmentFunctionBinding bind(View view) {
        // i tracks the id being looked up, so the exception reports the missing view; adContainer
        // is checked before rvContent.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) AdSdkState.findChildView(view, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.rvContent;
            RecyclerView recyclerView = (RecyclerView) AdSdkState.findChildView(view, R.id.rvContent);
            if (recyclerView != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new FragmentFunctionBinding((ConstraintLayout) view, frameLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentFunctionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFunctionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflated view itself reaches bind; with z true viewGroup
        // must be non-null, and the one-argument overload passes null and false.
        View inflate = layoutInflater.inflate(R.layout.fragment_funcation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
