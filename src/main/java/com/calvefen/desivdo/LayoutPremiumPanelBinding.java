/*
 * Binds the premium panel's two buttons, both TextViews, to fields alongside its LinearLayout
 * root. inflate creates the panel and bind fills the binding, throwing if either button is absent.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.layout_premium_panel.
 */
public final class LayoutPremiumPanelBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView primaryButton;

  public final TextView secondaryButton;

  public LayoutPremiumPanelBinding(LinearLayout root, TextView primaryButton, TextView secondaryButton) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return root;
  }

  public static LayoutPremiumPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPremiumPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException.
    View view = inflater.inflate(R.layout.layout_premium_panel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static LayoutPremiumPanelBinding bind(View rootView) {
    int id;
    // A break leaves the block with id still naming the failed lookup; e.g. a missing
    // secondaryButton yields a message with its resource name.
    missingId: {
      id = R.id.primaryButton;
      TextView primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextView secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new LayoutPremiumPanelBinding((LinearLayout) rootView, primaryButton, secondaryButton);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
