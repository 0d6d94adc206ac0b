/*
 * Binds one NodeItem2 server row. It loads a flag drawable, resolved from the node's icon, into
 * ivCountry through a Coil ImageRequest. It shows the node name and a ping with a colour band,
 * marks the selection state and installs a click handler. A click on an unselected row calls the
 * item's listener with its id; on the selected row only ImageLoaderFactory.handleClick runs.
 */
package com.calvefen.desivdo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.calvefen.desivdo.FlagResolver;
import coil.ImageLoader;
import com.calvefen.desivdo.ImageLoaderFactory;
import com.calvefen.desivdo.NodeItem2;
import com.calvefen.desivdo.ServerBinding;

import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ItemServerDelegate extends BindingViewDelegate<NodeItem2, ServerBinding> {
    @Override
    public void onBindViewHolder(ServerBinding serverBinding, NodeItem2 nodeItem2, int i) {
        int flagRes;
        Intrinsics.checkNotNullParameter(serverBinding, "holder");
        Intrinsics.checkNotNullParameter(nodeItem2, "item");
        boolean selected = nodeItem2.selected;
        String icon = nodeItem2.node.getIcon();
        String alisa_name = nodeItem2.node.getAlisa_name();
        // The displayed ping is half the stored value, using integer division: a stored 241 shows
        // as 120ms.
        int pingValue = nodeItem2.node.getPingValue() / 2;
        ImageView imageView = serverBinding.ivCountry;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivCountry");
        // The flag is given to Coil as an Integer drawable resource id; enqueue decodes it and
        // sets it on the view asynchronously.
        flagRes = FlagResolver.resolve(icon);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
        ImageLoader imageLoader = ImageLoaderFactory.imageLoader(context);
        Integer data = flagRes;
        Context builderContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
        requestBuilder.data(data);
        requestBuilder.target(imageView);
        imageLoader.enqueue(requestBuilder.build());
        serverBinding.tvPing.setText(pingValue + "ms");
        serverBinding.tvName.setText(alisa_name);
        serverBinding.ivSelected.setSelected(selected);
        // Green below 101 ms, yellow below 300 ms, red otherwise
        int color;
        // Worked cases: 80 fails this test and is green; 150 passes here, then passes 101 <= p <
        // 300 and is yellow; 300 or any negative value falls to red.
        if (pingValue < 0 || pingValue >= 101) {
            if (!(101 <= pingValue && pingValue < 300)) {
                color = Color.RED;
            } else {
                color = Color.parseColor("#D5C104");
            }
        } else {
            color = Color.parseColor("#04D560");
        }
        serverBinding.tvPingUnit.setTextColor(color);
        serverBinding.tvPing.setTextColor(color);
        // selected is captured at bind time, so a click acts on the state the row showed when it
        // was last bound.
        serverBinding.root.setOnClickListener(view -> handleItemClick(selected, nodeItem2, view));
    }

    private static final void handleItemClick(boolean selected, NodeItem2 nodeItem2, View view) {
        Intrinsics.checkNotNullParameter(nodeItem2, "$item");
        ImageLoaderFactory.handleClick(24);
        if (!selected) {
            nodeItem2.listener.invoke(nodeItem2.id);
        }
    }
}
