// Stand-in for a UMP consent SDK internal inlined into the app under this name: it parses a stored
// PrivacyOptionsRequirementStatus name into the int code the app compares (the enum's ordinal + 1, as
// R8 unboxes enums): UNKNOWN = 1, NOT_REQUIRED = 2, REQUIRED = 3. An unknown name throws, as valueOf does.
package com.calvefen.desivdo;

public final class HashUtil {
    private HashUtil() {
    }

    /** UMP ConsentInformation.PrivacyOptionsRequirementStatus. */
    enum Status {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public static int parseStatus(String name) {
        return Status.valueOf(name).ordinal() + 1;
    }
}
