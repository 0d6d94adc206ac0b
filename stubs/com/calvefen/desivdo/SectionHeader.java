package com.calvefen.desivdo;

/** Stand-in for Firebase datatransport's TimeWindow proto (a field type in the dead SectionGroup). */
public final class SectionHeader {
}
