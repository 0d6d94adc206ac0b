/*
 * Static wrapper that passes a step number to EventLogger.log unchanged; the private constructor
 * prevents instances.
 */
package com.calvefen.desivdo;

/** Start-up steps (10 start, 1 config request, 2 config stored, 3 config failed) as numbered events. */
public final class StepTracker {
    private StepTracker() {
    }

    public static void track(int step) {
        EventLogger.log(step);
    }
}
