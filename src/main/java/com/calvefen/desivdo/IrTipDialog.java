/*
 * Dialog content for a TipDialog, built from the dialog_ir_tip layout.
 * MainFragment.showCnForbiddenDialog uses it when the VpnStateEvent does not have isChina set.
 * bindView wires the confirm text to an IrConfirmListener.
 */
package com.calvefen.desivdo;

import android.view.View;
import android.widget.TextView;

import com.evizo.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class IrTipDialog extends DialogContent<TipDialog> {
    public IrTipDialog() {
        super(R.layout.dialog_ir_tip);
    }

    @Override
    public final void bindView(View view, TipDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        ((TextView) view.findViewById(R.id.tvConfirm)).setOnClickListener(new IrConfirmListener(2));
    }
}
