package com.calvefen.desivdo;

/**
 * Stand-in for a GMS measurement value that TaskRunnable passes through to TaskScheduler.
 */
public final class MeasurementTask {
}
