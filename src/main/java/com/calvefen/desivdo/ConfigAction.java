/*
 * A stateless Function0 kept as one shared INSTANCE. Invoking it switches the VPN off and returns
 * Unit, the value a Kotlin unit lambda must produce.
 */
package com.calvefen.desivdo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm of DialogConfigTask's dialog: turns the VPN off. */
public final class ConfigAction implements Function0<Unit> {
    public static final ConfigAction INSTANCE = new ConfigAction();

    private ConfigAction() {
    }

    @Override
    public Unit invoke() {
        VpnUtil.INSTANCE.setVpnEnabled(false);
        return Unit.INSTANCE;
    }
}
