/*
 * Three constructors cover creation from code and from XML, each passing straight to ProgressView.
 */
package com.calvefen.desivdo;

import android.content.Context;
import android.util.AttributeSet;

import com.kongzue.dialogx.util.views.ProgressView;

/**
 * DialogX's ProgressView (the spinner of a wait dialog) with the names NoticeDialog calls:
 * applyColor(color) is setColor(color), applyAlpha(alpha) is View.setAlpha(alpha).
 */
public class LoadingIndicator extends ProgressView {
    public LoadingIndicator(Context context) {
        super(context);
    }

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyColor(int color) {
        setColor(color);
    }

    public void applyAlpha(float alpha) {
        // This is the view's own opacity, from 0 transparent to 1 opaque, and it applies to the
        // whole indicator rather than to its color.
        setAlpha(alpha);
    }
}
