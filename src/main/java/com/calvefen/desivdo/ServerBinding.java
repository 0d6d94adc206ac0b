/*
 * Typed holder for the views of one server list row. inflate builds the row layout, and bind looks
 * up its country icon, name, ping, ping unit and selection views by id. bind stops at the first
 * view it cannot find and throws with that id's resource name, so a layout that drops a required
 * view fails at bind time rather than later through a null field.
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
 * View binding for R.layout.server.
 */
public final class ServerBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivCountry;

  public final TextView tvName;

  public final TextView tvPing;

  public final TextView tvPingUnit;

  public final ImageView ivSelected;

  public ServerBinding(LinearLayout root, ImageView ivCountry, TextView tvName, TextView tvPing, TextView tvPingUnit, ImageView ivSelected) {
    this.root = root;
    this.ivCountry = ivCountry;
    this.tvName = tvName;
    this.tvPing = tvPing;
    this.tvPingUnit = tvPingUnit;
    this.ivSelected = ivSelected;
  }

  @Override
  public final LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not resolved against any
   * container.
   */
  public static ServerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so inflate returns the row root rather than
    // the parent; addView below attaches it when asked.
    View view = inflater.inflate(R.layout.server, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ServerBinding bind(View rootView) {
    int id;
    // Each lookup records its id first, so after a break id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.ivCountry;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = rootView.findViewById(id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvPingUnit;
      TextView tvPingUnit = rootView.findViewById(id);
      if (tvPingUnit == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // Reaching this line means all five views exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ServerBinding((LinearLayout) rootView, ivCountry, tvName, tvPing, tvPingUnit, ivSelected);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
