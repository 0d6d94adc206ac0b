/*
 * Binds a row of five star ImageViews, star1 to star5 in order, and the LinearLayout root that
 * holds them. inflate creates the row, and bind returns a binding only when all five stars are
 * found; otherwise it throws an exception naming the first absent star. The fields are final, so a
 * binding always refers to the views of one inflated row.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.layout_rate_bar.
 */
public final class LayoutRateBarBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView star1;

  public final ImageView star2;

  public final ImageView star3;

  public final ImageView star4;

  public final ImageView star5;

  public LayoutRateBarBinding(LinearLayout root, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
    this.root = root;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  public final LinearLayout getRoot() {
    return root;
  }

  public static LayoutRateBarBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the row is created detached.
    return inflate(inflater, null, false);
  }

  public static LayoutRateBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_rate_bar, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static LayoutRateBarBinding bind(View rootView) {
    int id;
    // The stars are looked up from star1 upward; if star3 and star5 are both missing, the message
    // names star3 because the search stops there.
    missingId: {
      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      return new LayoutRateBarBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    // Reached only through a break, so id is always one of the five star IDs.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
