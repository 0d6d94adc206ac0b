package com.calvefen.desivdo;

/** A booster-menu row. The row binds no content from it, so it carries none. */
public final class BoosterMenuItem {
}
