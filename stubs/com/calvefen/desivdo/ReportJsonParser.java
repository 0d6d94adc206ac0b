package com.calvefen.desivdo;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (Crashlytics is not on the class
 * path). Its private parsers are not available here.
 */
public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    /** Stand-in for CrashlyticsReportJsonTransform.ObjectParser. */
    public interface ObjectParser {
        Object read(JsonReader reader) throws IOException;
    }

    /**
     * Both parsers always throw here, where Crashlytics' transform reads the report part from
     * JSON.
     */
    public static Object parseEntry(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException("Crashlytics report parsing is not available");
    }

    public static Object parseValue(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException("Crashlytics report parsing is not available");
    }
}
