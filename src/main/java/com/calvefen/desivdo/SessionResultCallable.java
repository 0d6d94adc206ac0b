/*
 * Callable that, on each call, builds a new QueryTask over a new SourceQuery for the stored source
 * and name, passing 0 to both constructors.
 */
package com.calvefen.desivdo;

import java.util.concurrent.Callable;

public final class SessionResultCallable implements Callable {
    public final DataSource source;
    public final String name;
    
    public SessionResultCallable(final DataSource source, final String name) {
        this.source = source;
        this.name = name;
    }
    
    @Override
    public final Object call() {
        return new QueryTask(new SourceQuery(this.source, this.name, 0), 0);
    }
}
