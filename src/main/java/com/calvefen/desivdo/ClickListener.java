/*
 * One OnClickListener class serves four unrelated buttons, and kind selects which one. target is
 * cast to whatever that kind needs, so a mismatched pair fails with ClassCastException only when
 * clicked. Any kind other than 1 to 4 does nothing.
 */
package com.calvefen.desivdo;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import com.calvefen.desivdo.activity.VpnReportActivity;
import com.calvefen.desivdo.adapter.ItemFuncationLineViewDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler chosen by kind. 1: the connection report's premium "not now" button (hides the
 * premium panel). 2: a functions-tab row. 3: the home connect button (connect, or disconnect when
 * connected; asks for the VPN permission first). 4: a toolbar menu action.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Its runtime type must match kind: VpnReportActivity for 1, FunctionLineItem for 2,
     * MainFragment for 3 and a Function0 for 4.
     */
    private final Object target;
    private final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                ((ActivityVpnReportBinding) ((VpnReportActivity) target).getBinding()).premiumPanel.root.setVisibility(View.GONE);
                break;
            case 2:
                ItemFuncationLineViewDelegate.onItemClick((FunctionLineItem) target, v);
                break;
            case 3:
                toggleConnection((MainFragment) target);
                break;
            case 4:
                ((Function0<?>) target).invoke();
                break;
            default:
                break;
        }
    }

    private static void toggleConnection(MainFragment fragment) {
        // The toggle is passed to connectOrWarn as a block rather than run directly, so
        // isConnected is read only when that block runs.
        VpnUtil.INSTANCE.connectOrWarn(() -> {
            if (VpnUtil.INSTANCE.isConnected()) {
                VpnUtil.INSTANCE.setVpnEnabled(false);
            } else {
                // VpnService.prepare returns an Intent when the user still has to grant VPN
                // consent, and null when the app is already prepared. The intent goes to the
                // fragment's launcher; otherwise the connection starts straight away.
                Intent prepare = VpnService.prepare(fragment.requireContext());
                if (prepare != null) {
                    fragment.vpnPrepareLauncher.launch(prepare);
                } else {
                    fragment.connectVpn();
                }
            }
            // Returned only to satisfy the Kotlin function type of the block.
            return Unit.INSTANCE;
        });
    }
}
