/*
 * One click listener class serves three buttons, chosen by the kind number passed at construction.
 * target must have the type that kind casts to, or onClick throws ClassCastException.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.calvefen.desivdo.activity.SettingActivity;
import com.calvefen.desivdo.activity.VpnReportActivity;

import kotlin.jvm.functions.Function0;

/**
 * Click handler chosen by kind. 0: the settings premium "not now" button (hides the premium panel).
 * 1: the connection report's back button. 3: the toolbar back button's action.
 */
public final class BackClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Only hides the panel through the settings screen's binding and records nothing else.
            case 0:
                ((ActivitySettingBinding) ((SettingActivity) target).getBinding()).premiumPanel.root.setVisibility(View.GONE);
                break;
            case 1:
                ((VpnReportActivity) target).onBackPressed();
                break;
            // Any kind other than 0, 1 and 3 falls to default and ignores the click.
            case 3:
                ((Function0<?>) target).invoke();
                break;
            default:
                break;
        }
    }
}
