/*
 * Ties the views of the main screen layout to typed fields so callers reach them without lookups.
 * inflate builds the view tree and hands it to bind. bind finds each required child by ID in a
 * fixed order, then either returns a complete binding or throws, naming the first missing view.
 * The root must be a LinearLayout because bind casts it. The binding holds only view references
 * and keeps no other state.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evizo.vpn.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for R.layout.fragment_main.
 */
public final class FragmentMainBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout adContainer;

  public final LinearLayout nodeLayout;

  public final ShapeableImageView ivCountry;

  public final TextView tvNodeName;

  public final LottieAnimationView connectAnimation;

  public final LottieAnimationView lottieAnimationView;

  public final TextView statusText;

  public final Chronometer chronometer;

  public final TextView actionButton;

  public final TextView extraButton;

  public FragmentMainBinding(LinearLayout rootView, FrameLayout adContainer, LinearLayout nodeLayout, ShapeableImageView ivCountry, TextView tvNodeName, LottieAnimationView connectAnimation, TextView statusText, Chronometer chronometer, TextView actionButton, TextView extraButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.nodeLayout = nodeLayout;
    this.ivCountry = ivCountry;
    this.tvNodeName = tvNodeName;
    this.connectAnimation = connectAnimation;
    // The same view as connectAnimation: VpnStateHandler reads it under this name.
    this.lottieAnimationView = connectAnimation;
    this.statusText = statusText;
    this.chronometer = chronometer;
    this.actionButton = actionButton;
    this.extraButton = extraButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the view is added by hand below, so a
    // true flag needs a non-null parent or addView throws.
    View view = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static FragmentMainBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so on a miss it still holds the ID that failed and the
    // message below names that view; e.g. if statusText is absent, the first five lookups succeed
    // and the exception names statusText.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nodeLayout;
      LinearLayout nodeLayout = rootView.findViewById(id);
      if (nodeLayout == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ShapeableImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tvNodeName;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.connectAnimation;
      LottieAnimationView connectAnimation = rootView.findViewById(id);
      if (connectAnimation == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.extraButton;
      TextView extraButton = rootView.findViewById(id);
      if (extraButton == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, adContainer, nodeLayout, ivCountry, tvNodeName, connectAnimation, statusText, chronometer, actionButton, extraButton);
    }
    // Reached only by a break, never by falling through, since the block ends in a return.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
