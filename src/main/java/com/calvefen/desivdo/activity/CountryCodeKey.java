package com.calvefen.desivdo.activity;

import com.calvefen.desivdo.Function1;
import com.calvefen.desivdo.Intrinsics;
import com.calvefen.desivdo.Lambda;
import com.calvefen.desivdo.model.VpnNodeData;

public final class CountryCodeKey extends Lambda implements Function1 {
    public static final CountryCodeKey INSTANCE = new CountryCodeKey();

    public CountryCodeKey() {
        super(1);
    }

    @Override
    public final Object c(final Object o) {
        final VpnNodeData vpnNodeData = (VpnNodeData)o;
        Intrinsics.e(vpnNodeData, "");
        return vpnNodeData.getCouShort();
    }
}
