/*
 * A Runnable that reveals a NoticeDialog's content box once it runs on the root layout's message
 * queue.
 */
package com.calvefen.desivdo;

import android.view.View;

/**
 * Posted on a NoticeDialog's root layout to show its content box: applies the dialog's style to
 * the box, then makes the root visible with its background fully shown.
 */
public final class ContentShowTask implements Runnable {
    private final NoticeDialog.ContentBox box;

    public ContentShowTask(NoticeDialog.ContentBox box) {
        this.box = box;
    }

    @Override
    public void run() {
        // A posted task runs later, so the layout may be null by then; in that case the task does
        // nothing.
        if (box.baseLayout == null) {
            return;
        }
        // The style is applied while the box is still hidden, and only then is the root made
        // visible.
        box.applyStyle();
        box.baseLayout.setVisibility(View.VISIBLE);
        box.baseLayout.setBkgAlpha(1f);
    }
}
