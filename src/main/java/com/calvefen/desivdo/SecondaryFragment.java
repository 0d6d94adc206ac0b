/*
 * The functions tab lists three tool rows in a MultiTypeAdapter and asks for a native ad each time
 * it resumes. onCreate registers the security scan launcher, whose result callback clears
 * scanLaunched. Registration belongs in onCreate, before the fragment starts, as the Activity
 * Result API requires. LaunchSecurityScan is the only row action that is given the fragment
 * itself.
 */
package com.calvefen.desivdo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.calvefen.desivdo.activity.NetworkTestActivity;
import com.calvefen.desivdo.activity.ReportActivity;
import com.calvefen.desivdo.adapter.ItemFuncationLineViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;
import com.evizo.vpn.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The functions tab (fragment_funcation): a list of tools (speed test, security scan, IP report)
 * and a native ad. The security scan opens through securityScanLauncher.
 */
public final class SecondaryFragment extends BaseFragment<FragmentFunctionBinding> {
    public boolean scanLaunched;
    public ResultLauncher<Intent> securityScanLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any result, accepted or cancelled, resets scanLaunched to false.
        securityScanLauncher = registerForResult(result -> scanLaunched = false,
                new StartForResultContract());
    }

    @Override
    public void onViewCreated(View view) {
        List<Object> items = new ArrayList<>();
        // Rows appear in insertion order: network test, security scan, then report.
        items.add(row(R.string.str_activity_network_title, () -> {
            ActivityUtils.startActivity(NetworkTestActivity.class);
            return Unit.INSTANCE;
        }));
        // The security row is built with the same icon and flags as row(), but its action is
        // LaunchSecurityScan, which holds the fragment.
        items.add(new FunctionLineItem(R.drawable.ic_function_line, getString(R.string.str_activity_security_title),
                null, false, new LaunchSecurityScan(this)));
        items.add(row(R.string.str_activity_report_title, () -> {
            ActivityUtils.startActivity(ReportActivity.class);
            return Unit.INSTANCE;
        }));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(FunctionLineItem.class, new ItemFuncationLineViewDelegate());
        adapter.setItems(items);
        // Without a layout manager, RecyclerView shows no rows.
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvContent.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the tab requests the native ad again.
        AdManager.showNative(AdPlace.dsvome, getBinding().adContainer, "vome1");
    }

    private FunctionLineItem row(int title, kotlin.jvm.functions.Function0<Unit> onClick) {
        return new FunctionLineItem(R.drawable.ic_function_line, getString(title), null, false, onClick);
    }
}
