package com.calvefen.desivdo;

import java.util.List;

/**
 * Implementations supply a name, an int priority and a combine step.
 */
public interface Task {
    TaskGroup combine(List<? extends Task> list);
    String getName();

    int getPriority();
}
