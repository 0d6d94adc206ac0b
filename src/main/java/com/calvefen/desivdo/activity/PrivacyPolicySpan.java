package com.calvefen.desivdo.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calvefen.desivdo.Intrinsics;
import com.calvefen.desivdo.Pair;
import com.calvefen.desivdo.t6;

public final class PrivacyPolicySpan extends ClickableSpan
{
    @Override
    public final void onClick(final View view) {
        Intrinsics.e(view, "view");
        view.clearFocus();
        final int code = WebViewActivity.DEFAULT_CODE;
        com.blankj.utilcode.util.a.e(WebViewActivity.class, t6.l(new Pair[] { new Pair<>("url", "https://app-site.example/privacypolice"), new Pair<>("title", "Privacy Policy") }));
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        Intrinsics.e(textPaint, "paint");
        textPaint.setColor(Color.parseColor(""));
    }
}
