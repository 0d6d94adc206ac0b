package com.calvefen.desivdo;

import java.util.List;

/** Stand-in for the GraphRequest.Callback of Facebook's ErrorReportHandler.sendErrorReports: deletes sent reports. */
public final class ReportSentCallback implements ApiRequest.Callback {
    public final List<ErrorReport> reports;
    public final int kind;

    public ReportSentCallback(List<ErrorReport> reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    @Override
    public void onCompleted(ApiRequest.Response response) {
        if (response.error == null && response.jsonObject != null && response.jsonObject.optBoolean("success")) {
            for (ErrorReport report : reports) {
                report.clear();
            }
        }
    }
}
