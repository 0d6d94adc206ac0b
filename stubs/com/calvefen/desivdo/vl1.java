package com.calvefen.desivdo;

/**
 * Stand-in for an obfuscated GMS measurement value (probably its consent settings) that the dead
 * TaskRunnable passes through to TaskScheduler.
 */
public final class vl1 {
}
