/*
 * Shared do-nothing action: invoking the single INSTANCE only returns Unit, for callers such as
 * the VPN report screen's after-ad hook.
 */
package com.calvefen.desivdo.activity;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BaseLambda;
import kotlin.Unit;

public final class NoOpCallback extends BaseLambda implements Action<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
