/*
 * Forwards a type mask and Insets unchanged to WindowInsets.Builder.setInsets.
 */
package com.calvefen.desivdo;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsCompat {
	public static void setInsets(WindowInsets.Builder extra, int typeMask, Insets insets) {
		extra.setInsets(typeMask, insets);
	}
}
