/*
 * Builds the settings screen: a premium panel shown only to non-premium users, rate, share,
 * privacy and about rows with click listeners, and a launcher registered with a start-for-result
 * contract whose results go to SettingResultCallback. On each resume the native ad refresh is
 * handed to AdRefreshHelper under the key "SettingActivity".
 */
package com.calvefen.desivdo.activity;

import android.os.Bundle;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.ActivitySettingBinding;
import com.calvefen.desivdo.AdConfig2;
import com.calvefen.desivdo.AdConfigModel;
import com.calvefen.desivdo.AdManager;
import com.calvefen.desivdo.AdPlace;
import com.calvefen.desivdo.AdRefreshHelper;
import com.calvefen.desivdo.BackClickListener;
import com.calvefen.desivdo.BaseActivity;
import com.calvefen.desivdo.ResUtils;
import com.calvefen.desivdo.ResultLauncher;
import com.calvefen.desivdo.SettingClickListener;
import com.calvefen.desivdo.SettingResultCallback;
import com.calvefen.desivdo.StartForResultContract;
import kotlin.Unit;
import com.calvefen.desivdo.ViewClickHandler;
import com.calvefen.desivdo.ViewClickListener;
import com.evizo.vpn.R;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    public static final int NONE;
    /**
     * Assigned only at the end of onCreate; it is null before that.
     */
    public ResultLauncher resultLauncher;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String string = ResUtils.getString(R.string.str_activity_setting_title);
        BaseActivity.setupTitleDefault(this, string, null, 12);
        ((ActivitySettingBinding) getBinding()).premiumPanel.primaryButton.setOnClickListener(new SettingClickListener(this, 0));
        ((ActivitySettingBinding) getBinding()).premiumPanel.secondaryButton.setOnClickListener(new BackClickListener(this, 0));
        // Premium state is read once here; a change while the screen is open does not hide the
        // panel until the activity is created again.
        if (AdConfig2.isPremium) {
            ((ActivitySettingBinding) getBinding()).premiumPanel.root.setVisibility(8);
        } else {
            ((ActivitySettingBinding) getBinding()).premiumPanel.root.setVisibility(0);
        }

        ((ActivitySettingBinding) getBinding()).itemRate.setOnClickListener(new ViewClickListener(1));
        ((ActivitySettingBinding) getBinding()).itemShare.setOnClickListener(new SettingClickListener(this, 1));
        ((ActivitySettingBinding) getBinding()).itemPrivacy.setOnClickListener(new ViewClickHandler(1));
        // The about row is found by id rather than through the binding; it gets the same listener
        // class as share, with a different code.
        findViewById(R.id.itemAbout).setOnClickListener(new SettingClickListener(this, 2));

        StartForResultContract contract = new StartForResultContract();
        resultLauncher = (ResultLauncher) registerForResult(new SettingResultCallback(this, 1), contract);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passed to AdRefreshHelper with the config value; the native ad is loaded into the
        // container only if the helper invokes this action.
        final Action<Unit> csjSelfRenderAction = new Action<Unit>() {
            @Override
            public final Unit invoke() {
                AdManager.showNativeAd(
                        AdPlace.dsvome,
                        ((ActivitySettingBinding) getBinding()).adContainer,
                        "vome3"
                );
                return Unit.INSTANCE;
            }
        };
        AdRefreshHelper.refresh("SettingActivity", AdConfigModel.getConfig().getDsvnavshua(), csjSelfRenderAction);
    }

}
