/*
 * Shared singleton selector that casts its argument to VpnNodeData, fails on null through
 * checkNotNullParameter, and returns getCouShort(); NodeChooseActivity uses it as the first sort
 * key.
 */
package com.calvefen.desivdo.activity;

import com.calvefen.desivdo.Lambda;
import com.calvefen.desivdo.model.VpnNodeData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeKey extends Lambda implements Function1 {
    public static final CountryCodeKey INSTANCE = new CountryCodeKey();

    public CountryCodeKey() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final VpnNodeData vpnNodeData = (VpnNodeData)o;
        Intrinsics.checkNotNullParameter(vpnNodeData, "");
        return vpnNodeData.getCouShort();
    }
}
