package com.calvefen.desivdo;

/** Stand-in for Firebase datatransport's GlobalMetrics proto (a field type in the dead SectionGroup). */
public final class SectionFooter {
}
