/*
 * Maps the connection panel's root and its four children (timer, country, host and traffic text)
 * to fields. inflate creates the tree and passes it to bind. bind looks the children up by ID and
 * returns a binding only when all four exist; otherwise it throws, naming the missing one. The
 * panel's root has to be a LinearLayout.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.layout_connection.
 */
public final class LayoutConnectionBinding implements ViewBinding {
  public final LinearLayout root;

  public final Chronometer chronometer;

  public final TextView tvCountry;

  public final TextView tvHost;

  public final TextView tvTraffic;

  public LayoutConnectionBinding(LinearLayout root, Chronometer chronometer, TextView tvCountry, TextView tvHost, TextView tvTraffic) {
    this.root = root;
    this.chronometer = chronometer;
    this.tvCountry = tvCountry;
    this.tvHost = tvHost;
    this.tvTraffic = tvTraffic;
  }

  @Override
  public final LinearLayout getRoot() {
    return root;
  }

  public static LayoutConnectionBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_connection, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static LayoutConnectionBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss; if both tvHost and tvTraffic
    // are absent, only tvHost is reported.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvTraffic;
      TextView tvTraffic = rootView.findViewById(id);
      if (tvTraffic == null) {
        break missingId;
      }

      return new LayoutConnectionBinding((LinearLayout) rootView, chronometer, tvCountry, tvHost, tvTraffic);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
