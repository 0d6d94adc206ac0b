package com.calvefen.desivdo;

import kotlinx.coroutines.ParentJob;

/**
 * A kotlinx.coroutines.ParentJob: a job whose children can ask why it
 * was cancelled (getChildJobCancellationCause()).
 */
public interface StateSource extends ParentJob {
}
