/*
 * Task contract: a name, a priority, and combining tasks into a main dispatcher.
 */
package com.calvefen.desivdo;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;

public interface Task {
    MainCoroutineDispatcher combine(List<? extends Task> list);
    String getName();

    int getPriority();
}
