/*
 * Has no isValid() check, unlike ErrorReportData, which requires both a timestamp and a message.
 */
package com.calvefen.desivdo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Facebook's com.facebook.internal.instrument.errorreport.ErrorReportData: one
 * error_log_&lt;timestamp&gt;.json file. Newer reports sort first.
 */
public final class ErrorReport implements Comparable<ErrorReport> {
    public final File file;
    public final Long timestamp;
    public final String message;

    public ErrorReport(File file) {
        this.file = file;
        String name = file.getName();
        Long time = null;
        try {
            time = Long.valueOf(name.replace("error_log_", "").replace(".json", ""));
        } catch (NumberFormatException ignored) {
        }
        this.timestamp = time;
        String text = null;
        try {
            text = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .optString("error_message", null);
        } catch (IOException | JSONException ignored) {
        }
        this.message = text;
    }

    /** Deletes the report file once it has been sent. */
    public void clear() {
        file.delete();
    }

    @Override
    public int compareTo(ErrorReport other) {
        if (timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        return other.timestamp.compareTo(timestamp);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("error_message", message);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
