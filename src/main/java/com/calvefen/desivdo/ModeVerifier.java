/*
 * Singleton range check for the mode field: isInRange(4) is true, while isInRange(5) and
 * isInRange(-1) are false.
 */
package com.calvefen.desivdo;

/** The protobuf EnumVerifier of ProfileMessage's mode field: numbers 0 to 4 are known modes. */
public final class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }

    public boolean isInRange(int number) {
        return number >= 0 && number <= 4;
    }
}
