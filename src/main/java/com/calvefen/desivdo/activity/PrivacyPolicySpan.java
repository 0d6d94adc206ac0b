/*
 * Clickable span that, on click, clears the view's focus and opens WebViewActivity with a url
 * extra and the title Privacy Policy. updateDrawState sets the white resource colour and does not
 * call super, so ClickableSpan's default underline and link colour are left out.
 */
package com.calvefen.desivdo.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Pair;
import androidx.core.os.BundleKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import androidx.core.content.ContextCompat;
import com.evizo.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan
{
    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.clearFocus();
        final int code = WebViewActivity.DEFAULT_CODE;
        ActivityUtils.startActivity(BundleKt.bundleOf(new Pair[] { new Pair<>("url", "https://app-site.example/privacypolice"), new Pair<>("title", "Privacy Policy") }), WebViewActivity.class);
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        textPaint.setColor(ContextCompat.getColor(Utils.getApp(), R.color.white));
    }
}
