package com.calvefen.desivdo;

/**
 * Posts a StateChangedEvent carrying the flag captured at construction.
 */
public final class PostStateAction extends BaseLambda implements Action {
    public final boolean enabled;

    @Override
    public final Object invoke() {
        EventBus.getDefault().post(new StateChangedEvent(enabled));
        return Unit.INSTANCE;
    }

    public PostStateAction(boolean z) {
        super(0);
        enabled = z;
    }
}
