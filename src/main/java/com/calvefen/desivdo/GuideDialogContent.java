/*
 * Supplies the guide layout to its dialog and wires the confirm button.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.evizo.vpn.R;

/** Content of the first-run guide dialog (R.layout.dialog_guide): its button closes it and runs the guide task. */
public final class GuideDialogContent extends DialogContent<TipDialog> {
    private final GuideTask guideTask;
    private final MainFragment fragment;

    public GuideDialogContent(GuideTask guideTask, MainFragment fragment) {
        super(R.layout.dialog_guide);
        this.guideTask = guideTask;
        this.fragment = fragment;
    }

    @Override
    public void bindView(View v, TipDialog dialog) {
        // Dismisses before invoking the task, so the dialog is gone before the task's preference
        // write and ad display run.
        v.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            dialog.dismiss();
            guideTask.invoke();
        });
    }
}
