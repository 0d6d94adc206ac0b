/*
 * Shared action that logs event 31 and returns Unit; the network result screen passes it as its
 * title-bar back callback, matching what its system back press logs.
 */
package com.calvefen.desivdo.activity;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.AppHelper;
import com.calvefen.desivdo.BaseLambda;
import kotlin.Unit;

public final class ResultExitCallback extends BaseLambda implements Action<Unit> {
    public static final ResultExitCallback INSTANCE = new ResultExitCallback();

    public ResultExitCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        AppHelper.logEvent(31);
        return Unit.INSTANCE;
    }
}
