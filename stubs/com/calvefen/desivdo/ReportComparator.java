package com.calvefen.desivdo;

import java.util.Comparator;

/** Stand-in for the ErrorReportData comparator lambda of Facebook's ErrorReportHandler (newest first). */
public final class ReportComparator implements Comparator<ErrorReport> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ErrorReport o1, ErrorReport o2) {
        return o1.compareTo(o2);
    }
}
