/*
 * Screen that sets a toolbar titled from a string resource, attaches click listeners to two items,
 * and shows the installed version name read from the package manager.
 */
package com.calvefen.desivdo.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.calvefen.desivdo.ActivityAboutBinding;
import com.calvefen.desivdo.BaseActivity;
import com.calvefen.desivdo.PrimaryItemClickListener;
import com.calvefen.desivdo.ResUtils;
import com.calvefen.desivdo.SecondaryItemClickListener;
import com.evizo.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding>
{
    public static final int DEFAULT_CODE = 0;
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final String title = ResUtils.getString(R.string.str_activity_setting_about);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_activity_setting_about)");
        setupToolbarDefault(this, title, null, 12);
        ((ActivityAboutBinding) this.getBinding()).itemPrimary.setOnClickListener(new PrimaryItemClickListener(0));
        ((ActivityAboutBinding) this.getBinding()).itemSecondary.setOnClickListener(new SecondaryItemClickListener(0));
        final TextView textView = ((ActivityAboutBinding) this.getBinding()).tvVersion;
        String versionName;
        // s holds the starting value; the blank-name, null-PackageInfo and failed-lookup paths all
        // leave versionName at it.
        final String s = versionName = "";
        // StringUtils.isSpace is true for null or whitespace-only text, so the lookup runs only
        // with a non-blank package name.
        if (!StringUtils.isSpace(Utils.getApp().getPackageName())) {
            try {
                // Flags 0 asks for the basic PackageInfo, which already carries versionName.
                final PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                // A lookup failure is printed to stderr and the starting value is kept.
                ex.printStackTrace();
                versionName = s;
            }
        }
        textView.setText((CharSequence)versionName);
    }
}
