package com.calvefen.desivdo;

/** Stand-in for Firebase datatransport's LogEventDropped proto (an element type in the dead TextSection). */
public final class SectionItem {
}
