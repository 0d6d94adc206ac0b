/*
 * Server picker screen: it lists ServerConfig.nodes in a RecyclerView, fills a top card for
 * ServerConfig.currentNode, and returns to its caller with an adShowed extra. onCreate sets the
 * toolbar's back and menu actions, hands adapterItems to the adapter, and then calls loadNodes.
 * loadNodes orders the nodes, wraps each one in a NodeItem2 and notifies the adapter. Tapping a
 * row shows an ad through AdManager with a NodeSelectCallback for that row. Both onNodeSelected
 * and loadNodes fill the top card through bindNode, and the activity is a CoroutineScope over a
 * main scope built at construction.
 */
package com.calvefen.desivdo.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvefen.desivdo.ActivityNodeChooseBinding;
import com.calvefen.desivdo.AdManager;
import com.calvefen.desivdo.AdPlace;
import com.calvefen.desivdo.BaseActivity;
import com.calvefen.desivdo.ConfirmDialog;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.calvefen.desivdo.Coroutines;
import com.calvefen.desivdo.DialogConfirmListener;
import com.calvefen.desivdo.FlagResolver;
import coil.ImageLoader;
import com.calvefen.desivdo.ImageLoaderFactory;
import com.calvefen.desivdo.Lambda;
import com.calvefen.desivdo.LazyValue;
import com.calvefen.desivdo.MainThread;
import com.calvefen.desivdo.MenuIconLoader;
import com.calvefen.desivdo.NodeItem2;
import com.calvefen.desivdo.AdConfigModel;
import com.calvefen.desivdo.ResUtils;
import com.calvefen.desivdo.ScopeFactory;
import com.calvefen.desivdo.ScopeHolder;
import com.calvefen.desivdo.ServerConfig;
import kotlin.Unit;
import com.calvefen.desivdo.VpnUtil;
import com.calvefen.desivdo.adapter.ItemServerDelegate;
import com.calvefen.desivdo.model.VpnNodeData;
import com.calvefen.desivdo.ui.MyToolBar;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import coil.request.ImageRequest;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NodeChooseActivity extends BaseActivity<ActivityNodeChooseBinding> implements CoroutineScope {
    public static final int DEFAULT_CODE = 0;
    /**
     * Main scope created with the activity; getCoroutineContext exposes its context, so coroutines
     * launched on this activity run in it.
     */
    public final ScopeHolder scope;
    /**
     * NodeItem2 is the type registered on it, through ItemServerDelegate, in the constructor.
     */
    public final MultiTypeAdapter nodeAdapter;
    /**
     * Every NodeItem2 built by loadNodes, in display order; the loop fills it and then copies it
     * into adapterItems.
     */
    public final ArrayList<NodeItem2> nodeItems;
    /**
     * The list given to the adapter in onCreate; loadNodes appends to it and then calls
     * notifyDataSetChanged.
     */
    public final ArrayList<Object> adapterItems;
    public final LazyValue hostServerState;

    public NodeChooseActivity() {
        this.scope = ScopeFactory.createMainScope();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(NodeItem2.class, new ItemServerDelegate());
        this.nodeAdapter = adapter;
        this.nodeItems = new ArrayList<>();
        this.adapterItems = new ArrayList<>();
        this.hostServerState = Coroutines.lazyExtra(this, "", "");
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final String title = ResUtils.getString(com.evizo.vpn.R.string.str_activity_node_choose_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_activity_node_choose_title)");

        // Back action: returns to the caller without an ad shown
        final class FinishAction extends Lambda implements Function0 {
            FinishAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Marks the result as no ad shown and returns the activity's own intent with
                // RESULT_OK; onBackPressed sends the same result.
                NodeChooseActivity.this.getIntent().putExtra("adShowed", false);
                final Activity activity = NodeChooseActivity.this;
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                NodeChooseActivity.this.finish();
                return Unit.INSTANCE;
            }
        }

        // Menu action: asks for confirmation first when the VPN is connected
        final class ConnectAction extends Lambda implements Function0 {
            ConnectAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // RefreshNodesCallback holds this activity. When the VPN is off it runs here at
                // once. When connected, it is wrapped in a CallbackWrapper and set as the
                // ConfirmDialog's confirm listener instead of being run.
                final RefreshNodesCallback menuAction = new RefreshNodesCallback(NodeChooseActivity.this);
                VpnUtil.INSTANCE.getClass();
                if (VpnUtil.isConnected()) {
                    final CallbackWrapper confirmedAction = new CallbackWrapper(menuAction);
                    final ConfirmDialog dialog = new ConfirmDialog();
                    dialog.invalidate();
                    dialog.confirmListener = new DialogConfirmListener(confirmedAction);
                    dialog.invalidate();
                    dialog.show();
                } else {
                    menuAction.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        this.setupToolbar(title, null, new FinishAction(), new ConnectAction());
        final MyToolBar mytoolbar = ((ActivityNodeChooseBinding) this.getBinding()).mytoolbar;
        mytoolbar.getClass();
        MainThread.post(new MenuIconLoader(mytoolbar));
        final MultiTypeAdapter nodeAdapter = this.nodeAdapter;
        final ArrayList<Object> adapterItems = this.adapterItems;
        nodeAdapter.getClass();
        Intrinsics.checkNotNullParameter(adapterItems, "<set-?>");
        // setItems must come before loadNodes, because loadNodes only appends to adapterItems and
        // calls notifyDataSetChanged.
        nodeAdapter.setItems(adapterItems);
        ((ActivityNodeChooseBinding) this.getBinding()).rvServerNode.setAdapter(this.nodeAdapter);
        ((ActivityNodeChooseBinding) this.getBinding()).rvServerNode.setLayoutManager(new LinearLayoutManager(this));
        this.loadNodes();
    }

    /**
     * Builds rows in four steps: sort, move the nodes whose code matches getDsvcon() to the front,
     * wrap each node, then publish. Neither nodeItems nor adapterItems is cleared here, so each
     * call appends to their existing contents.
     */
    public final void loadNodes() {
        final NodeChooseActivity activityContext = this;

        // Click handler for a node item
        final class NodeClickHandler extends Lambda implements Function1 {
            NodeClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                // The string argument is passed as nodeId to a NodeSelectCallback, together with
                // this activity, and AdManager.showAd gets placement dsvclia.
                final String nodeId = (String) o;
                Intrinsics.checkNotNullParameter(nodeId, "");
                final int adCode = AdManager.DEFAULT_CODE;
                final AdPlace placement = AdPlace.dsvclia;
                AdManager.showAd(
                        activityContext,
                        placement,
                        "",
                        new NodeSelectCallback(activityContext, nodeId)
                );
                return Unit.INSTANCE;
            }
        }
        final NodeClickHandler clickHandler = new NodeClickHandler();

        // Sort nodes by country code, then by ping value
        final List<VpnNodeData> nodes = ServerConfig.nodes;
        // compareBy orders by getCouShort() first and breaks ties with getPingValue(), so among
        // equal codes the lower ping comes first; for example, US/80, DE/50, US/30 sorts to DE/50,
        // US/30, US/80.
        final List sortedNodes = CollectionsKt.sortedWith(
                nodes,
                ComparisonsKt.compareBy(new Function1[]{CountryCodeKey.INSTANCE, PingValueKey.INSTANCE})
        );

        ArrayList prioritizedNodes = new ArrayList<>();
        // Code read from the ad config; the matching below ignores case.
        String defaultCountryCode = AdConfigModel.getConfig().getDsvcon();
        ArrayList defaultCountryNodes = new ArrayList<>();

        // Filter nodes to separate default country nodes
        Iterator nodeIterator = sortedNodes.iterator();
        while (nodeIterator.hasNext()) {
            Object node = nodeIterator.next();
            if (StringsKt.equals(defaultCountryCode, ((VpnNodeData) node).getCouShort(), true)) {
                defaultCountryNodes.add(node);
            }
        }

        // With the example above and a code of us, the result is US/30, US/80, DE/50: matching
        // nodes first, the rest after, and each group keeps its sorted order.
        if (!defaultCountryNodes.isEmpty()) {
            // Add default country nodes first, then others
            prioritizedNodes.addAll(defaultCountryNodes);

            ArrayList otherNodes = new ArrayList<>();
            Iterator otherNodeIterator = sortedNodes.iterator();
            while (otherNodeIterator.hasNext()) {
                Object node = otherNodeIterator.next();
                if (!StringsKt.equals(defaultCountryCode, ((VpnNodeData) node).getCouShort(), true)) {
                    otherNodes.add(node);
                }
            }
            prioritizedNodes.addAll(otherNodes);
        } else {
            // When no node matches, the sorted list is used unchanged.
            prioritizedNodes.addAll(sortedNodes);
        }

        // Process each node
        for (VpnNodeData nodeData : (ArrayList<VpnNodeData>) prioritizedNodes) {
            NodeItem2 nodeItem;
            // Intrinsics.areEqual is a null-safe equals, so a null currentNode just flags no row.
            // The matching row is flagged true and also fills the top card. Every row gets a fresh
            // random UUID, so row ids differ on each load.
            if (Intrinsics.areEqual(nodeData, ServerConfig.currentNode)) {
                // For currently selected node
                this.bindNode(nodeData);
                String uniqueId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uniqueId, "randomUUID().toString()");
                nodeItem = new NodeItem2(uniqueId, true, nodeData, clickHandler);
            } else {
                // For other nodes
                String uniqueId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uniqueId, "randomUUID().toString()");
                nodeItem = new NodeItem2(uniqueId, false, nodeData, clickHandler);
            }
            this.nodeItems.add(nodeItem);
        }

        // Update adapter
        this.adapterItems.addAll(this.nodeItems);
        this.nodeAdapter.notifyDataSetChanged();
    }

    /** The picked node becomes the top card's node. */
    public final void onNodeSelected(final VpnNodeData node) {
        this.bindNode(node);
    }

    /**
     * Fills the top card from one node: the flag image, the name and the halved ping, with the
     * ping text and the tip coloured by that halved value.
     */
    public final void bindNode(final VpnNodeData vpnNodeData) {
        // The best-node search hands over null when there are no nodes: the card keeps its content.
        if (vpnNodeData == null) {
            return;
        }
        final ActivityNodeChooseBinding activityNodeChooseBinding = (ActivityNodeChooseBinding) this.getBinding();
        final String icon = vpnNodeData.getIcon();
        final String alisa_name = vpnNodeData.getAlisa_name();
        // The stored ping is halved with integer division: 250 shows 125, and 301 shows 150.
        final int pingValue = vpnNodeData.getPingValue() / 2;
        final ImageView iv_country = activityNodeChooseBinding.ivCountry;
        Intrinsics.checkNotNullExpressionValue(iv_country, "holder.ivCountry");
        // The icon string is resolved to a drawable resource id, which coil loads into ivCountry
        // asynchronously through enqueue.
        final int flagRes = FlagResolver.resolve(icon);
        final Context loaderContext = iv_country.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
        final ImageLoader imageLoader = ImageLoaderFactory.imageLoader(loaderContext);
        final Integer value = flagRes;
        final Context context = iv_country.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(value);
        builder.target(iv_country);
        final ImageRequest request = builder.build();
        imageLoader.enqueue(request);
        activityNodeChooseBinding.tvPing.setText((CharSequence)(pingValue + ""));
        activityNodeChooseBinding.tvNodeName.setText((CharSequence)alisa_name);
        final int color;
        // Bands on the halved value: 0 to 100 gets the first colour, 101 to 299 the second, and
        // 300 or more, or any negative value, gets red. A stored 250 gives 125 and the second
        // colour.
        if (0 <= pingValue && pingValue < 101) {
            color = Color.parseColor("#04D560");
        }
        else if (101 <= pingValue && pingValue < 300) {
            color = Color.parseColor("#D5C104");
        }
        else {
            color = Color.RED;
        }
        activityNodeChooseBinding.tvTip.setTextColor(color);
        activityNodeChooseBinding.tvPing.setTextColor(color);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.context;
    }

    @Override
    public final void onBackPressed() {
        // Event 23 is reported, then the same adShowed-false result as the toolbar back action is
        // set; it must be set before super.onBackPressed runs.
        ImageLoaderFactory.reportEvent(23);
        this.getIntent().putExtra("adShowed", false);
        this.setResult(Activity.RESULT_OK, this.getIntent());
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Event 22 is reported on every resume.
        ImageLoaderFactory.reportEvent(22);
    }
}
