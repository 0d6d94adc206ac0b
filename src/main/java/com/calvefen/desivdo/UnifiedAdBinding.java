/*
 * Typed holder for the views of a native ad card. inflate builds the layout, and bind finds the
 * icon, title, body and action button by id. bind throws with the resource name of the first id it
 * cannot find.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.unified_ad.
 */
public final class UnifiedAdBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final TextView body;

  public final Button action;

  public UnifiedAdBinding(LinearLayout rootView, ImageView icon, TextView title, TextView body, Button action) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.body = body;
    this.action = action;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params on the XML root are dropped until the view is added
   * somewhere.
   */
  public static UnifiedAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnifiedAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself, so the returned view is the card root; addView
    // attaches it when asked.
    View view = inflater.inflate(R.layout.unified_ad, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static UnifiedAdBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the error names exactly the view
    // that was absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      // Reaching this line means all four views exist; the root must be a LinearLayout or the cast
      // throws.
      return new UnifiedAdBinding((LinearLayout) rootView, icon, title, body, action);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
