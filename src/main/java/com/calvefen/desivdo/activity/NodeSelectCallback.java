/*
 * Holds an activity and a tag so that, when invoked, it starts the node-list refresh task for that
 * activity and tag and returns Unit; both fields are fixed at construction, so each invocation
 * repeats the same request.
 */
package com.calvefen.desivdo.activity;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BaseLambda;
import com.calvefen.desivdo.Coroutines;
import kotlin.Unit;

public final class NodeSelectCallback extends BaseLambda implements Action<Unit> {
    public final NodeChooseActivity activity;
    public final String tag;

    @Override
    public final Unit invoke() {
        NodeChooseActivity act = this.activity;
        ActivityTasks.launchRefreshNodeList(act, tag);
        return Unit.INSTANCE;
    }

    public NodeSelectCallback(NodeChooseActivity activity, String tag) {
        super(0);
        this.activity = activity;
        this.tag = tag;
    }

}
