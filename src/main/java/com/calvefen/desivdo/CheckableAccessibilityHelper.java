/*
 * Makes accessibility events and node info for a CheckableImageButton report its checkable and
 * checked state, read live from the button each time the framework asks.
 */
package com.calvefen.desivdo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableAccessibilityHelper extends AccessibilityDelegateCompat {
	
	public final CheckableImageButton button;
	
	public CheckableAccessibilityHelper(CheckableImageButton button) {
		super();
		this.button = button;
	}
	
	@Override
	public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(host, event);
		event.setChecked(button.isChecked());
	}
	
	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		// The superclass fills the default node info first; these two calls then overwrite only
		// the checkable and checked flags.
		info.setCheckable(button.isCheckable());
		info.setChecked(button.isChecked());
	}
}
