/*
 * An Action that shows a VPN node on MainFragment's card. It loads the node's flag drawable into
 * ivCountry through a Coil request and sets the node's display name. MainFragment.updateNodeUi
 * passes it to MainThread.run, because it touches views.
 */
package com.calvefen.desivdo;

import android.content.Context;

import com.calvefen.desivdo.model.VpnNodeData;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountryIconUpdater extends BaseLambda implements Action {
    public final VpnNodeData node;
    public final MainFragment fragment;

    @Override
    public final Object invoke() {
        VpnNodeData data = node;
        if (data != null) {
            ShapeableImageView ivCountry = ((FragmentMainBinding) fragment.getBinding()).ivCountry;
            Intrinsics.checkNotNullExpressionValue(ivCountry, "binding.ivCountry");
            HashMap<String, Integer> flagMap = FlagResolver.flagMap;
            // FlagResolver maps the node's icon value to a drawable resource id. Coil receives
            // that id as the request data.
            int flagRes = FlagResolver.getFlagRes(data.getIcon());
            ImageLoader imageLoader = ImageLoaderFactory.imageLoader(ivCountry.getContext());
            Context context = ivCountry.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data((Integer) flagRes);
            builder.target(ivCountry);
            // enqueue loads the image asynchronously; the name text below is set at once, without
            // waiting for the image.
            imageLoader.enqueue(builder.build());

            ((FragmentMainBinding) fragment.getBinding()).tvNodeName.setText(data.getAlisa_name());
        }
        return Unit.INSTANCE;
    }

    public CountryIconUpdater(VpnNodeData data, MainFragment fragment) {
        super(0);
        this.node = data;
        this.fragment = fragment;
    }
}
