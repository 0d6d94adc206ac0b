/*
 * Gives typed access to the bottom-nav item layout. inflate builds it, adds it to a parent if
 * asked, and hands it to bind. bind finds the icon and label children and throws with the resource
 * name of the first one missing. The root is exposed twice, as rootView and llRoot.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.bottom_nav_item.
 */
public final class BottomNavItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, because bind passes the root for both, so the layout's root
   * itself serves as llRoot.
   */
  public final LinearLayoutCompat llRoot;

  public final ImageView ivIcon;

  public final TextView tvLabel;

  public BottomNavItemBinding(LinearLayoutCompat rootView, LinearLayoutCompat llRoot, ImageView ivIcon, TextView tvLabel) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BottomNavItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomNavItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent that an
    // attaching inflate would return.
    View view = inflater.inflate(R.layout.bottom_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static BottomNavItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both casts fail with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new BottomNavItemBinding((LinearLayoutCompat) rootView, (LinearLayoutCompat) rootView, ivIcon, tvLabel);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
