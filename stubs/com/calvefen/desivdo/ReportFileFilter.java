package com.calvefen.desivdo;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for the FilenameFilter of Facebook's ErrorReportHandler.listErrorReportFiles. */
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches("^error_log_[0-9]+.json$");
    }
}
