/*
 * Main screen of the VPN app. It shows the current server node, wires the card and button clicks,
 * observes the VPN connection state and shows a native ad and a one-time guide dialog. onCreate
 * registers the fragment on EventBus and registers the activity-result launchers; onDestroy
 * unregisters it. connectVpn turns the selected node and the remote connection config into a list
 * of ConnectionTask objects and starts the VPN. For profile country codes "cn" and "ir" it posts a
 * VpnStateEvent instead, and showCnForbiddenDialog answers that event with a blocking tip dialog.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.model.ModeConfig;
import com.calvefen.desivdo.model.TypeConn;
import com.calvefen.desivdo.model.VpnNodeData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class MainFragment extends BaseFragment<FragmentMainBinding> implements CoroutineScopeOwner {
    /**
     * Supplies the coroutine context that getCoroutineContext returns, so coroutines launched with
     * this fragment as their scope run in it.
     */
    public final ScopeHolder binder = ScopeFactory.create();
    public static final int DEFAULT_INDEX;
    /**
     * The node last read from ServerConfig.currentNode by updateNodeUi. connectVpn does nothing
     * while it is null.
     */
    public VpnNodeData nodeData;
    /**
     * vpnPrepareLauncher and notificationLauncher share one handler that acts only on RESULT_OK.
     */
    public ResultLauncher vpnPrepareLauncher;
    public ResultLauncher notificationLauncher;
    public ResultLauncher nodeChooserLauncher;
    public ResultLauncher filePickerLauncher;
    /** Opens VpnReportActivity with the connection outcome (VpnStateHandler). */
    public ResultLauncher vpnReportLauncher;

    @Override
    public final void onStart() {
        super.onStart();
        updateNodeUi();
        // The hasGuide preference is read once here; the guide-dialog action below reads it again
        // when it runs.
        final boolean HasGuideConfig = SPUtils.getInstance().getBoolean("hasGuide", false);
        // When getDsvyind is true, the native ad waits until the guide has been completed
        // (hasGuide true). When it is false, the ad is shown without that condition. Both actions
        // make the same showNative call.
        if (AdConfigModel.getConfig().getDsvyind()) {
            if (HasGuideConfig) {
                final class GuidedAdAction extends BaseLambda implements Action {
                    @Override
                    public final Object invoke() {
                        int adFlag = AdManager.flag;
                        AdManager.showNative(AdPlace.dsvome, ((FragmentMainBinding) MainFragment.this.getBinding()).adContainer, "vome1");
                        return Unit.INSTANCE;
                    }

                    public GuidedAdAction() {
                        super(0);
                    }
                }
                // The ad is not shown here directly; the action is handed to launchOnStart along
                // with this fragment.
                AdSdkState.launchOnStart(this, new GuidedAdAction());
            }
        } else {
            final class DirectAdAction extends BaseLambda implements Action {
                @Override
                public final Object invoke() {
                    int adFlag = AdManager.flag;
                    AdManager.showNative(AdPlace.dsvome, ((FragmentMainBinding) MainFragment.this.getBinding()).adContainer, "vome1");
                    return Unit.INSTANCE;
                }

                public DirectAdAction() {
                    super(0);
                }
            }
            AdSdkState.launchOnStart(this, new DirectAdAction());
        }
        // Shows the non-cancelable guide dialog whose content is built from a GuideTask for this
        // fragment.
        final class GuideDialogAction extends BaseLambda implements Action {
            @Override
            public final Object invoke() {
                MainFragment fragment = MainFragment.this;
                GuideTask guideTask = new GuideTask(fragment);
                fragment.getClass();
                // The condition is checked again at run time because whenReady may run the action
                // later, after the config or the hasGuide flag has changed. The dialog appears
                // only when getDsvyind is true and the guide has not been seen.
                if (!AdConfigModel.getConfig().getDsvyind() || SPUtils.getInstance().getBoolean("hasGuide", false)) {
                    return Unit.INSTANCE;
                }
                try {
                    TipDialog dialog = new TipDialog();
                    dialog.maskColor = Color.parseColor("#b3000000");
                    // applyStyle runs once after the mask and cancel flag are set, and again after
                    // the content view is assigned, so the style covers the content.
                    dialog.applyStyle();
                    dialog.setCancelable(false);
                    dialog.contentView = new GuideDialogContent(guideTask, fragment);
                    dialog.applyStyle();
                    dialog.show(fragment.requireHostActivity());
                } catch (Throwable e) {
                    Coroutines.toFailureState(e);
                }
                return Unit.INSTANCE;
            }

            public GuideDialogAction() {
                super(0);
            }
        }
        AdConfig2.whenReady(false, new GuideDialogAction(), 1);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needed for the @Subscribe methods below; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        final class ActivityResultAction extends BaseLambda implements Action1 {
            @Override
            public final Object invoke(Object o) {
                ActivityResult result = (ActivityResult) o;
                Intrinsics.checkNotNullParameter(result, "result");
                // Canceled or failed results are ignored. Only RESULT_OK launches
                // ResultHandlerTask on the IO dispatcher with the result and this fragment.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    MainFragment fragment = MainFragment.this;
                    Coroutines.launch(fragment, Dispatchers.getIO(), new ResultHandlerTask(result, fragment, null), 2);
                }
                return Unit.INSTANCE;
            }

            public ActivityResultAction() {
                super(1);
            }
        }
        ActivityResultAction resultAction = new ActivityResultAction();
        StartForResultContract e2Vpn = new StartForResultContract();
        // Each launcher gets its own StartForResultContract. The two ResultCallback instances wrap
        // the same resultAction.
        this.vpnPrepareLauncher = (ResultLauncher) registerForResult(new ResultCallback(2, this, resultAction), e2Vpn);
        StartForResultContract e2Notification = new StartForResultContract();
        this.notificationLauncher = (ResultLauncher) registerForResult(new ResultCallback(2, this, resultAction), e2Notification);
        StartForResultContract e2Scan = new StartForResultContract();
        // nodeChooserLauncher and vpnReportLauncher both use NodeCardResultCallback, told apart by
        // the tags 1 and 3.
        this.nodeChooserLauncher = (ResultLauncher) registerForResult(new NodeCardResultCallback(this, 1), e2Scan);
        StartForResultContract e2File = new StartForResultContract();
        this.filePickerLauncher = (ResultLauncher) registerForResult(new FileResultCallback(this, 2), e2File);
        this.vpnReportLauncher = (ResultLauncher) registerForResult(new NodeCardResultCallback(this, 3), new StartForResultContract());
    }


    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View nodeLayout = ((FragmentMainBinding) getBinding()).nodeLayout;
        boolean added = false;
        // NodeClickListener and the other click listeners are told apart by the integer tag passed
        // with this fragment.
        nodeLayout.setOnClickListener(new NodeClickListener(this, 0));
        ((FragmentMainBinding) getBinding()).connectAnimation.setOnClickListener(new ClickListener(this, 3));
        ((FragmentMainBinding) getBinding()).actionButton.setOnClickListener(new ActionClickListener(this, 2));
        ((FragmentMainBinding) getBinding()).extraButton.setOnClickListener(new NodeClickListener(this, 1));
        VpnUtil vpnUtil = VpnUtil.INSTANCE;
        vpnUtil.getClass();
        LiveData liveData = VpnUtil.connectionState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        VpnStateHandler stateHandler = new VpnStateHandler(this);
        // Bound to the fragment's view lifecycle, so the observer goes with the view.
        liveData.observe(lifecycleOwner, new ObserverAdapter(1, stateHandler));
        // Registers VpnUtil as a listener on OpenVpnManager. Existing entries whose class is
        // VpnUtil are dropped first and vpnUtil is then added back. Repeated view creation
        // therefore replaces the entry instead of stacking another copy.
        VpnManager manager = VpnManager.getInstance();
        manager.getClass();
        OpenVpnManager openVpnManager = manager.openVpnManager;
        openVpnManager.getClass();
        if (!openVpnManager.listeners.isEmpty()) {
            boolean removed = false;
            for (VpnStateListener listener : openVpnManager.listeners) {
                if (Intrinsics.areEqual(listener.getClass(), VpnUtil.class)) {
                    openVpnManager.listeners.remove(listener);
                    removed = true;
                }
            }
            // When an entry was removed, the re-add sets added, and the fallback below is skipped.
            if (removed) {
                added = openVpnManager.listeners.add(vpnUtil);
            }
        }
        // Covers an empty list and a list without any VpnUtil entry: vpnUtil is added here.
        if (!added) {
            openVpnManager.listeners.add(vpnUtil);
        }
    }


    /**
     * The profile country code is lowercased with Locale.ROOT and compared with "cn" and "ir". A
     * null config or code gives null, which matches neither, so the connection goes ahead. A "cn"
     * or "ir" code skips the connection and posts a VpnStateEvent instead.
     */
    public final void connectVpn() {
        VpnNodeData nodeData = this.nodeData;
        if (nodeData != null) {
            VpnUtil.INSTANCE.getClass();

            ProfileConfig config = AdSdkState.profileConfig;

            String lowerCode1 = null;
            String code = config != null ? config.countryCode : null;
            if (code != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                lowerCode1 = code.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCode1, "this as java.lang.String).toLowerCase(locale)");
            }
            if (!Intrinsics.areEqual(lowerCode1, "cn")) {
                ProfileConfig config1 = AdSdkState.profileConfig;
                String lowerCode = null;
                code = config1 != null ? config1.countryCode : null;
                if (code != null) {
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    lowerCode = code.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCode, "this as java.lang.String).toLowerCase(locale)");
                }
                if (!Intrinsics.areEqual(lowerCode, "ir")) {
                    // When getDsvhmdan is true, the profile's package filter is replaced by a
                    // fresh HashSet copy of VpnUtil.allowedPackages. When it is false, the
                    // existing filter set is cleared.
                    if (AdConfigModel.getConfig().getDsvhmdan()) {
                        ProfileScope value = (ProfileScope) ProfileScope.instance.getValue();
                        Set<String> appFilterList = VpnUtil.allowedPackages;
                        value.getClass();
                        Intrinsics.checkNotNullParameter(appFilterList, "appFilterList");
                        HashSet<String> filterSet = new HashSet<>(Coroutines.mapCapacity(CollectionsUtil.collectionSizeOrDefault(appFilterList, 12)));
                        CollectionsKt.toCollection(appFilterList, filterSet);
                        value.filterPackages = filterSet;
                    } else {
                        ((ProfileScope) ProfileScope.instance.getValue()).filterPackages.clear();
                    }
                    // Builds one ConnectionTask for each TypeConn entry in the remote config, in
                    // config order.
                    Iterable type_conn = AdConfigModel.getConfig().getType_conn();
                    ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(type_conn, 10));
                    Iterator it2 = type_conn.iterator();


                    while (it2.hasNext()) {
                        VpnUtil.INSTANCE.getClass();
                        // The node's port list is parsed again for each TypeConn; the result is
                        // the same every time. A node without ports falls back to the built-in
                        // "udp:383" string.
                        String ports = nodeData.getPortsCrpt();
                        if (ports == null) {
                            ports = "udp:383";
                        }
                        ArrayList formattedPorts = new ArrayList();
                        // Entries that contain "*" are dropped. For example, "udp:443,
                        // tcp:80,udp:*" keeps "udp:443" and " tcp:80".
                        for (Object obj : StringsKt.split(ports, new String[]{","}, false, 0)) {
                            if (!StringsKt.contains((String) obj, "*", false)) {
                                formattedPorts.add(obj);
                            }
                        }

                        ArrayList newList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(formattedPorts, 10));
                        for (String str : (ArrayList<String>) formattedPorts) {
                            List list2 = StringsKt.split(str, new String[]{":"}, false, 0);
                            // Each entry is split on ":" and its first and last parts are trimmed,
                            // giving for example (udp, 443) and (tcp, 80). An entry without ":"
                            // yields the same text as both protocol and port.
                            newList.add(new Pair(StringsKt.trim((String) CollectionsKt.first(list2)).toString(), StringsKt.trim((String) CollectionsKt.last(list2)).toString()));
                        }
                        TypeConn typeConn = (TypeConn) it2.next();
                        Iterable modeConfigs = typeConn.getModeConfigs();
                        ArrayList modeArrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(modeConfigs, 10));
                        Iterator it4 = modeConfigs.iterator();
                        while (it4.hasNext()) {
                            ModeConfig modeConfig = (ModeConfig) it4.next();
                            int overtime = modeConfig.getOvertime();
                            // Strategy type 2 selects UDP ports; every other value selects TCP.
                            // The protocol names are compared case-insensitively.
                            boolean isUdp = modeConfig.getConnStrategyType() == 2;

                            ArrayList temp = new ArrayList();
                            if (isUdp) {
                                for (Object obj : newList) {
                                    String name = (String) ((Pair) obj).getFirst();
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    String lower = name.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
                                    if (Intrinsics.areEqual(lower, "udp")) {
                                        temp.add(obj);
                                    }
                                }
                            } else {
                                for (Object obj : newList) {
                                    String name = (String) ((Pair) obj).getFirst();
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    String lower = name.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
                                    if (Intrinsics.areEqual(lower, "tcp")) {
                                        temp.add(obj);
                                    }
                                }
                            }
                            // One matching port is picked at random per mode; a mode the node has
                            // no port of its protocol for is skipped.
                            if (temp.isEmpty()) continue;
                            Pair randomPair = (Pair) CollectionsKt.random(temp, Random.Default);
                            // One ServerEntry per mode: the node's host, the chosen port string,
                            // the UDP flag and the mode's overtime value.
                            modeArrayList.add(new ServerEntry(nodeData.getHostServer(), (String) randomPair.getSecond(), isUdp, overtime));
                        }
                        // Policy 1 maps to 1; every other policy maps to 2.
                        int hackType = typeConn.getPolicy() == 1 ? 1 : 2;
                        arrayList.add(new ConnectionTask(nodeData.getUsername(), nodeData.getPrivatePwd(), hackType, modeArrayList));
                    }

                    Log.d("VpnUtil", "connect: " + CollectionsKt.first((List) arrayList));


                    VpnManager manager = VpnManager.getInstance();
                    Activity topActivity = ActivityUtils.getTopActivity();
                    // The top activity must be non-null; the check throws otherwise.
                    Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity()");
                    manager.getClass();
                    if (arrayList.isEmpty()) {
                        throw new IllegalArgumentException("connectionTaskList 不能为空！");
                    }

                    // Error codes from earlier attempts are cleared before the new connection
                    // starts.
                    ErrorInfo.errorCodes.clear();
                    // Inside a FragmentActivity the connect waits for the overlay dialog's listener.
                    // Elsewhere it starts directly in the app-wide scope, which is not tied to
                    // this fragment.
                    if (topActivity instanceof FragmentActivity) {
                        FragmentActivity hostActivity = (FragmentActivity) topActivity;
                        PendingConnectListener listener = new PendingConnectListener(manager, topActivity, arrayList);
                        OverlayDialogFragment vpnDialogFragment = new OverlayDialogFragment();
                        vpnDialogFragment.listener = listener;
                        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Replaces the content root with the dialog fragment, committing even after state is saved
                        transaction.replace(android.R.id.content, vpnDialogFragment, null);
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    // With no FragmentActivity on top, ConnectCoroutine runs in the app-wide scope
                    // with the manager, the activity and the task list.
                    Coroutines.launch(((AppScopeHolder) AppScopeHolder.instance.getValue()).scope, null, new ConnectCoroutine(null, manager, topActivity, arrayList), 3);
                    return;
                }
            }

            // Reached only for "cn" or "ir". isChina is true only for "cn", so "ir" posts false,
            // and showCnForbiddenDialog then picks the Ir dialog.
            String lowerCode2 = null;
            ProfileConfig config3 = AdSdkState.profileConfig;
            String code2 = config3 != null ? config3.countryCode : null;
            if (code2 != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                lowerCode2 = code2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCode2, "this as java.lang.String).toLowerCase(locale)");
            }
            boolean isChina = Intrinsics.areEqual(lowerCode2, "cn");
            EventBus.getDefault().post(new VpnStateEvent(isChina));
        }
    }


    /**
     * Caches the current node in nodeData and redraws the card on the main thread. A null node is
     * cached too, which makes connectVpn a no-op.
     */
    public final void updateNodeUi() {
        VpnNodeData currentNode = ServerConfig.currentNode;
        VpnNodeData newServer = ServerConfig.currentNode;
        Log.d("MainFragment", "updateNodeUi: " + newServer);
        this.nodeData = newServer;
        MainThread.run(new CountryIconUpdater(newServer, this));
    }

    /** The server list arrived (start-up or refresh): show the current node on the card. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onServerListChanged(ServerListChanged event) {
        // Events can arrive while the fragment has no view; the binding check skips the UI update
        // in that case.
        if (getBinding() != null) {
            updateNodeUi();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void showCnForbiddenDialog(VpnStateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((FragmentMainBinding) getBinding()).connectAnimation.cancelAnimation();
        TipDialog dialog = null;
        if (event.isChina) {
            dialog = new TipDialog();
            dialog.maskColor = Color.parseColor("#b3000000");
            dialog.applyStyle();
            dialog.setCancelable(false);
            DialogContent cnContent = new CnTipDialog();
            dialog.contentView = cnContent;
            dialog.applyStyle();
            dialog.showOnTop();
        } else {
            dialog = new TipDialog();
            dialog.maskColor = Color.parseColor("#b3000000");
            dialog.applyStyle();
            dialog.setCancelable(false);
            DialogContent irContent = new IrTipDialog();
            dialog.contentView = irContent;
            dialog.applyStyle();
            dialog.showOnTop();
        }
    }

    /**
     * Unregisters this fragment from EventBus.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return binder.context;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
