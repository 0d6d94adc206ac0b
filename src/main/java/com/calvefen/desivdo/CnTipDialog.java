/*
 * Dialog content for a TipDialog, built from the dialog_china_tip layout.
 * MainFragment.showCnForbiddenDialog uses it when the VpnStateEvent has isChina set. bindView
 * wires the confirm text to a CnConfirmListener.
 */
package com.calvefen.desivdo;

import android.view.View;
import android.widget.TextView;

import com.evizo.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class CnTipDialog extends DialogContent<TipDialog> {
    public CnTipDialog() {
        super(R.layout.dialog_china_tip);
    }

    @Override
    public final void bindView(View view, TipDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        ((TextView) view.findViewById(R.id.tvConfirm)).setOnClickListener(new CnConfirmListener(2));
    }
}
