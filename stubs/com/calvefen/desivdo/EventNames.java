package com.calvefen.desivdo;

/**
 * Stand-in for the GMS measurement event-name mapping tables (public names to EES names). The
 * tables of the SDK are not in this project, so both are empty and no name is mapped.
 */
public final class EventNames {
    public static final String[] SOURCE_NAMES = {};
    public static final String[] TARGET_NAMES = {};

    private EventNames() {
    }

    /** The name at the same index of targets when name is in sources, otherwise null. */
    public static String mapName(String name, String[] sources, String[] targets) {
        int count = Math.min(sources.length, targets.length);
        for (int i = 0; i < count; i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
