package com.calvefen.desivdo;

import com.blankj.utilcode.util.StringUtils;

/** The decompiled code's name for blankj StringUtils.getString(int): an app string by id. */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int id) {
        return StringUtils.getString(id);
    }
}
