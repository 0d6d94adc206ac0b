/*
 * Two clicks share one listener class, picked by kind. target must be a PolicyActivity for 0 and a
 * BoosterMenuItem for 1, or the cast fails on click. Any other kind is ignored.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.activity.PolicyActivity;
import com.calvefen.desivdo.activity.WelcomeActivity;
import com.calvefen.desivdo.adapter.ItemBoosterMenuDelegate;

/**
 * Click handler chosen by kind. 0: the policy screen's Start (records that the policy was accepted,
 * pref "isFirst" = false, and goes on to the welcome screen). 1: a booster-menu row.
 */
public final class ClickListener2 implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                PolicyActivity activity = (PolicyActivity) target;
                // The preference is written before the welcome screen starts and this activity
                // finishes, so a later launch can read that the policy was accepted.
                SPUtils.getInstance().put("isFirst", false);
                ActivityUtils.startActivity(WelcomeActivity.class);
                // Finishing takes the policy screen off the back stack, so Back from the welcome
                // screen does not return to it.
                activity.finish();
                break;
            }
            case 1:
                ItemBoosterMenuDelegate.onItemClick((BoosterMenuItem) target, v);
                break;
            default:
                break;
        }
    }
}
