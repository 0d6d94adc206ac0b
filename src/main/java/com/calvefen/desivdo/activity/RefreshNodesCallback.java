/*
 * When invoked, shows a short toast saying the node list is refreshing, then starts the
 * node-select task for the held activity and returns that task's result as is.
 */
package com.calvefen.desivdo.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BaseLambda;
import com.calvefen.desivdo.Coroutines;

public final class RefreshNodesCallback extends BaseLambda implements Action {
    public final NodeChooseActivity activity;

    public RefreshNodesCallback(NodeChooseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ToastUtils.showShort("refreshing node,please wait");
        NodeChooseActivity act = this.activity;
        return ActivityTasks.launchNodeSelect(act);
    }
}
