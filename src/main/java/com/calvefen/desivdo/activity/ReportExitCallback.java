/*
 * Shared action that logs event 34 and returns Unit; the location report screen passes it as its
 * title-bar back callback, matching what its system back press logs.
 */
package com.calvefen.desivdo.activity;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.AppHelper;
import com.calvefen.desivdo.BaseLambda;
import kotlin.Unit;

public final class ReportExitCallback extends BaseLambda implements Action<Unit> {
    public static final ReportExitCallback INSTANCE = new ReportExitCallback();

    public ReportExitCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        AppHelper.logEvent(34);
        return Unit.INSTANCE;
    }
}
