package com.calvefen.desivdo;

import kotlinx.coroutines.ParentJob;

/**
 * The decompiled code's name for kotlinx.coroutines.ParentJob: a job whose children can ask why it
 * was cancelled (getChildJobCancellationCause()).
 */
public interface StateSource extends ParentJob {
}
