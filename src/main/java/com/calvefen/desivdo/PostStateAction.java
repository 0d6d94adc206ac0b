/*
 * An Action for EventBus; every subscriber registered for NavChangeEvent receives the event on the
 * thread its subscription mode selects.
 */
package com.calvefen.desivdo;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts a NavChangeEvent carrying the flag captured at construction.
 */
public final class PostStateAction extends BaseLambda implements Action {
    /**
     * Fixed at construction, so every invoke posts the same value.
     */
    public final boolean enabled;

    @Override
    public final Object invoke() {
        EventBus.getDefault().post(new NavChangeEvent(enabled));
        return Unit.INSTANCE;
    }

    public PostStateAction(boolean z) {
        super(0);
        enabled = z;
    }
}
