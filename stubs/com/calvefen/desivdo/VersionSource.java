package com.calvefen.desivdo;

import android.content.Context;

/** Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent (Firebase is not on the class path). */
public final class VersionSource {
    private VersionSource() {
    }

    /** Stand-in for LibraryVersionComponent.VersionExtractor.extract(Context). */
    public interface Extractor {
        String getLibraryName(Context context);
    }
}
