package com.calvefen.desivdo;

/**
 * Empty subclass; all behavior comes from ComponentFactory.
 */
public final class DialogTheme extends ComponentFactory {
}
