package com.calvefen.desivdo;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for the GMS measurement scheduler's FutureTask; inheritsPriority keeps the worker's priority. */
public final class ScheduledTask extends FutureTask<Object> {
    public final boolean inheritsPriority;

    public ScheduledTask(Callable<Object> callable, boolean inheritsPriority) {
        super(callable);
        this.inheritsPriority = inheritsPriority;
    }
}
