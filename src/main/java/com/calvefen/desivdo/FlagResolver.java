/*
 * Finds a flag image for a node icon key by looking up resource names at run time, caching both
 * hits and misses. resolve trims and lower-cases the key, checks flagMap, and then asks Resources
 * for drawable and mipmap entries in a fixed order.
 */
package com.calvefen.desivdo;

import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.evizo.vpn.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * Maps a node's icon key (its country code) to a flag drawable. A key resolves to the drawable or
 * mipmap named after it ("us", or "flag_us"); the result is cached in flagMap. Keys with no such
 * resource get the default flag.
 */
public final class FlagResolver {
    /**
     * Misses are stored as the default flag id too, so getIdentifier runs at most once per
     * normalised key.
     */
    public static final HashMap<String, Integer> flagMap = new HashMap<>();

    private FlagResolver() {
    }

    public static int resolve(String icon) {
        if (icon == null || icon.trim().isEmpty()) {
            return R.drawable.ic_flag_default;
        }
        // Normalising first makes " US ", "us" and "Us" share one cache entry.
        String key = icon.trim().toLowerCase(Locale.ROOT);
        Integer cached = flagMap.get(key);
        if (cached != null) {
            return cached;
        }
        Context context = Utils.getApp();
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        int id = 0;
        // The tries run in this order: key as drawable, key as mipmap, flag_key as drawable,
        // flag_key as mipmap; the id == 0 check keeps the first hit. For example, "de" with only a
        // mipmap named flag_de resolves on the fourth try.
        for (String name : new String[]{key, "flag_" + key}) {
            for (String type : new String[]{"drawable", "mipmap"}) {
                if (id == 0) {
                    id = res.getIdentifier(name, type, pkg);
                }
            }
        }
        if (id == 0) {
            id = R.drawable.ic_flag_default;
        }
        flagMap.put(key, id);
        return id;
    }

    /**
     * An alias of resolve.
     */
    public static int getFlagRes(String icon) {
        return resolve(icon);
    }
}
