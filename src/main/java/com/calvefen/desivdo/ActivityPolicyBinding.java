/*
 * Binds R.layout.activity_policy, a LinearLayout root with a CheckBox and two TextViews, tvDesc
 * and tvStart. bind checks them in the order checkbox, tvDesc, tvStart. Only when all three are
 * found does it build the binding; otherwise it reports the first missing one.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_policy.
 */
public final class ActivityPolicyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBox checkbox;

  public final TextView tvDesc;

  public final TextView tvStart;

  public ActivityPolicyBinding(LinearLayout rootView, CheckBox checkbox, TextView tvDesc, TextView tvStart) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvDesc = tvDesc;
    this.tvStart = tvStart;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityPolicyBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it always means a
    // lookup came back null.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((LinearLayout) rootView, checkbox, tvDesc, tvStart);
    }
    // getResourceName turns the saved id into its full resource name. For example, when only
    // tvStart is absent, the exception names that id, so the message points to the layout element
    // to check.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
