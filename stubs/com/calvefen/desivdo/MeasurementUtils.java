package com.calvefen.desivdo;

import android.os.Bundle;

import java.util.HashMap;

/** Stand-in for the GMS measurement converter between event bundles and EES events. */
public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    public static HashMap toMap(Bundle bundle, boolean includeAll) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || includeAll) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static AnalyticsEvent toEvent(EesEvent event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.params.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            Object value = e.getValue();
            if (value instanceof String) {
                bundle.putString((String) e.getKey(), (String) value);
            } else if (value instanceof Long) {
                bundle.putLong((String) e.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble((String) e.getKey(), (Double) value);
            }
        }
        return new AnalyticsEvent(event.name, new EventParams(bundle), "app", event.timestamp);
    }
}
