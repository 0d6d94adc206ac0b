/*
 * Gives typed access to the three child views of the booster-menu layout so callers skip repeated
 * findViewById calls. inflate builds the layout, adds it to a parent if asked, and passes the new
 * view to bind. bind looks up each required child in turn and either wraps them with the root or
 * throws, naming the first ID it could not find.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.booster_menu.
 */
public final class BoosterMenuBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public BoosterMenuBinding(LinearLayout root, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  public final LinearLayout getRoot() {
    return root;
  }

  public static BoosterMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BoosterMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind gets this layout's
    // own root; with attach set to true, LayoutInflater would return the parent instead.
    View view = inflater.inflate(R.layout.booster_menu, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static BoosterMenuBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break the ID reported below is
    // the first missing view's.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BoosterMenuBinding((LinearLayout) rootView, ivIcon, tvTitle, tvSubtitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
