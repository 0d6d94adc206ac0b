/*
 * Delegates to StringUtils, which looks the string up by id in the application's resources.
 */
package com.calvefen.desivdo;

import com.blankj.utilcode.util.StringUtils;

/** An app string by id (blankj StringUtils.getString(int)). */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int id) {
        return StringUtils.getString(id);
    }
}
