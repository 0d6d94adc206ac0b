/*
 * View binding for the activity_node_choose layout. inflate() creates the view tree and hands it
 * to bind(), which looks up each required child by ID. bind() either returns a binding holding
 * those views or throws a NullPointerException that names the first missing ID.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

public final class ActivityNodeChooseBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final ImageView ivCountry;

  public final MyToolBar mytoolbar;

  public final RecyclerView rvServerNode;

  public final TextView tvNodeName;

  public final TextView tvPing;

  public final TextView tvTip;

  /**
   * All fields are set once here, and every field is final, so a binding never changes which views
   * it points to.
   */
  public ActivityNodeChooseBinding(LinearLayoutCompat rootView, ImageView ivCountry, MyToolBar mytoolbar, RecyclerView rvServerNode, TextView tvNodeName, TextView tvPing, TextView tvTip) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.mytoolbar = mytoolbar;
    this.rvServerNode = rvServerNode;
    this.tvNodeName = tvNodeName;
    this.tvPing = tvPing;
    this.tvTip = tvTip;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  public static ActivityNodeChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNodeChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the same view is passed to
    // bind() in both cases. When attachToParent is true, parent must be non-null.
    View view = inflater.inflate(R.layout.activity_node_choose, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityNodeChooseBinding bind(View rootView) {
    // id always holds the ID that was looked up most recently. When a lookup fails, the error
    // message therefore names the view that is missing.
    int id = R.id.ivCountry;
    ImageView ivCountry = (ImageView) AdSdkState.findChildViewById(rootView, id);
    if (ivCountry != null) {
      id = R.id.mytoolbar;
      MyToolBar mytoolbar = (MyToolBar) AdSdkState.findChildViewById(rootView, id);
      if (mytoolbar != null) {
        id = R.id.rvServerNode;
        RecyclerView rvServerNode = (RecyclerView) AdSdkState.findChildViewById(rootView, id);
        if (rvServerNode != null) {
          id = R.id.tvNodeName;
          TextView tvNodeName = (TextView) AdSdkState.findChildViewById(rootView, id);
          if (tvNodeName != null) {
            id = R.id.tvPing;
            TextView tvPing = (TextView) AdSdkState.findChildViewById(rootView, id);
            if (tvPing != null) {
              // tvTag has to exist for the bind to succeed, but it is not passed to the binding.
              id = R.id.tvTag;
              TextView tvTag = (TextView) AdSdkState.findChildViewById(rootView, id);
              if (tvTag != null) {
                id = R.id.tvTip;
                TextView tvTip = (TextView) AdSdkState.findChildViewById(rootView, id);
                if (tvTip != null) {
                  // The root is cast to LinearLayoutCompat, so a layout with a different root type
                  // fails here with a ClassCastException.
                  return new ActivityNodeChooseBinding((LinearLayoutCompat) rootView, ivCountry, mytoolbar, rvServerNode, tvNodeName, tvPing, tvTip);
                }
              }
            }
          }
        }
      }
    }

    // Example: if tvPing is absent, id is still R.id.tvPing, and the message ends with that view's
    // full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
