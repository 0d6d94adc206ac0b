package com.calvefen.desivdo;

import kotlinx.coroutines.ChildJob;

/**
 * The base of ObserverCallback: a kotlinx.coroutines job that is a child of
 * another job (kotlinx.coroutines.ChildJob, whose parentCancelled(ParentJob) the parent calls).
 */
public interface BaseHandle extends ChildJob {
}
