/*
 * Screen with a checkbox whose changes go to a StartEnableListener holding tvStart, a description
 * line with a clickable Privacy Policy link, and a start button that runs ClickListener2. Event 12
 * is reported on each resume.
 */
package com.calvefen.desivdo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calvefen.desivdo.ActivityPolicyBinding;
import com.calvefen.desivdo.BaseActivity;
import com.calvefen.desivdo.ClickListener2;
import com.calvefen.desivdo.ImageLoaderFactory;
import com.blankj.utilcode.util.SpanUtils;
import com.calvefen.desivdo.StartEnableListener;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.evizo.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyActivity extends BaseActivity<ActivityPolicyBinding>
{
    public static final int INITIAL_CODE = 0;
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final TextView tvStart = ((ActivityPolicyBinding)this.getBinding()).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ((ActivityPolicyBinding)this.getBinding()).checkbox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new StartEnableListener(tvStart));
        final TextView tvDesc = ((ActivityPolicyBinding)this.getBinding()).tvDesc;
        Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
        // A transparent highlight keeps the pressed link from drawing a coloured background. The
        // checkbox is checked only after its listener is attached, so a change to checked also
        // reaches StartEnableListener.
        tvDesc.setHighlightColor(Color.TRANSPARENT);
        ((ActivityPolicyBinding)this.getBinding()).checkbox.setChecked(true);
        // "I already know the Privacy Policy.", the link in white: blankj SpanUtils.
        SpanUtils.with(tvDesc)
                .append("I already know the ")
                .append("Privacy Policy")
                .setClickSpan(new PrivacyPolicySpan())
                .setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
                .append(".")
                .create();
        tvStart.setOnClickListener(new ClickListener2(this, 0));
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, not only on first display.
        ImageLoaderFactory.reportEvent(12);
    }
}
